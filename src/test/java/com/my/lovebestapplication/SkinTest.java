/*
 * Tests the skin-switching screen against the stub server. A skin the user owns is marked and can
 * be applied. An unowned skin is bought for gold, and a purchase the user cannot afford is
 * refused. Each test logs in by phone number first, because the server lists and sells skins only
 * to a logged-in user. openSkins then waits for the loading dialog to close, so the rows hold the
 * server's answer before anything is checked.
 */
package com.my.lovebestapplication;

import android.content.res.TypedArray;
import android.view.View;

import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The skin screen. */
public class SkinTest extends AppTest {

    private static SwitchSkinActivity openSkins() {
        SwitchSkinActivity skins = open(SwitchSkinActivity.class, null);
        // The dialog closes only after the owned-skin reply has been applied, so checking the rows
        // any earlier could see the defaults.
        waitUntil("the skin list", () -> !ShadowDialog.getLatestDialog().isShowing());
        return skins;
    }

    /** 小明 owns 少女: it is marked, and using it saves skin 3 and restarts the screen in that theme. */
    @Test
    public void useOwnedSkin() throws Exception {
        logIn("13800000001");
        SwitchSkinActivity skins = openSkins();
        assertEquals("使用", text(skins, R.id.button_3_girl));
        assertEquals("使用中", text(skins, R.id.button_2_day));
        assertEquals(View.VISIBLE, skins.findViewById(R.id.imageViewUsing_2_day).getVisibility());
        assertEquals("5优币", text(skins, R.id.button_4_aunt));

        tap(skins, R.id.relativeLayout_3_girl);
        assertEquals(3, TheApplication.getSettingInfo().getSkin());
        SwitchSkinActivity again = next(skins, SwitchSkinActivity.class);
        // The restarted screen's theme colour must equal the colour the 少女 style defines. The
        // fallbacks 0 and 1 differ, so if the attribute is missing on either side the comparison
        // fails.
        TypedArray themed = again.getTheme().obtainStyledAttributes(new int[]{R.attr.colorPrimary});
        TypedArray girl = again.obtainStyledAttributes(R.style.AppThemeNoActionBar_3_girl, new int[]{R.attr.colorPrimary});
        assertEquals(girl.getColor(0, 0), themed.getColor(0, 1));
        waitUntil("the skin list", () -> "使用中".equals(text(again, R.id.button_3_girl)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.imageViewUsing_3_girl).getVisibility());
    }

    /** Buying 姨妈 costs 5 gold on the server; the row then offers "使用". */
    @Test
    public void buySkin() throws Exception {
        logIn("13800000001");
        SwitchSkinActivity skins = openSkins();
        tap(skins, R.id.relativeLayout_4_aunt);
        waitUntil("the purchase", () -> "使用".equals(text(skins, R.id.button_4_aunt)));
        assertEquals("已购买", skins.findViewById(R.id.relativeLayout_4_aunt).getTag());
        // 小明 starts with 100 gold, so 100 minus the price of 5 gives 95, both on the server and in
        // the app's saved user.
        assertEquals(95, StubServer.user("user01").get("gold").getAsInt());
        assertEquals(95L, TheApplication.getUserInfo(skins).getGold());
    }

    /** 小红 has 2 gold: the server refuses, the refusal is shown and nothing is bought. */
    @Test
    public void tooLittleGold() throws Exception {
        logIn("13800000002");
        SwitchSkinActivity skins = openSkins();
        tap(skins, R.id.relativeLayout_5_seedling);
        waitUntil("the refusal", () -> "优币不足,购买该皮肤需要5优币".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5优币", text(skins, R.id.button_5_seedling));
        assertEquals(2, StubServer.user("user02").get("gold").getAsInt());
        // A refused purchase must not restart the screen, as using a skin does.
        assertEquals(null, shadowOf(skins).getNextStartedActivity());
    }
}
