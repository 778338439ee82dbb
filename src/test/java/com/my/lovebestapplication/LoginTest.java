/*
 * Logs in through the UI: from the drawer avatar to a successful login that updates the drawer,
 * refusals that keep the login screen open, and the round trip to the forgotten-password page.
 * drawerAvatar is shared with ProfileTest.
 */
package com.my.lovebestapplication;

import android.support.design.widget.NavigationView;
import android.view.View;

import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

/** Log in from the home drawer; the refusals; the forgotten-password page. */
public class LoginTest extends AppTest {

    @Test
    public void logInFromTheDrawerAvatar() {
        MainActivity main = open(MainActivity.class, null);
        assertEquals("点击头像登录", text(main, R.id.textViewUser));
        drawerAvatar(main).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.editTextLoginName, "13800000001");
        type(login, R.id.editTextPassword, "123456");
        tap(login, R.id.buttonLogin);
        // The login screen finishing is the sign the successful reply was handled; the drawer of
        // the still-open home screen then shows the user.
        waitUntil("the login reply", login::isFinishing);
        assertEquals("user01", TheApplication.getUserInfo(login).get_id());
        assertEquals("小明", text(main, R.id.textViewUser));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.editTextLoginName, "13800000001");
        // With the password empty, the refusal text appears at once, so no wait is needed.
        tap(login, R.id.buttonLogin);
        assertEquals("用户名和密码不能为空", text(login, R.id.textViewTips));
        type(login, R.id.editTextPassword, "654321");
        tap(login, R.id.buttonLogin);
        waitUntil("the refusal", () -> text(login, R.id.textViewTips).equals("用户名或密码错误"));
        // Waiting until the button is enabled again means the refusal handling is complete before
        // the test asserts that no user was stored.
        waitUntil("the button back", () -> login.findViewById(R.id.buttonLogin).isEnabled());
        assertFalse(login.isFinishing());
        assertNull(TheApplication.getUserInfo(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void forgottenPasswordPageOpensAndLeadsBack() {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.frameLayoutForgetPassword);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        // Opening the page finishes the login screen, and back from the page starts a new login
        // screen instead of returning to the old one.
        assertTrue(login.isFinishing());
        tap(forget, R.id.imageViewBack);
        assertTrue(forget.isFinishing());
        next(forget, LoginActivity.class);
    }

    /** The avatar in the drawer's header (list rows below hold avatars under the same id). */
    static View drawerAvatar(MainActivity main) {
        // Searches inside the NavigationView's header only, so the first avatar found is the
        // header's, not one in a list row.
        NavigationView drawer = (NavigationView) main.findViewById(R.id.navigationview);
        return drawer.getHeaderView(0).findViewById(R.id.roundedVolleyImageViewAvatar);
    }
}
