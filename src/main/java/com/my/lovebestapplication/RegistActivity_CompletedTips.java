/*
 * Final registration screen: a toolbar with a back image and an OK button, both handled by one
 * listener. Theme colours are read before the views are looked up and are used in initData for the
 * OK button's pressed-state background. On API 19 and later the toolbar is pushed below the status
 * bar. Going back only finishes the screen.
 */
package com.my.lovebestapplication;

import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.my.lovebestapplication.listeners.DrawableUtil;
import com.my.xxpxfa.R;

public class RegistActivity_CompletedTips extends BaseActivity
{
    private Button okButton;
    private RelativeLayout toolbar;
    private ImageView backImage;
    private int primaryColor;
    private int deepenColor;

    private View.OnClickListener backClickListener;

    private void applyTheme()
    {
        // Reads colorPrimary and mainColorDeepen from the current theme. -1 is the fallback for a
        // missing attribute, which as an ARGB int is opaque white.
        TypedArray ta = getTheme().obtainStyledAttributes(new int[]
                {
                    R.attr.colorPrimary,R.attr.mainColorDeepen
                });

        try
        {
            primaryColor = ta.getColor(0, -1);
            deepenColor = ta.getColor(1,-1);
        }
        finally
        {
            // Recycled in finally so the TypedArray is returned even if getColor throws.
            ta.recycle();
        }
    }

    private void bindClickListeners()
    {
        backClickListener = new CompletedTipsClickListener(this);
        backImage.setOnClickListener(backClickListener);
        okButton.setOnClickListener(backClickListener);
    }

    @Override
    protected void initHandler()
    {

    }

    @Override
    protected void initViews()
    {
        applyTheme();
        backImage = (ImageView)findViewById(R.id.imageViewBack);
        okButton = (Button)findViewById(R.id.buttonOk);
        toolbar = (RelativeLayout)findViewById(R.id.relativeLayoutHomeToolbar);
        bindClickListeners();
    }

    @Override
    protected void initData()
    {
        // deepenColor and primaryColor are set only in applyTheme, which initViews calls. If
        // initViews has not run, both are still 0 here.
        DrawableUtil.setPressedStateBackground(this,okButton,deepenColor,primaryColor);

        if (Build.VERSION.SDK_INT >= 19)
        {
            RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams)toolbar.getLayoutParams();
            toolbarParams.topMargin = this.getStatusBarHeight();
            toolbar.setLayoutParams(toolbarParams);
        }
    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    protected void loadData()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_completedtips);
        setTranslucentStatus();
        runInitSteps();
    }

    @Override
    protected void goBack()
    {
        super.goBack();
        RegistActivity_CompletedTips.this.finish();
    }
}
