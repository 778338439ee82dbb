/*
 * Shared base for Robolectric tests that drive the real screens against a local stub server.
 * startServer runs once per class, freshApp resets the server and device before each test, and
 * endProcess clears the app's static state after it. The helpers open screens, tap, type and read
 * views, pump the main looper until a condition holds, and post forms straight to the server over
 * HTTP.
 */
package com.my.lovebestapplication;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.my.model.UserInfo;
import com.my.storage.RequestManager;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the replacement server runs in this JVM, each test starts from its seed
 * data, with the permissions granted and none of the app's process-wide state left from the last
 * test (Robolectric keeps static fields between tests of one run).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Runs once for each test class, before its first test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void freshApp() throws Exception {
        // Puts the server back to its seed data, so records created by earlier tests, such as
        // collections, do not carry over.
        StubServer.reset();
        // The app keeps its settings on external storage, so the storage must report as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // The same four permissions PermissionHelper lists, so its hasPermissions returns true.
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    /** Clears what the app keeps for the life of its process, so the next test's app starts anew. */
    @After
    public void endProcess() throws Exception {
        // The queue is stopped before its owner is cleared, so its threads stop working on this
        // test's requests.
        RequestManager.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().stop();
        // Each entry names a static field as "class#field"; all must be reference fields, since
        // setting a primitive field to null throws. A renamed class or field makes Class.forName
        // or getDeclaredField throw and fails the test.
        for (String field : new String[]{"com.my.lovebestapplication.TheApplication#userInfo",
                "com.my.lovebestapplication.TheApplication#settingInfo",
                "com.my.storage.RequestManager#instance", "com.my.storage.ActivityRegistry#instance",
                "com.my.c.http.TaskRegistry#instance", "cn.smssdk.SmsSdkManager#smsSdkManager"}) {
            String[] parts = field.split("#");
            Field f = Class.forName(parts[0]).getDeclaredField(parts[1]);
            f.setAccessible(true);
            // The first null is the instance, which is ignored for static fields.
            f.set(null, null);
        }
    }

    /** Runs the main looper, letting the server's replies land, until the condition holds (10 s at most). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is fixed before the loop, and the condition is checked before the deadline,
        // so a condition that turns true on the last pass still passes.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Volley delivers replies on the main thread, which Robolectric runs only when its
            // looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                // Gives the server and the network threads time to answer between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Opens the screen the way the app does, with the intent it builds. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // With a null intent the screen gets a plain intent for its class, as when it is launched
        // with no extras.
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the activity
        // started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when nothing was started or when a different screen was.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return open(type, intent);
    }

    protected static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Checking that the view is enabled stops tests from clicking what a user cannot; the
        // resource entry name is used only in the message.
        if (!view.isEnabled()) fail("a user can't tap the disabled " + activity.getResources().getResourceEntryName(id));
        view.performClick();
        // Runs the work the click posted before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setText fires the view's TextWatchers, such as CommentTextWatcher, but unlike tap it does
     * not idle the looper.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Logs the seed user in on the server (phone, e-mail or name) and saves him as the app's user,
     * as a finished log-in leaves him; for tests whose job starts logged in.
     */
    protected static UserInfo logIn(String loginName) throws Exception {
        // Logs in as a visitor with the seed password; Gson turns the "user" object of the reply
        // into a UserInfo.
        JsonObject reply = post(null, "loginActivity_login", "loginName=" + URLEncoder.encode(loginName, "UTF-8") + "&password=123456");
        UserInfo user = new Gson().fromJson(reply.get("user"), UserInfo.class);
        TheApplication.saveUserInfo(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** Posts a form to the server as the given user (or a visitor), as another device of his would. */
    protected static JsonObject post(UserInfo user, String endpoint, String form) throws Exception {
        // Port 4148 on the loopback address is where the stub server is reached; setDoOutput makes
        // the request a POST.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:4148/" + endpoint).openConnection();
        c.setDoOutput(true);
        // With a user, these two headers carry his id and login key; without one the server sees a
        // visitor.
        if (user != null) {
            c.setRequestProperty("loginuserid", user.get_id());
            c.setRequestProperty("loginkey", user.getLoginKey());
        }
        // The body is closed before the reply is read; getInputStream throws on an HTTP error
        // status, which fails the test.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
