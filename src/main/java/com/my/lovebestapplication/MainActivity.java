/*
 * Hosts the app's main screen: a toolbar, a tab strip bound to a ViewPager of fragments, and a
 * navigation drawer. The drawer header shows the signed-in user's name, level, gold, sex and
 * avatar, or a sign-in prompt when no user is stored. initViews reads the theme colors and finds
 * the views, including those inside the inflated drawer header. initData wires the toolbar, menu
 * item colors, pager and skin icon, then calls applyTheme to fill the user fields, and
 * initListeners posts a runnable to the root layout. Switching skin saves the choice in Setting
 * and restarts this activity; back opens an exit confirmation; and finish lets each BaseFragment
 * hide its recycler view before the activity closes.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.my.lovebestapplication.fragment.BaseFragment;
import com.my.lovebestapplication.listeners.DrawableUtil;
import com.my.lovebestapplication.listeners.ImageLoadUtil;
import com.my.lovebestapplication.listeners.PopupWindows;
import com.my.model.UserInfo;
import com.my.model.local.Setting;
import com.my.request.AppVersionApi;
import com.my.c.http.TaskRegistry;
import com.my.storage.LevelUtils;
import com.my.tabs.MainPagerAdapter;
import com.my.views.VolleyImageView;
import com.my.xxpxfa.R;

import java.util.List;

public class MainActivity extends BaseActivity {
    NavigationView navigationView;
    RelativeLayout rootLayout;
    DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private RelativeLayout homeToolbarLayout;
    private ImageView drawerToggleImage;
    private VolleyImageView homeAvatar;
    private TextView homeUserText;
    private TabLayout tabLayout;
    private ViewPager contentPager;
    /**
     * Filled by loadThemeColors and used by initData for the member-state fill and the drawer item
     * text colors.
     */
    private int primaryColor;
    private int clickColor;
    private int translucentColor;
    private MainPagerAdapter pagerAdapter;
    /**
     * Read from a string array resource and handed to MainPagerAdapter as the tab labels.
     */
    private String[] tabTitles;
    private VolleyImageView headerAvatar;//导航view头部头像
    private TextView headerUserText;//导航view头部用户名
    private FrameLayout vipLayout;//导航view头部VIP布局
    private TextView vipText;//导航view头部VIP
    private ImageView sexImage;//导航view头部性别
    ImageView skinSwitchImage;//导航view头部换肤按钮
    private LinearLayout goldLayout;//导航view头部金币布局
    private FrameLayout memberStateLayout;//导航view头部用户状态布局
    private TextView goldCountText;//导航view头部金币数量
    private FrameLayout upgradeLayout;//导航view头部用户状态布局升级级别布局
    /**
     * Shared by the header avatar and the skin switch button.
     */
    private View.OnClickListener avatarClickListener;

    @Override
    protected void initViews() {
        // Runs first because initData relies on translucentColor, primaryColor and clickColor.
        loadThemeColors();
        tabTitles = getResources().getStringArray(R.array.activity_main_tablayout_titles);
        rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        homeToolbarLayout = (RelativeLayout) findViewById(R.id.relativeLayoutHomeToolbar);
        drawerToggleImage = (ImageView) findViewById(R.id.imageViewHomeDrawerToggle);
        homeAvatar = (VolleyImageView) findViewById(R.id.roundedVolleyImageViewHomeAvatar);
        homeUserText = (TextView) findViewById(R.id.textViewHomeUser);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        contentPager = (ViewPager) findViewById(R.id.viewpager);
        navigationView = (NavigationView) findViewById(R.id.navigationview);

        // The menu and header are inflated in code, so the header's child views must be looked up
        // in headerView rather than in the activity layout.
        navigationView.inflateMenu(R.menu.activity_main_navigationview_item);
        View headerView = navigationView.inflateHeaderView(R.layout.activity_main_navigationview_header);
        headerAvatar = (VolleyImageView) headerView.findViewById(R.id.roundedVolleyImageViewAvatar);
        skinSwitchImage = (ImageView) headerView.findViewById(R.id.imageViewSwitchSkin);
        headerUserText = (TextView) headerView.findViewById(R.id.textViewUser);
        vipLayout = (FrameLayout) headerView.findViewById(R.id.frameLayoutVip);
        vipText = (TextView) headerView.findViewById(R.id.textViewVip);
        sexImage = (ImageView) headerView.findViewById(R.id.imageViewSex);
        goldLayout = (LinearLayout) headerView.findViewById(R.id.linearLayoutGold);
        memberStateLayout = (FrameLayout) headerView.findViewById(R.id.frameLayoutMemberState);
        goldCountText = (TextView) headerView.findViewById(R.id.textViewGoldCount);
        upgradeLayout = (FrameLayout) headerView.findViewById(R.id.frameLayoutUpgrade);

        bindAvatarClicks();
    }

    @Override
    protected void initData() {
        DrawableUtil.setFillColor(memberStateLayout, translucentColor);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Turns off the action bar's default title; homeToolbarLayout supplies the toolbar
            // content instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }

        homeToolbarLayout.setOnClickListener(new MainDrawerClickListener(this));

        // Checked drawer items use primaryColor and every other item uses clickColor.
        ColorStateList itemTextColor = createTextColorList(primaryColor, clickColor);
        navigationView.setItemTextColor(itemTextColor);
        // The home item starts checked.
        navigationView.setCheckedItem(R.id.navigationView_item_home);
        setupNavigation(navigationView);

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), tabTitles);
        contentPager.setAdapter(pagerAdapter);
        contentPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(contentPager);
        //设置换肤按钮显示效果
        Setting setting = TheApplication.getSettingInfo();
        // Skin 1 shows the night icon; 0 or any other value, or no stored Setting at all, shows
        // the daily icon.
        if (setting != null) {
            if (setting.getSkin() == 1) {
                skinSwitchImage.setImageResource(R.mipmap.activity_main_navigationview_switch_night);
            } else {
                skinSwitchImage.setImageResource(R.mipmap.activity_main_navigationview_switch_daily);
            }
        } else {
            skinSwitchImage.setImageResource(R.mipmap.activity_main_navigationview_switch_daily);
        }
        // Runs last, once every header view has been found, to fill the user-dependent fields.
        applyTheme();
    }

    @Override
    protected void initHandler() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {
        // post queues the runnable on the UI thread, so it runs after the current init work has
        // returned.
        rootLayout.post(new MainAutoUpdateRunnable(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        runInitSteps();
    }

    private void showExitDialog() {
        PopupWindows.showTipsPopup(this, rootLayout, null,
                1, new MainExitDialogListener(this));
    }

    /**
     * A ColorStateList uses the first state set that matches, and the empty set matches anything,
     * so it must come after state_checked or checked items would never get primaryColor.
     */
    private ColorStateList createTextColorList(int primaryColor, int clickColor) {
        ColorStateList csl = null;
        {
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{}//normal
            };
            int[] colors = new int[]{
                    primaryColor,
                    clickColor
            };
            csl = new ColorStateList(states, colors);
        }
        return csl;
    }

    private void setupNavigation(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(new MainNavigationItemListener(this));
    }

    @Override
    protected void onDestroy() {
        TaskRegistry.getInstance().cancelAll(requestTag);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Search, cache and setting each open their own screen and report the item as handled; any
        // other id goes to the superclass, whose result is returned.
        switch (item.getItemId()) {
            case R.id.action_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.action_cache:
                startActivity(new Intent(this, DownloadActivity.class));
                break;
            case R.id.action_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * 切换皮肤
     *
     * @param skinType 0日间模式 1夜间模式
     */
    void switchSkin(int skinType) {
        // Updates the stored Setting, or creates a new one when none exists; either way the skin
        // choice is saved before the restart.
        Setting setting = TheApplication.getSettingInfo();
        if (setting != null) {
            setting.setSkin(skinType);
            TheApplication.saveSettingInfo(setting);
        } else {
            setting = new Setting();
            setting.setSkin(skinType);
            TheApplication.saveSettingInfo(setting);
        }
        // Finishing and starting a fresh MainActivity runs the init steps again, so the new
        // instance reads the saved skin; the finish override below runs first.
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    private void loadThemeColors() {
        // Index 0 is colorPrimary, 1 is mainColorClick and 2 is mainColorTranslucent; -1 is the
        // fallback when an attribute does not resolve.
        TypedArray mainColorPrimaryArray = getTheme().obtainStyledAttributes(new int[]{R.attr.colorPrimary, R.attr.mainColorClick, R.attr.mainColorTranslucent});
        try {
            primaryColor = mainColorPrimaryArray.getColor(0, -1);
            clickColor = mainColorPrimaryArray.getColor(1, -1);
            translucentColor = mainColorPrimaryArray.getColor(2, -1);
        } finally {
            mainColorPrimaryArray.recycle();
        }
    }

    @Override
    protected void goBack() {
        super.goBack();
        // After the base handling, back opens an exit confirmation instead of closing directly.
        showExitDialog();
    }

    /**
     * A stored user makes the VIP, sex, gold and member-state views visible and fills them; with
     * no user they are hidden and prompts are shown instead. upgradeLayout is GONE in both
     * branches, and INVISIBLE keeps the space that hidden views take up.
     */
    public void applyTheme() {
        UserInfo userInfo = TheApplication.getUserInfo(this);
        if (userInfo != null) {
            vipLayout.setVisibility(View.VISIBLE);
            sexImage.setVisibility(View.VISIBLE);
            goldLayout.setVisibility(View.VISIBLE);
            String userName = userInfo.getUserName();
            homeUserText.setText(userName);
            headerUserText.setText(userName);
            // Shows "LV" followed by the level that LevelUtils maps from the user's level value.
            vipText.setText("LV" + LevelUtils.getLevel(userInfo.getUserLevel()));
            goldCountText.setText(String.valueOf(userInfo.getGold()));
            memberStateLayout.setVisibility(View.VISIBLE);
            upgradeLayout.setVisibility(View.GONE);
            String sex = userInfo.getSex();
            // "男" and "女" pick the boy and girl icons, any other string picks the unknown icon,
            // and a null sex leaves whatever image was there before.
            if (sex != null) {
                if (sex.equals("男")) {
                    sexImage.setImageResource(R.mipmap.activity_main_navigationview_sex_boy);
                } else {
                    if (sex.equals("女")) {
                        sexImage.setImageResource(R.mipmap.activity_main_navigationview_sex_girl);
                    } else {
                        sexImage.setImageResource(R.mipmap.activity_main_navigationview_sex_unknown);
                    }
                }
            }
        } else {
            vipLayout.setVisibility(View.INVISIBLE);
            sexImage.setVisibility(View.INVISIBLE);
            goldLayout.setVisibility(View.INVISIBLE);
            memberStateLayout.setVisibility(View.GONE);
            upgradeLayout.setVisibility(View.GONE);
            homeUserText.setText("未登录");
            headerUserText.setText("点击头像登录");
        }
        // The avatar is refreshed in both branches, after the text fields.
        loadUserAvatar();
    }

    private void bindAvatarClicks() {
        avatarClickListener = new MainClickListener(this);
        headerAvatar.setOnClickListener(avatarClickListener);
        skinSwitchImage.setOnClickListener(avatarClickListener);
    }

    /**
     * 加载用户头像
     */
    private void loadUserAvatar() {
        UserInfo userInfo = TheApplication.getUserInfo(this);
        // The same URL goes into both the toolbar avatar and the drawer avatar, each with the
        // default avatar as placeholder.
        if (userInfo != null) {
            String avatar = userInfo.getAvatarUrl();
            ImageLoadUtil.loadImage(this, homeAvatar, avatar, R.mipmap.mydefault_avatar);
            ImageLoadUtil.loadImage(this, headerAvatar, avatar, R.mipmap.mydefault_avatar);
        } else {
            // With no user, pending loads are cancelled before each view is reset to the default
            // avatar.
            homeAvatar.cancelRequest();
            homeAvatar.setImageResource(R.mipmap.mydefault_avatar);
            headerAvatar.cancelRequest();
            headerAvatar.setImageResource(R.mipmap.mydefault_avatar);
        }
    }

    /**
     * Requests the latest app version under this activity's requestTag; MainVersionCallback
     * handles the response.
     */
    final void checkUpgrade() {
        AppVersionApi.requestLastVersion(requestTag, this,
                new MainResponseIgnorer(this), new MainErrorIgnorer(this),
                new MainVersionCallback(this));
    }

    @Override
    public void finish() {
        // The null check guards a fragment list that may be null; null entries and fragments that
        // are not BaseFragment are skipped.
        List<Fragment> activeFragments = getSupportFragmentManager().getFragments();
        if (activeFragments != null) {
            for (int index = 0; index < activeFragments.size(); index++) {
                Fragment fragment = activeFragments.get(index);
                if (fragment != null) {
                    if (fragment instanceof BaseFragment) {
                        BaseFragment baseFragment = (BaseFragment) fragment;
                        baseFragment.hideRecyclerView();
                    }
                }
            }
        }
        super.finish();
    }
}
