/*
 * Checks the settings screen: its three switches and the movie-order choice, saved as JSON in
 * setting.txt and read back by savedSetting; the cache line over the download folder; the about
 * link; and the version check and update. popup looks inside the latest popup window the
 * application showed, so it is called only after a popup has appeared. After a change, other
 * screens are opened to confirm they act on the saved settings.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.my.model.local.Setting;
import com.my.storage.FileUtils;
import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen (the reset path is left out: it ends the process). */
public class SettingsTest extends AppTest {

    /**
     * Throws a NullPointerException if no popup window has been shown yet.
     */
    private static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static Setting savedSetting() {
        // Parses the JSON in setting.txt into a Setting with Gson.
        return new Gson().fromJson(FileUtils.readSettingFile("setting.txt", 1), Setting.class);
    }

    /** The three switches go to setting.txt and the screens that read them follow. */
    @Test
    public void switchesAreSavedAndRead() throws Exception {
        // A user is logged in so the profile screen can be opened at the end.
        logIn("13800000001");
        SettingActivity settings = open(SettingActivity.class, null);
        assertEquals("每次启动展示首屏广告", text(settings, R.id.textViewOpenAdContent));
        // All three switches start on, so one tap each turns them all off, as the labels and the
        // saved file then show.
        tap(settings, R.id.checkBoxOpenAd);
        tap(settings, R.id.checkBoxShowRanking);
        tap(settings, R.id.checkBoxAutoFindNewVersion);
        assertEquals("每次启动不展示首屏广告", text(settings, R.id.textViewOpenAdContent));
        assertEquals("用户详情页不显示排行榜", text(settings, R.id.textViewShowRankingContent));
        assertEquals("每次启动不自动检测新版本", text(settings, R.id.textViewAutoFindNewVersionContent));
        Setting saved = savedSetting();
        // One check covers all three flags and fails if any of them is still true.
        assertFalse(saved.isOpenAd() || saved.isShowRanking() || saved.isAutoDetectionVersion());

        // The start skips the ad splash, the profile hides its rankings.
        LoadingChooseActivity start = open(LoadingChooseActivity.class, null);
        // Waiting with peek leaves the intent in place for the next line to take.
        waitUntil("the splash choice", () -> shadowOf(start).peekNextStartedActivity() != null);
        assertEquals(LoadingActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        UserInformationActivity profile = open(UserInformationActivity.class, null);
        // With rankings switched off, the profile's ranking block is GONE, so it takes no space.
        assertEquals(View.GONE, profile.findViewById(R.id.linearLayoutRanking).getVisibility());
    }

    /** The cache line shows the download folder's size; clearing empties it. */
    @Test
    public void cacheSizeAndClear() throws Exception {
        // A 3 MiB file of zeros (3 * 1024 * 1024 = 3,145,728 bytes) gives the cache line a known
        // size.
        File cached = new File(FileUtils.getDownloadDirectory(), "cached.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        SettingActivity settings = open(SettingActivity.class, null);
        // The expected text goes through the same formatFileSize, so the check holds whatever unit
        // it picks.
        assertEquals("当前占用缓存" + FileUtils.formatFileSize(3 * 1024 * 1024), text(settings, R.id.textViewCacheUseContent));
        tap(settings, R.id.textViewCacheUseClear);
        // After clearing, the size reads 0MB and the clear button shows that nothing needs
        // clearing.
        assertEquals("当前占用缓存0MB", text(settings, R.id.textViewCacheUseContent));
        assertEquals("无需清理", text(settings, R.id.textViewCacheUseClear));
        assertFalse(cached.exists());
    }

    /** The movie order popup saves "by heat" in setting.txt (the feeds reading it: HomeTest). */
    @Test
    public void movieOrderByHeat() {
        SettingActivity settings = open(SettingActivity.class, null);
        tap(settings, R.id.relativeLayoutGetMovieAllWay);
        ListView ways = (ListView) popup(R.id.listView);
        // The popup offers two ways, and index 1 is the by-heat choice.
        assertEquals(2, ways.getAdapter().getCount());
        // A null view is enough for this click, with position and id both 1.
        ways.performItemClick(null, 1, 1);
        popup(R.id.textViewOk).performClick();
        assertEquals("分类单屏双屏多屏等一律按热度排序", text(settings, R.id.textViewGetMovieAllWayContent));
        assertEquals("获取方式已更改,重启指定界面即可生效", ShadowToast.getTextOfLatestToast());
        // The saved way is the chosen index, 1.
        assertEquals(1, savedSetting().getGetMovieWay());
    }

    @Test
    public void aboutUs() {
        SettingActivity settings = open(SettingActivity.class, null);
        tap(settings, R.id.relativeLayoutAboutUs);
        next(settings, AboutUsActivity.class);
    }

    /** The version check: up to date at first; a published version is offered, downloaded and installed. */
    @Test
    public void versionCheckAndUpdate() throws Exception {
        SettingActivity settings = open(SettingActivity.class, null);
        // Before any check, the screen shows the running version.
        assertEquals("当前版本:v1.0", text(settings, R.id.textViewDetectionVersionContent));
        tap(settings, R.id.relativeLayoutDetectionVersion);
        waitUntil("the up-to-date answer", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        byte[] apk = "new release".getBytes("UTF-8");
        // Publishing 2.0 on StubServer makes the next check find a version newer than 1.0.
        StubServer.publishVersion("2.0", "更快了", apk);
        // The current popup is remembered so the wait below can tell when a new one appears.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The check button is disabled while a check runs, so the test waits for it to be enabled
        // before tapping again.
        waitUntil("the button back", () -> settings.findViewById(R.id.relativeLayoutDetectionVersion).isEnabled());
        tap(settings, R.id.relativeLayoutDetectionVersion);
        // The comparison is by identity, so any newer popup window counts.
        waitUntil("the tips popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        assertEquals("版本检测", ((android.widget.TextView) popup(R.id.textViewTopTitle)).getText().toString());
        assertEquals("检测到新版本,是否更新?\n\n更新内容:更快了", ((android.widget.TextView) popup(R.id.textViewTips)).getText().toString());
        popup(R.id.textViewOk).performClick();
        // Confirming starts the download, and the wait ends once an activity has been started for
        // the downloaded file.
        waitUntil("the install intent", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file the intent points to must hold exactly the published bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    /** A download url whose file name has no extension still names a file in the download folder. */
    @Test
    public void downloadPathWithoutExtension() {
        // The last path segment of this URL has no dot.
        File path = new File(FileUtils.getDownloadPath("http://127.0.0.1:4125/apk/latest"));
        assertEquals(new File(FileUtils.getDownloadDirectory()), path.getParentFile());
        // The file name gets no extension added.
        assertFalse(path.getName().contains("."));
    }
}
