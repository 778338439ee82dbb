/*
 * Shows the signed-in user's profile (name, signature, level with an experience bar, a sex icon,
 * follow and fan counts and the avatar) from TheApplication.getUserInfo. initData moves the
 * toolbar below the translucent status bar, lets the stored Setting decide whether the ranking row
 * is shown, and then fills the views. initListeners requests ranking data only while showRanking
 * is still true and a user is signed in. One click listener serves every clickable view, and
 * openCollection refuses to open the collection screen without a signed-in user.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.model.UserInfo;
import com.my.model.local.Setting;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.request.UserInfoApi;
import com.my.storage.LevelUtils;
import com.my.views.VolleyImageView;
import com.my.xxpxfa.R;

public class UserInformationActivity extends BaseActivity {

    private RelativeLayout toolbarLayout;
    private ImageView backButton;
    private Button editButton;

    private VolleyImageView avatarImage;
    private TextView userNameText;
    private TextView levelNumberText;
    private TextView levelExpText;
    private FrameLayout levelBarLayout;

    private ImageView sexImage;

    private TextView followCountText;
    private TextView fansCountText;
    private TextView signatureText;

    private Button goToLookButton;
    private CardView collectionCard;
    private TextView followText;
    private TextView fansText;

    private View.OnClickListener clickListener;

    private LinearLayout rankingLayout;
    private LinearLayout fansRankingLayout;
    TextView fansRankingText;
    private LinearLayout goldRankingLayout;
    TextView goldRankingText;

    /**
     * Cleared only in initData and read in initListeners to decide whether ranking data is
     * fetched.
     */
    private boolean showRanking;

    public UserInformationActivity() {
        // Starts true, so ranking stays enabled when no Setting is stored.
        showRanking = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_information);
        setTranslucentStatus();
        runInitSteps();
    }

    @Override
    protected void initHandler() {

    }

    @Override
    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.imageViewBack);
        editButton = (Button) findViewById(R.id.buttonEditUserInformation);

        avatarImage = (VolleyImageView) findViewById(R.id.roundedVolleyImageViewAvatar);
        userNameText = (TextView) findViewById(R.id.textViewUserName);
        levelNumberText = (TextView) findViewById(R.id.textViewLvNumber);
        levelExpText = (TextView) findViewById(R.id.textViewLevelExp);
        levelBarLayout = (FrameLayout) findViewById(R.id.frameLayoutLevelBar);

        followCountText = (TextView) findViewById(R.id.textViewFollowCount);
        fansCountText = (TextView) findViewById(R.id.textViewFansCount);
        signatureText = (TextView) findViewById(R.id.textViewSignature);
        toolbarLayout = (RelativeLayout) findViewById(R.id.relativeLayoutHomeToolbar);

        sexImage = (ImageView) findViewById(R.id.imageViewSex);

        goToLookButton = (Button) findViewById(R.id.buttonGoToLook);
        collectionCard = (CardView) findViewById(R.id.cardViewCollection);
        followText = (TextView) findViewById(R.id.textViewFollow);
        fansText = (TextView) findViewById(R.id.textViewFans);

        rankingLayout = (LinearLayout) findViewById(R.id.linearLayoutRanking);
        fansRankingLayout = (LinearLayout) findViewById(R.id.linearLayoutFansRanking);
        fansRankingText = (TextView) findViewById(R.id.textViewFansRanking);
        goldRankingLayout = (LinearLayout) findViewById(R.id.linearLayoutGoldRanking);
        goldRankingText = (TextView) findViewById(R.id.textViewGoldRanking);


        //为事件相应控件添加侦听器
        applyTheme();
    }

    private void applyTheme() {
        clickListener = new UserInfoClickListener(this);

        backButton.setOnClickListener(clickListener);
        editButton.setOnClickListener(clickListener);
        goToLookButton.setOnClickListener(clickListener);
        collectionCard.setOnClickListener(clickListener);
        followText.setOnClickListener(clickListener);
        fansText.setOnClickListener(clickListener);

        fansRankingLayout.setOnClickListener(clickListener);
        goldRankingLayout.setOnClickListener(clickListener);
    }

    /**
     * 初始化
     */
    @Override
    protected void initData() {
        // From KitKat on, the status bar is translucent (see onCreate), so the toolbar's top
        // margin is set to the status bar height to keep it below that bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)toolbarLayout.getLayoutParams();
            params.topMargin = getStatusBarHeight();
            toolbarLayout.setLayoutParams(params);
        }
        Setting settingInfo = TheApplication.getSettingInfo();
        // A missing Setting is treated the same as one that allows the ranking row.
        if (settingInfo != null) {
            if (settingInfo.isShowRanking()) {
                rankingLayout.setVisibility(View.VISIBLE);
            } else {
                showRanking = false;
                rankingLayout.setVisibility(View.GONE);
            }
        } else {
            rankingLayout.setVisibility(View.VISIBLE);
        }
        refreshUserInfo();
    }

    @Override
    protected void initListeners() {
        if (showRanking) {
            UserInfo myInfo = TheApplication.getUserInfo(this);
            if (myInfo != null) {
                // The string listener, the error listener and the data callback each receive this
                // activity to act on the ranking response.
                UserInfoApi.getUserRankings(requestTag,this,myInfo.get_id(),new UserInfoStringListener(this),
                        new UserInfoErrorListener(this),new UserInfoDataCallback(this));
            }
        }
    }

    @Override
    protected void loadData() {

    }

    private void refreshUserInfo() {
        UserInfo myInfo = TheApplication.getUserInfo(this);
        if (myInfo != null) {
            userNameText.setText(myInfo.getUserName());

            String signature = myInfo.getSignature();
            // A signature equal to the string "error" is treated like a missing one and shown as
            // empty text.
            if (signature != null && !signature.equals("error")) {
                signatureText.setText(signature);
            } else {
                signatureText.setText("");
            }

            long level  = myInfo.getUserLevel();
            updateLevel(level);

            String sex = myInfo.getSex();

            // A null sex leaves the icon as the layout set it, and any value other than the two
            // matched ones gets the unknown icon.
            if (sex != null) {
                if (sex.equals("男")) {
                    sexImage.setImageResource(R.mipmap.activity_main_navigationview_sex_boy);
                } else if (sex.equals("女")) {
                    sexImage.setImageResource(R.mipmap.activity_main_navigationview_sex_girl);
                } else {
                    sexImage.setImageResource(R.mipmap.activity_main_navigationview_sex_unknown);
                }
            }

            // String.valueOf makes setText take the CharSequence overload, so a numeric count is
            // never read as a resource id.
            followCountText.setText(String.valueOf(myInfo.getFollowCount()));
            fansCountText.setText(String.valueOf(myInfo.getFansCount()));
        }
        // The avatar is loaded even without a user, so the default image replaces whatever was
        // shown.
        loadAvatar();
    }

    /**
     * With no user, any pending image request is cancelled before the default avatar is set, so a
     * late response cannot overwrite it.
     */
    private void loadAvatar() {
        UserInfo myInfo = TheApplication.getUserInfo(this);
        if (myInfo != null) {
            ImageLoadUtil.loadImage(this,avatarImage,myInfo.getAvatarUrl(),R.mipmap.mydefault_avatar);
        } else {
            avatarImage.cancelRequest();
            avatarImage.setImageResource(R.mipmap.mydefault_avatar);
        }
    }

    /**
     * Sizes the level bar between two dimensions in proportion to progress. For example, a pair of
     * 30 and 120 gives 0.25, and with a begin of 20px and an end of 220px the width becomes 0.25 ×
     * 200 + 20 = 70px.
     */
    private void updateLevel(long level) {
        levelNumberText.setText(String.valueOf(LevelUtils.getLevel(level)));
        long[] progress = LevelUtils.getLevelExp(level);
        // The two values from LevelUtils are shown as "first/second" and give the fraction used
        // below.
        levelExpText.setText(progress[0] + "/" + progress[1]);

        // Both values are widened to double so the division keeps its fraction instead of
        // truncating to 0.
        double rateTemp = progress[0];
        double baseTemp = progress[1];

        double percent = rateTemp / baseTemp;

        int beginSize = (int) getResources().getDimension(R.dimen.activity_user_information_levelBar_begin);
        int endSize = (int) getResources().getDimension(R.dimen.activity_user_information_levelBar_end);

        ViewGroup.LayoutParams params = levelBarLayout.getLayoutParams();
        params.width = (int)(percent * (endSize - beginSize)) + beginSize;
    }

    /**
     * Opens CollectionActivity only for a signed-in user and otherwise shows a toast asking the
     * user to sign in.
     */
    final void openCollection() {
        if (TheApplication.getUserInfo(this) != null) {
            Intent collection = new Intent(this,CollectionActivity.class);
            startActivity(collection);
        } else {
            TheApplication.showToast(this,"您还没有登录,该功能需要登录后再试");
        }
    }

    @Override
    protected void goBack() {
        // Finishes this screen after the base class's own back handling.
        super.goBack();
        finish();
    }

}
