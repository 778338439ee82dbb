/*
 * Phone step of registration, also used to change a phone number: the user picks a country and
 * enters a number to ask for a verification code. The caller's "from" extra defaults to login and
 * decides the title and where back leads. loadData gets the SMS manager and registers its event
 * handler, and goBack tears it down through destroySmsSession. One click listener covers back, the
 * email-registration link, the country row and the code button, and a text watcher is attached to
 * the phone field.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.smssdk.SmsSdkManager;

import com.my.lovebestapplication.listeners.DrawableUtil;
import com.my.lovebestapplication.listeners.ErrorTextHighlighter;
import com.my.xxpxfa.R;

public class RegistActivity_GetPhoneVerificationCode extends BaseActivity
{
    RelativeLayout rootLayout;
    private ImageView backImage;
    private TextView titleText;
    private FrameLayout registByEmailFrame;
    private TextView tipsText;
    RelativeLayout countryLayout;
    TextView countryText;
    TextView countryCodeText;
    EditText phoneEdit;
    Button getCodeButton;

    private View.OnClickListener clickListener;
    private int primaryColor;
    private int deepenColor;

    /**
     * Either "from_loginActivity", the default set in onCreate, or
     * "from_userInformationActivity_safe". On back, any other value just finishes the screen.
     */
    String fromPage;

    SmsSdkManager smsManager;
    boolean canRequestCode = true;
    int countdownSeconds = 0;

    final void showTips(String tips)
    {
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

    private void bindClickListeners()
    {
        clickListener = new RegistGetCodeClickListener(this);
        backImage.setOnClickListener(clickListener);
        registByEmailFrame.setOnClickListener(clickListener);
        countryLayout.setOnClickListener(clickListener);
        getCodeButton.setOnClickListener(clickListener);
    }

    /**
     * Does nothing if loadData never ran, because smsManager is then still null.
     */
    final void destroySmsSession()
    {
        if(smsManager!=null)
        {
            smsManager.destroySms();
        }
    }

    @Override
    protected void initHandler()
    {

    }

    @Override
    protected void initViews()
    {
        applyTheme();
        rootLayout = (RelativeLayout)findViewById(R.id.relativeLayout);
        backImage = (ImageView)findViewById(R.id.imageViewBack);
        titleText = (TextView)findViewById(R.id.textViewTitle);
        registByEmailFrame = (FrameLayout)findViewById(R.id.frameLayoutRegistByEmail);
        tipsText = (TextView)findViewById(R.id.textViewTips);
        countryLayout = (RelativeLayout)findViewById(R.id.relativeLayoutCountry);
        countryText = (TextView)findViewById(R.id.textViewCountry);
        countryCodeText = (TextView)findViewById(R.id.textViewCountryPhoneCode);
        phoneEdit = (EditText)findViewById(R.id.editTextPhone);
        phoneEdit.addTextChangedListener(new VerificationCodeTextWatcher(this));
        getCodeButton = (Button)findViewById(R.id.buttonGetVerificationCode);
        bindClickListeners();
    }

    @Override
    protected void initData()
    {
        // The pressed-state colours are applied first. The background is then set to half alpha
        // and the button disabled, so it starts greyed out.
        DrawableUtil.setPressedStateBackground(this,getCodeButton,deepenColor,primaryColor);
        Drawable drawable = getCodeButton.getBackground();
        if (drawable != null)
        {
            drawable.setAlpha(0x7F);//50%透明
        }
        getCodeButton.setEnabled(false);

        // When opened from the account safety screen, the title becomes "change phone number" and
        // the email-registration link is hidden. Because it is INVISIBLE rather than GONE, the
        // link keeps its space.
        if(fromPage!=null && fromPage.equals("from_userInformationActivity_safe"))
        {
            titleText.setText("修改手机号");
            registByEmailFrame.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    protected void loadData()
    {
        // The manager is obtained with the application object, not the activity.
        smsManager = SmsSdkManager.getInstance(this.getApplication());
        smsManager.initRegisterEventHandler();//注册短信回调
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_getphoneverificationcode);

        Intent intent = getIntent();
        fromPage = intent.getStringExtra("from");
        // A missing extra counts as coming from login, so onCreate never leaves fromPage null.
        if(fromPage == null)
        {
            fromPage = "from_loginActivity";
        }

        runInitSteps();
    }

    @Override
    protected void goBack()
    {
        super.goBack();
        // The SMS session is torn down before leaving, whichever screen comes next.
        destroySmsSession();
        if(fromPage!=null)
        {
            if (fromPage.equals("from_loginActivity"))
            {
                startActivity(new Intent(RegistActivity_GetPhoneVerificationCode.this, LoginActivity.class));
            }
            else
            {
                if (fromPage.equals("from_userInformationActivity_safe"))
                {
                    startActivity(new Intent(RegistActivity_GetPhoneVerificationCode.this, UserInformationActivity_Safe.class));
                }
            }
        }
        // Runs for every fromPage value, including unknown ones that open no screen.
        RegistActivity_GetPhoneVerificationCode.this.finish();
    }


}
