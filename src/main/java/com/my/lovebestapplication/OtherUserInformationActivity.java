/*
 * Shows another user's profile: avatar, name, signature, sex icon, a level with a progress bar,
 * follow and fan counts, and optional rankings. onCreate reads user_id. The init steps then bind
 * one click listener to the clickable views, move the toolbar, decide whether rankings are shown,
 * and request the profile behind a progress dialog. userInfo is the shared state: the refresh
 * methods and openUserDetails read it, and each handles it being null. Opening the works list
 * finishes this screen, and the works list reopens it on back.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.model.UserInfo;
import com.my.model.local.Setting;
import com.my.request.UserInfoApi;
import com.my.request.UserInfoLoader;
import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.storage.LevelUtils;
import com.my.views.VolleyImageView;
import com.my.xxpxfa.R;

public class OtherUserInformationActivity extends BaseActivity
{
    private ImageView backImage;
    private VolleyImageView avatarImage;
    private TextView userNameText;
    private TextView levelText;
    private TextView levelExpText;
    private FrameLayout levelBar;
    private TextView followCountText;
    private TextView fansCountText;
    private TextView signatureText;
    private ImageView sexImage;
    private RelativeLayout toolbar;
    private Button lookButton;
    private CardView productionCard;
    private TextView followCountLabel;
    private TextView fansCountLabel;
    private LinearLayout rankingLayout;
    private LinearLayout fansRankingLayout;
    TextView fansRankingText;
    private LinearLayout goldRankingLayout;
    TextView goldRankingText;

    Button followButton;
    /**
     * A single listener instance serves every click here; applyTheme binds it to eight views.
     */
    private View.OnClickListener clickListener;


    @Override
    protected void initHandler()
    {

    }

    private void showLevel(long exp)
    {
        // getLevelExp returns a pair: the first value is the progress and the second is the total,
        // shown as "progress/total".
        levelText.setText(String.valueOf(LevelUtils.getLevel(exp)));
        long []data = LevelUtils.getLevelExp(exp);
        levelExpText.setText(data[0]+"/"+data[1]);
        //按经验进度在起止宽度之间计算等级条宽度
        double ratio =(double)data[0]/data[1];
        int beginWidth = (int)getResources().getDimension(R.dimen.activity_user_information_levelBar_begin);
        // Both dimensions are read in pixels and truncated to int. For example, with a begin width
        // of 20, an end width of 220 and 30/120 exp, the ratio is 0.25 and the width is 20 +
        // (int)(0.25 × 200) = 70. A ratio of 1 gives the end width.
        int width = beginWidth+(int)(ratio*((int)getResources().getDimension(R.dimen.activity_user_information_levelBar_end)-beginWidth));
        levelBar.getLayoutParams().width = width;
    }

    void toggleFollow(View view,final  String userId)
    {
        // The helper returns the ProgressDialog at index 0 and a message id string at index 1.
        // Both, along with the tapped view, go to the error and result listeners of the follow
        // request.
        Object[] os = DialogUtil.showProgressDialog(this, view);
        final ProgressDialog pd = (ProgressDialog) os[0];
        final String msgId = (String)os[1];
        UserInfoLoader.followUser(requestTag,this,userId,new OtherUserInfoRankingStringListener(this),new FollowErrorRefreshListener(this,msgId,pd,view),new FollowResultCallback(this,msgId,pd,view) );
    }

    /**
     * Starts true, so rankings are requested unless initData finds a setting with ranking display
     * turned off.
     */
    private boolean rankingEnabled = true;
    final void loadRanking(String userId)
    {
        // When rankings are turned off no request is sent at all, not only hidden.
        if (rankingEnabled)
        {
            UserInfoApi.getUserRankings(requestTag,this,userId,new OtherUserInfoFollowStringListener(this),new OtherUserInfoIgnoredErrorListener(this),new RankingCallback(this));
        }
    }

    private void applyTheme()
    {
        clickListener = new OtherUserInfoClickListener(this);
        backImage.setOnClickListener(clickListener);
        followButton.setOnClickListener(clickListener);
        lookButton.setOnClickListener(clickListener);
        productionCard.setOnClickListener(clickListener);
        followCountLabel.setOnClickListener(clickListener);
        fansCountLabel.setOnClickListener(clickListener);
        fansRankingLayout.setOnClickListener(clickListener);
        goldRankingLayout.setOnClickListener(clickListener);
    }

    @Override
    protected void initViews()
    {
        backImage = (ImageView)findViewById(R.id.imageViewBack);
        followButton = (Button)findViewById(R.id.buttonFollow);
        avatarImage = (VolleyImageView)findViewById(R.id.roundedVolleyImageViewAvatar);
        userNameText = (TextView)findViewById(R.id.textViewUserName);
        levelText = (TextView)findViewById(R.id.textViewLvNumber);
        levelExpText = (TextView)findViewById(R.id.textViewLevelExp);
        levelBar = (FrameLayout)findViewById(R.id.frameLayoutLevelBar);
        followCountText = (TextView)findViewById(R.id.textViewFollowCount);
        fansCountText = (TextView)findViewById(R.id.textViewFansCount);
        signatureText = (TextView)findViewById(R.id.textViewSignature);
        sexImage = (ImageView)findViewById(R.id.imageViewSex);
        toolbar = (RelativeLayout)findViewById(R.id.relativeLayoutHomeToolbar);
        lookButton = (Button)findViewById(R.id.buttonGoToLook);
        productionCard = (CardView)findViewById(R.id.cardViewOtherProduction);
        followCountLabel = (TextView)findViewById(R.id.textViewFollow);
        fansCountLabel = (TextView)findViewById(R.id.textViewFans);
        rankingLayout = (LinearLayout)findViewById(R.id.linearLayoutRanking);
        fansRankingLayout = (LinearLayout)findViewById(R.id.linearLayoutFansRanking);
        fansRankingText = (TextView)findViewById(R.id.textViewFansRanking);
        goldRankingLayout = (LinearLayout)findViewById(R.id.linearLayoutGoldRanking);
        goldRankingText = (TextView)findViewById(R.id.textViewGoldRanking);
        applyTheme();
    }

    @Override
    protected void initData()
    {
        // On API 19 and later the toolbar's top margin is set to the status bar height. This
        // leaves room for the status bar after setTranslucentStatus in onCreate.
        if (Build.VERSION.SDK_INT >= 19)
        {
            RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams)toolbar.getLayoutParams();
            toolbarParams.topMargin = this.getStatusBarHeight();
            toolbar.setLayoutParams(toolbarParams);
        }

        Setting setting = TheApplication.getSettingInfo();
        if (setting!=null)
        {
            if(setting.isShowRanking())
            {
                rankingLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                rankingEnabled = false;
                rankingLayout.setVisibility(View.GONE);
            }
        }
        else
        {
            // With no stored setting, rankings are shown and rankingEnabled keeps its default of
            // true.
            rankingLayout.setVisibility(View.VISIBLE);
        }
    }

    String userId;
    UserInfo userInfo;
    private void refreshAvatar()
    {
        if(userInfo!=null)
        {
            ImageLoadUtil.loadImage(this, avatarImage, userInfo.getAvatarUrl(), R.mipmap.mydefault_avatar);
        }
        else
        {
            // Without user data any pending image request on the view is cancelled before the
            // default avatar is set.
            avatarImage.cancelRequest();
            avatarImage.setImageResource(R.mipmap.mydefault_avatar);
        }
    }

    final void refreshCounts()
    {
        // Does nothing while userInfo is null; refreshUserInfo also ends its updates by calling
        // it.
        if (userInfo != null)
        {
            followCountText.setText(String.valueOf(userInfo.getFollowCount()));
            fansCountText.setText(String.valueOf(userInfo.getFansCount()));
        }
    }

    final void refreshUserInfo()
    {
        if(userInfo!=null)
        {
            userNameText.setText(userInfo.getUserName());
            String sign = userInfo.getSignature();
            // A signature equal to the literal "error" is shown as empty, the same as a missing
            // one.
            if(sign!=null && !sign.equals("error"))
            {
                signatureText.setText(sign);
            }
            else
            {
                signatureText.setText("");
            }

            showLevel(userInfo.getUserLevel());

            String sex = userInfo.getSex();
            // A null sex leaves whatever image sexImage already has. "男" and "女" pick the boy and
            // girl icons, and any other value picks the unknown icon.
            if(sex!=null)
            {
                if(sex.equals("男"))
                {
                    sexImage.setImageResource(R.mipmap.activity_main_navigationview_sex_boy);
                }
                else
                {
                    if(sex.equals("女"))
                    {
                        sexImage.setImageResource(R.mipmap.activity_main_navigationview_sex_girl);
                    }
                    else
                    {
                        sexImage.setImageResource(R.mipmap.activity_main_navigationview_sex_unknown);
                    }
                }
            }

            refreshCounts();
        }
        // Runs even without userInfo so the avatar falls back to the default image.
        refreshAvatar();
    }

    @Override
    protected void initListeners()
    {
        // The dialog is shown with a null view. Its dialog object and message id go to both
        // response listeners of the profile request.
        Object[] os = DialogUtil.showProgressDialog(this, null);
        final ProgressDialog pd = (ProgressDialog) os[0];
        final String msgId = (String)os[1];

        UserInfoLoader.loadUserInfo(requestTag,this,userId,new OtherUserInfoStringListener(this),new FollowErrorListener(this,msgId,pd), new UserInfoCallback(this,msgId,pd));

    }

    @Override
    protected void loadData()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otheruserinformation);
        Intent i = getIntent();
        // userId is read before runInitSteps because initListeners requests the profile with it.
        userId = i.getStringExtra("user_id");
        setTranslucentStatus();
        runInitSteps();

    }

    final void openUserDetails()
    {
        if(userInfo!=null)
        {
            Intent intent = new Intent(this, OtherUserDetailsActivity.class);
            // The id passed on comes from the loaded profile, not the user_id extra; the works
            // screen sends it back as user_id when it returns here.
            intent.putExtra("user_id", userInfo.get_id());
            intent.putExtra("user_name", userInfo.getUserName());
            startActivity(intent);
            this.finish();
        }
        else
        {
            // Without loaded data the works list is not opened; a toast asks the user to try again
            // later.
            TheApplication.showToast(this,"暂未获取该用户数据,请稍后再试");
        }
    }


    @Override
    protected void goBack()
    {
        super.goBack();
        this.finish();
    }

}
