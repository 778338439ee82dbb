/*
 * Common base for the app's activities: it applies the chosen skin theme, gives each instance a
 * request tag, and cleans up on destroy. On create, the theme is set before super.onCreate, then
 * the tag is built and the activity is registered under it. Subclasses then call runInitSteps
 * after setContentView. Dialogs and popup windows added by tag are dismissed together, and
 * requests carrying the tag are cancelled, when the activity is destroyed. The back key is turned
 * into a goBack call that subclasses override.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.my.model.local.Setting;
import com.my.storage.ActivityRegistry;
import com.my.storage.RequestManager;
import com.my.storage.UniqueIdGenerator;
import com.my.xxpxfa.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 基Activity，包括对dialog popupwindow的管理，处理返回键的响应、运行初始化方法的调用等
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Skin codes read from Setting; applyTheme maps each one to a single theme style.
     */
    private final int skinNight = 1;
    private final int skinDay = 2;
    private final int skinGirl = 3;
    private final int skinAunt = 4;
    private final int skinSeedling = 5;
    private final int skinFatso = 6;
    private final int skinGay = 7;

    /** activity中每次请求时的唯一标识码 */
    public String requestTag = "error";
    /** 页面的Handler，onDestroy时移除其所有回调 */
    public Handler handler = null;
    /** 是否应当在onDestroy时取消网络请求 */
    private boolean shouldCancelRequests = true;
    /** 是否允许返回键的监听 */
    private boolean backKeyEnabled = true;

    /** 当前页面所持有的对话框 */
    private HashMap<String, ProgressDialog> progressDialogs = new HashMap<>();
    /** 当前页面持有的popupwindow */
    private HashMap<String, PopupWindow> popupWindows = new HashMap<>();

    private void applyTheme() {
        // Stays -1 when there is no setting or its skin code is outside 1 to 7, and then the
        // activity keeps its declared theme.
        int theme = -1;
        Setting s0 = TheApplication.getSettingInfo();
        if (s0 != null) {
            switch (s0.getSkin()) {
                case skinNight:
                    theme = R.style.AppThemeNoActionBar_1_night;
                    break;
                case skinDay:
                    theme = R.style.AppThemeNoActionBar_2_day;
                    break;
                case skinGirl:
                    theme = R.style.AppThemeNoActionBar_3_girl;
                    break;
                case skinAunt:
                    theme = R.style.AppThemeNoActionBar_4_aunt;
                    break;
                case skinSeedling:
                    theme = R.style.AppThemeNoActionBar_5_seedling;
                    break;
                case skinFatso:
                    theme = R.style.AppThemeNoActionBar_6_fatso;
                    break;
                case skinGay:
                    theme = R.style.AppThemeNoActionBar_7_gay;
                    break;
                default:
            }
        }
        if (theme != -1) {
            setTheme(theme);
        }
    }

    /**
     * 从progressDialogs中删除指定对话框
     *
     * @param tag
     */
    public void removeDialog(String tag) {
        if (tag == null) {
            return;
        }
        if (progressDialogs.containsKey(tag)) {
            // Only forgets the dialog; it is not dismissed here, so the caller has to dismiss it.
            progressDialogs.remove(tag);
        }
    }

    /**
     * <p>
     * 添加指定对话框到dialog集合中，页面销毁时会统一关闭
     * </p>
     *
     * @param tag
     * @param dialog
     * @see BaseActivity#removeDialog(String)
     */
    public void addDialog(String tag, ProgressDialog dialog) {
        if (tag == null || dialog == null) {
            return;
        }
        // A second add with the same tag replaces the earlier entry without dismissing the earlier
        // dialog.
        progressDialogs.put(tag, dialog);
    }

    /**
     * <p>
     * 添加指定PopupWindow到popupwindow集合中，页面销毁时会统一关闭
     * </p>
     *
     * @param tag
     * @param pw
     * @see BaseActivity#removePopupWindow(String)
     */
    public void addPopupWindow(String tag, PopupWindow pw) {
        if (tag == null || pw == null) {
            return;
        }
        popupWindows.put(tag, pw);
    }

    /**
     * 从popupWindows中删除指定PopupWindow
     *
     * @param tag
     */
    public void removePopupWindow(String tag) {
        if (tag == null) {
            return;
        }
        if (popupWindows.containsKey(tag)) {
            popupWindows.remove(tag);
        }
    }

    protected void initHandler() {

    }

    protected void initViews() {

    }

    protected void initData() {

    }

    protected void initListeners() {

    }

    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate and setContentView so that views are inflated
        // with the skin's style.
        applyTheme();
        super.onCreate(savedInstanceState);
        // The same string keys the registry entry and is set as the tag on this page's requests,
        // so onDestroy can cancel and unregister by it.
        requestTag = getClass().getName() + "&&" + UniqueIdGenerator.generate();
        // 将当前Activity添加到一个全局的列表中进行管理
        ActivityRegistry.getInstance().register(requestTag, this);
    }

    @Override
    protected void onDestroy() {
        // Cancels every queued request whose tag equals requestTag.
        if (shouldCancelRequests) {
            // 比如网络请求等，取消掉
            RequestManager.getInstance(getApplication()).cancelRequests(requestTag);
        }
        // 关闭所有持有的对话框和PopupWindow
        dismissAllDialogs();
        dismissAllPopupWindows();

        // 移除handler的所有回调和消息
        if (handler != null) {
            // A null token removes every pending message and Runnable of this handler, so no
            // posted task runs against a destroyed page.
            handler.removeCallbacksAndMessages(null);
        }
        // 从全局的Activity列表中注销
        ActivityRegistry.getInstance().unregister(requestTag);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is consumed. Returning true skips the default back handling,
        // so a subclass that leaves goBack empty does not close on back.
        if (backKeyEnabled && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 通常在按下设备的返回键时会触发
     */
    protected void goBack() {

    }

    /**
     * 使所有dialogs全部关闭掉
     */
    public void dismissAllDialogs() {
        // Dismisses every held dialog; clear then empties the map so the entries are not dismissed
        // again.
        for (Map.Entry<String, ProgressDialog> entry : progressDialogs.entrySet()) {
            ProgressDialog pw = entry.getValue();
            if (pw != null) {
                pw.dismiss();
            }
        }
        progressDialogs.clear();
    }

    /**
     * 使所有popupWindows关闭掉
     */
    public void dismissAllPopupWindows() {
        for (Map.Entry<String, PopupWindow> entry : popupWindows.entrySet()) {
            PopupWindow pw = entry.getValue();
            if (pw != null) {
                pw.dismiss();
            }
        }
        popupWindows.clear();
    }

    /**
     * Fixed order: handler, views, data, listeners, then loading. Subclasses call it after
     * setContentView because initViews looks up views.
     */
    protected void runInitSteps() {
        initHandler();
        initViews();
        initData();
        initListeners();
        loadData();
    }

    /**
     * 使沉浸式状态栏起作用
     */
    public void setTranslucentStatus() {
        // Below KitKat these translucent flags are not available, so nothing changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

    }

    /**
     * 获得状态栏的高度
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name. When it is not found the id is 0 and the method
        // returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
