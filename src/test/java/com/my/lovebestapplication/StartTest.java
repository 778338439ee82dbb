/*
 * Covers the launch path. LoadingChooseActivity picks the ad splash or the server's loading image
 * from the saved setting, and both paths end at MainActivity. A user saved by an earlier run is
 * logged in again by id at start. startProcessWith gives a cold start: it saves the user, clears
 * TheApplication's in-memory copy by reflection and reruns AppInitializer. The tests can then
 * check what start-up does with stale or wrong saved data.
 */
package com.my.lovebestapplication;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.my.model.UserInfo;
import com.my.model.local.Setting;
import com.my.storage.AppInitializer;
import com.my.storage.FileUtils;
import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, from the launcher to the home screen, and the saved user's log-in at start. */
public class StartTest extends AppTest {

    @Test
    public void adOnByDefaultGoesThroughTheAdSplashToHome() {
        LoadingChooseActivity choose = open(LoadingChooseActivity.class, null);
        assertTrue(TheApplication.getSettingInfo().isOpenAd());
        assertTrue(choose.isFinishing());
        LoadingNewActivity splash = next(choose, LoadingNewActivity.class);
        // SpotManager reports the ad as failed and starts the splash's intent, so the splash's
        // next started activity is already MainActivity.
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes MainActivity replace any instance already in the task
        // rather than stack a new one on top.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // the setting was written to its file on external storage, so the next start reads it
        assertTrue(FileUtils.readSettingFile("setting.txt", 1).contains("\"openAd\":true"));
    }

    @Test
    public void adOffShowsTheServersLoadingImageFor2Point2Seconds() throws Exception {
        Setting setting = new Setting();
        setting.setOpenAd(false);
        TheApplication.saveSettingInfo(setting);
        LoadingChooseActivity choose = open(LoadingChooseActivity.class, null);
        LoadingActivity loading = next(choose, LoadingActivity.class);
        // Robolectric's SystemClock only moves when the looper is idled forward. Reading it right
        // after the open marks the moment the loading screen was shown.
        long shown = SystemClock.uptimeMillis();
        waitUntil("the server's answer", () -> drawn(loading) != null);
        // the server's image (64 px black.png) then replaces the placeholder (48 px) well within the 2.2 s
        while (!(drawn(loading) instanceof BitmapDrawable && ((BitmapDrawable) drawn(loading)).getBitmap().getWidth() == 64)) {
            assertTrue("the loading image", SystemClock.uptimeMillis() - shown < 2000);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Before 2.2 s have passed, nothing may have been started.
        assertNull(shadowOf(loading).getNextStartedActivity());
        // This idles exactly up to 2.2 s after shown. For example, if 900 ms were used waiting for
        // the image, idleFor(1300) runs the delayed start of MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shown + 2200 - SystemClock.uptimeMillis()));
        assertEquals(MainActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void savedUserIsLoggedInAgainAtStart() throws Exception {
        // what the last run saved is stale: the server knows him by another name and gold
        startProcessWith(edited(logIn("13800000001"), "\"userName\":\"小明\",", "\"userName\":\"旧名\",", "\"gold\":100", "\"gold\":7"));
        MainActivity main = open(MainActivity.class, null);
        waitUntil("the drawer to show him as the server has him", () -> text(main, R.id.textViewHomeUser).equals("小明"));
        View header = main.navigationView.getHeaderView(0);
        assertEquals("小明", ((TextView) header.findViewById(R.id.textViewUser)).getText().toString());
        assertEquals("100", ((TextView) header.findViewById(R.id.textViewGoldCount)).getText().toString());
        assertTrue(FileUtils.readCacheFile(main, "user.txt", 1).contains("\"gold\":100"));
    }

    @Test
    public void savedUserWithAWrongPasswordIsToldAtStart() throws Exception {
        // The saved password 654321 no longer matches the server's 123456. loginById then refuses
        // with the message the app shows as a toast.
        startProcessWith(edited(logIn("13800000002"), "\"123456\"", "\"654321\""));
        waitUntil("the refusal", () -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Drawable drawn(LoadingActivity loading) {
        return ((ImageView) loading.findViewById(R.id.volleyImageView)).getDrawable();
    }

    private static UserInfo edited(UserInfo user, String... fromTo) {
        String json = new Gson().toJson(user);
        // fromTo holds pairs: each even entry is replaced by the one after it in the JSON text, so
        // a pattern must match Gson's output exactly, as "\"gold\":100" does. An odd count throws
        // at the unpaired last entry.
        for (int i = 0; i < fromTo.length; i += 2) json = json.replace(fromTo[i], fromTo[i + 1]);
        return new Gson().fromJson(json, UserInfo.class);
    }

    /** A new process whose last run saved this user: memory forgotten, then TheApplication.onCreate's work. */
    private static void startProcessWith(UserInfo saved) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TheApplication.saveUserInfo(app, saved);
        // userInfo is a private static field. Setting it to null drops the user held in memory, so
        // AppInitializer must read the saved file the way a new process would.
        Field f = TheApplication.class.getDeclaredField("userInfo");
        f.setAccessible(true);
        f.set(null, null);
        AppInitializer.init(app);
    }
}
