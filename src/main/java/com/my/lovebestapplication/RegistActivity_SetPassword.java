/*
 * Registration step after phone verification. It takes the country code and phone number from the
 * intent and collects a password, its confirmation and a user name. As in the email form, one
 * focus listener covers the three fields and one click listener covers back and complete. Both are
 * built around this activity, whose inputs, frames, colours and phone data are package-visible.
 * Going back returns to the phone verification screen.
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

public class RegistActivity_SetPassword extends BaseActivity
{
    private ImageView backImage;
    private TextView tipsText;
    EditText passwordEdit;
    EditText confirmPasswordEdit;
    EditText userNameEdit;
    FrameLayout passwordFrame;
    FrameLayout confirmPasswordFrame;
    FrameLayout userNameFrame;
    Button completeButton;

    int primaryColor;
    private int deepenColor;
    int editTextColor;

    private View.OnFocusChangeListener focusListener;
    private View.OnClickListener clickListener;

    /**
     * Both come from intent extras and are null if the sender did not set them.
     */
    String countryPhoneCode;
    String phoneNumber;

    final void showTips(String tips)
    {
        // Messages appear in tipsText through ErrorTextHighlighter.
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
        focusListener = new RegistPasswordFocusListener(this);
        passwordEdit.setOnFocusChangeListener(focusListener);
        confirmPasswordEdit.setOnFocusChangeListener(focusListener);
        userNameEdit.setOnFocusChangeListener(focusListener);
    }

    private void bindClickListeners()
    {
        clickListener = new RegistCompleteClickListener(this);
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
        // Theme colours are read before the views because initData uses them for completeButton's
        // pressed-state background.
        applyTheme();
        editTextColor =ContextCompat.getColor(this,R.color.main_color_editText);
        backImage = (ImageView)findViewById(R.id.imageViewBack);
        tipsText = (TextView)findViewById(R.id.textViewTips);
        passwordEdit = (EditText)findViewById(R.id.editTextPassword);
        confirmPasswordEdit = (EditText)findViewById(R.id.editTextConfirmPassword);
        userNameEdit = (EditText)findViewById(R.id.editTextUserName);
        passwordFrame = (FrameLayout)findViewById(R.id.frameLayoutPassword);
        confirmPasswordFrame = (FrameLayout)findViewById(R.id.frameLayoutConfirmPassword);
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
        setContentView(R.layout.activity_regist_setpassword);
        Intent intent = getIntent();
        countryPhoneCode = intent.getStringExtra("countryPhoneCode");
        phoneNumber = intent.getStringExtra("phoneNumber");
        runInitSteps();
    }

    @Override
    protected void goBack()
    {
        super.goBack();
        // No extras are sent. The verification screen therefore falls back to "from_loginActivity"
        // with change-number mode off, and the number entered earlier is not carried back.
        Intent i = new Intent(this, RegistActivity_GetPhoneVerificationCode.class);
        startActivity(i);
        RegistActivity_SetPassword.this.finish();
    }
}
