/*
 * Email sign-up form with email, password, confirm-password and user-name fields, each inside its
 * own frame, plus a tips line for errors and a complete button. One focus listener serves all four
 * fields, and one click listener serves the back image and the complete button. Both are built
 * around this activity, whose fields, frames and colours are package-visible. Going back opens the
 * phone verification screen instead of simply finishing.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.lovebestapplication.listeners.DrawableUtil;
import com.my.lovebestapplication.listeners.ErrorTextHighlighter;
import com.my.xxpxfa.R;

public class RegistActivity_Email extends BaseActivity
{
    private ImageView backImage;
    private TextView tipsText;
    EditText emailEdit;
    EditText passwordEdit;
    EditText confirmPasswordEdit;
    EditText userNameEdit;
    FrameLayout emailFrame;
    FrameLayout passwordFrame;
    FrameLayout confirmPasswordFrame;
    FrameLayout userNameFrame;
    Button completeButton;

    /**
     * primaryColor and editTextColor are package-visible; deepenColor is used only here, for the
     * button background.
     */
    int primaryColor;
    private int deepenColor;
    int editTextColor;

    private View.OnFocusChangeListener focusListener;
    private View.OnClickListener clickListener;

    final void showTips(String tips)
    {
        // Errors are shown in tipsText through ErrorTextHighlighter.
        ErrorTextHighlighter.showErrorText(this,tipsText,tips);
    }

    private void applyTheme()
    {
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
            ta.recycle();
        }
    }

    private void bindFocusListeners()
    {
        focusListener = new EmailFocusChangeListener(this);
        emailEdit.setOnFocusChangeListener(focusListener);
        passwordEdit.setOnFocusChangeListener(focusListener);
        confirmPasswordEdit.setOnFocusChangeListener(focusListener);
        userNameEdit.setOnFocusChangeListener(focusListener);
    }

    private void bindClickListeners()
    {
        clickListener = new RegisterClickListener(this);
        backImage.setOnClickListener(clickListener);
        completeButton.setOnClickListener(clickListener);
    }

    @Override
    protected void initHandler()
    {

    }

    @Override
    protected void initViews()
    {
        applyTheme();
        // applyTheme runs first so the colours are set by the time initData uses them.
        // editTextColor comes from a fixed colour resource, not a theme attribute.
        editTextColor =ContextCompat.getColor(this,R.color.main_color_editText);
        backImage = (ImageView)findViewById(R.id.imageViewBack);
        tipsText = (TextView)findViewById(R.id.textViewTips);

        emailEdit = (EditText)findViewById(R.id.editTextEmail);
        emailFrame = (FrameLayout)findViewById(R.id.frameLayoutEmail);
        passwordEdit = (EditText)findViewById(R.id.editTextPassword);
        passwordFrame = (FrameLayout)findViewById(R.id.frameLayoutPassword);
        confirmPasswordEdit = (EditText)findViewById(R.id.editTextConfirmPassword);
        confirmPasswordFrame = (FrameLayout)findViewById(R.id.frameLayoutConfirmPassword);
        userNameEdit = (EditText)findViewById(R.id.editTextUserName);
        userNameFrame = (FrameLayout)findViewById(R.id.frameLayoutUserName);
        completeButton = (Button)findViewById(R.id.buttonCompleted);

        bindFocusListeners();
        bindClickListeners();
    }

    @Override
    protected void initData()
    {
        DrawableUtil.setPressedStateBackground(this,completeButton,deepenColor,primaryColor);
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
        setContentView(R.layout.activity_regist_email);
        runInitSteps();
    }

    @Override
    protected void goBack()
    {
        super.goBack();
        // No "from" extra is sent, so the phone screen treats itself as opened from login, and its
        // own back leads to LoginActivity.
        Intent intent = new Intent(this, RegistActivity_GetPhoneVerificationCode.class);
        startActivity(intent);
        RegistActivity_Email.this.finish();
    }
}
