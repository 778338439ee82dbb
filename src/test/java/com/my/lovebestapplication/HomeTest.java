/*
 * Drives MainActivity's tabs, drawer, options menu, exit popup and startup version check against
 * StubServer. Robolectric draws no frames, so settle advances the main looper in 20 ms steps until
 * a condition holds. tab selects a tab and finds the RecyclerView of the fragment of the expected
 * class. titles reads only rows that currently have view holders, so tests scroll first to make
 * rows exist. Tests that change a Setting save it before opening MainActivity.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.my.lovebestapplication.fragment.AiyouFragment;
import com.my.lovebestapplication.fragment.AiyouFragment2;
import com.my.lovebestapplication.fragment.MoreFragment;
import com.my.lovebestapplication.fragment.OneFragment;
import com.my.lovebestapplication.fragment.RecommendFragment;
import com.my.lovebestapplication.fragment.ScreenNumberMoreFragment;
import com.my.lovebestapplication.fragment.TypeFragment;
import com.my.model.local.Setting;
import com.my.storage.FileUtils;
import com.my.views.ViewPagerForRecyclerView;
import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tabs, the drawer and menu, the exit popup and the automatic version check. */
public class HomeTest extends AppTest {

    @Test
    public void newestAndHottestTabsPageAndRefresh() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView newest = tab(main, 0, AiyouFragment.class);
        settle("the newest page", () -> titles(newest).size() > 0);
        assertEquals(Arrays.asList("晨雾山谷", "樱花少女"), titles(newest).subList(0, 2));
        assertEquals(26, newest.getAdapter().getItemCount()); // 25 movies and the load-more row

        // scrolling to the end loads the rest (38 movies in all): the next page after the 25th
        newest.scrollToPosition(25);
        settle("the next page", () -> newest.getAdapter().getItemCount() == 38);
        newest.scrollToPosition(37);
        // Position 37 is the last row; scrolling there gives it a view holder so titles can see
        // it.
        settle("the last rows", () -> titles(newest).contains("城市夜景 30"));

        // a pull down at the top loads the first page again
        newest.scrollToPosition(0);
        settle("the top", () -> titles(newest).contains("晨雾山谷"));
        pull(newest);
        // Back to 26: the reload replaced the 38 rows with the first page and its load-more row.
        settle("the first page again", () -> newest.getAdapter().getItemCount() == 26);

        RecyclerView hottest = tab(main, 1, AiyouFragment2.class);
        settle("the hottest page", () -> titles(hottest).size() > 1);
        // The hottest tab orders movies differently, so its first two titles differ from the
        // newest tab's.
        assertEquals(Arrays.asList("樱花少女", "星空战舰"), titles(hottest).subList(0, 2));
    }

    /** A tab two away drops the list's view; coming back makes it anew, and the reload shows its rows. */
    @Test
    public void tabShowsItsRowsAgainOnReturn() {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView first = tab(main, 0, AiyouFragment.class);
        settle("the newest page", () -> titles(first).size() > 0);
        RecyclerView types = tab(main, 3, TypeFragment.class);
        settle("the types", () -> titles(types).size() == 5);
        // Robolectric draws no frames, so the test runs their computeScroll: at the scroll's end the pages out of reach go
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Each settle step advances the looper 20 ms and then runs computeScroll; once the first
        // list is detached, the pager has finished its scroll.
        settle("the newest page dropped", () -> {
            pager.computeScroll();
            return !first.isAttachedToWindow();
        });
        RecyclerView again = tab(main, 0, AiyouFragment.class);
        // assertNotSame shows the fragment built a new RecyclerView instead of reattaching the old
        // one.
        assertNotSame(first, again);
        settle("the newest page again", () -> titles(again).contains("晨雾山谷"));
    }

    @Test
    public void recommendBannerAndTypeSectionsAndTypesTab() {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView recommend = tab(main, 2, RecommendFragment.class);
        settle("the recommend sections", () -> titles(recommend).contains("风景"));
        List<String> rows = titles(recommend);
        assertEquals("晨雾山谷", rows.get(rows.indexOf("风景") + 1)); // a section: its type, then its newest movies
        // The banner pager is the first child of the view at adapter position 0, the recommend
        // list's header row.
        ViewPagerForRecyclerView banner = (ViewPagerForRecyclerView) ((ViewGroup) recommend.getLayoutManager().findViewByPosition(0)).getChildAt(0);
        shownPage(banner).performClick();
        // getNextStartedActivity consumes the intent, so each later call sees only activities
        // started after it.
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchDetailsActivity.class.getName(), search.getComponent().getClassName());
        // the pager loops: pages 1-3 are the three banners, 0 and 4 repeat the last and the first
        assertEquals(new String[]{"城市", "风景", "少女", "城市", "风景"}[banner.getCurrentItem()], search.getStringExtra("featureName"));

        // findViewById on the list returns the first buttonGoToLook found among its rows, which
        // the asserts show belongs to the type01 section.
        recommend.findViewById(R.id.buttonGoToLook).performClick();
        Intent type = shadowOf(main).getNextStartedActivity();
        assertEquals(TypeActivity.class.getName(), type.getComponent().getClassName());
        assertEquals("type01", type.getStringExtra("movieType_id"));
        assertEquals("风景", type.getStringExtra("movieType_name"));

        RecyclerView types = tab(main, 3, TypeFragment.class);
        settle("the types", () -> titles(types).size() == 5);
        assertTrue(titles(types).get(4).startsWith("城市("));
        // Child index 4 matches adapter position 4 only because all five type rows are attached
        // with none scrolled off.
        types.getChildAt(4).performClick();
        assertEquals("type05", shadowOf(main).getNextStartedActivity().getStringExtra("movieType_id"));
    }

    @Test
    public void screenTabsFollowTheOrderSetting() {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView one = tab(main, 4, OneFragment.class);
        settle("one screen, newest first", () -> titles(one).size() > 3);
        assertEquals(Arrays.asList("晨雾山谷", "樱花少女", "机甲少年"), titles(one).subList(0, 3));
        // The first screen is finished before the setting is saved, so the next MainActivity is
        // opened with the new order already in place.
        main.finish();

        Setting setting = new Setting();
        // setGetMovieWay(1) switches the screen tabs from newest first to most clicked first, as
        // the reordered titles show.
        setting.setGetMovieWay(1);
        TheApplication.saveSettingInfo(setting);
        MainActivity hot = open(MainActivity.class, null);
        RecyclerView oneHot = tab(hot, 4, OneFragment.class);
        settle("one screen, most clicked first", () -> titles(oneHot).size() > 3);
        assertEquals(Arrays.asList("樱花少女", "机甲少年", "晨雾山谷"), titles(oneHot).subList(0, 3));
        RecyclerView two = tab(hot, 5, ScreenNumberMoreFragment.class);
        settle("double screen", () -> titles(two).size() == 2);
        assertEquals(Arrays.asList("橘猫午睡", "海边日落"), titles(two));
        RecyclerView more = tab(hot, 6, MoreFragment.class);
        settle("multi screen", () -> titles(more).size() == 2);
        assertEquals(Arrays.asList("星空战舰", "雪山之巅"), titles(more));
    }

    @Test
    public void drawerLoggedOutMenuAndExitPopup() {
        MainActivity main = open(MainActivity.class, null);
        View header = main.navigationView.getHeaderView(0);
        assertEquals("未登录", text(main, R.id.textViewHomeUser));
        assertEquals("点击头像登录", text(header, R.id.textViewUser));
        assertEquals(View.INVISIBLE, header.findViewById(R.id.linearLayoutGold).getVisibility());
        // performIdentifierAction runs the drawer item's handler as a tap would. While logged out,
        // the collection item only shows a toast and starts nothing.
        main.navigationView.getMenu().performIdentifierAction(R.id.navigationView_item_collection, 0);
        assertEquals("您还没有登录,该功能需要登录后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(main).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), started(main));
        shadowOf(main).clickMenuItem(R.id.action_cache);
        assertEquals(DownloadActivity.class.getName(), started(main));
        shadowOf(main).clickMenuItem(R.id.action_setting);
        assertEquals(SettingActivity.class.getName(), started(main));

        header.findViewById(R.id.roundedVolleyImageViewAvatar).performClick();
        // The login screen opened by the avatar stays under the exit popup. Confirming exit must
        // finish both it and the home screen.
        LoginActivity login = next(main, LoginActivity.class);
        // Calls onKeyDown directly with a BACK down event, the path that shows the exit
        // confirmation popup.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View popup = popup().getContentView();
        assertEquals("确认退出程序吗?", text(popup, R.id.textViewTips));
        popup.findViewById(R.id.textViewOk).performClick();
        assertTrue(main.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void drawerLoggedInAndSkinSwitch() throws Exception {
        logIn("13800000001");
        MainActivity main = open(MainActivity.class, null);
        View header = main.navigationView.getHeaderView(0);
        assertEquals("小明", text(main, R.id.textViewHomeUser));
        assertEquals("小明", text(header, R.id.textViewUser));
        assertEquals("LV2", text(header, R.id.textViewVip));
        // The header shows the stored gold, 100 for this user; DetailsTest spends from this same
        // balance.
        assertEquals("100", text(header, R.id.textViewGoldCount));
        header.findViewById(R.id.roundedVolleyImageViewAvatar).performClick();
        assertEquals(UserInformationActivity.class.getName(), started(main));
        main.navigationView.getMenu().performIdentifierAction(R.id.navigationview_item_follow, 0);
        Intent follow = shadowOf(main).getNextStartedActivity();
        assertEquals(FollowUserActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals("user01", follow.getStringExtra("user_id"));

        // Switching the skin saves skin 1 in the settings and in setting.txt, then finishes the
        // activity. The restarted MainActivity's switch moves the skin to 2, so each click
        // advances it one step.
        header.findViewById(R.id.imageViewSwitchSkin).performClick();
        assertEquals(1, TheApplication.getSettingInfo().getSkin());
        assertTrue(FileUtils.readSettingFile("setting.txt", 1).contains("\"skin\":1"));
        assertTrue(main.isFinishing());
        MainActivity night = next(main, MainActivity.class);
        night.navigationView.getHeaderView(0).findViewById(R.id.imageViewSwitchSkin).performClick();
        assertEquals(2, TheApplication.getSettingInfo().getSkin());
    }

    @Test
    public void newerVersionIsOfferedAtHomeAndDownloaded() throws Exception {
        // These exact bytes are later compared with the file the install intent points to.
        byte[] apk = "new version of the app".getBytes("UTF-8");
        // Version 2.0 is newer than the installed 1.0, which makes the home screen offer the
        // update when it starts.
        stubserver.StubServer.publishVersion("2.0", "修复了一些问题", apk);
        MainActivity main = open(MainActivity.class, null);
        settle("the update popup", () -> popup() != null);
        View popup = popup().getContentView();
        assertTrue(text(popup, R.id.textViewTips).endsWith("更新内容:修复了一些问题"));
        popup.findViewById(R.id.textViewOk).performClick();
        // Confirming replaces the offer with a download progress popup, which is now the latest
        // popup window.
        View download = popup().getContentView();
        // The installer being started is the sign that the download finished; by then the progress
        // text must read 100%.
        settle("the installer", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("100%", text(download, R.id.textViewProgress));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void versionCheckStaysQuietWhenOffOrCurrent() {
        MainActivity current = open(MainActivity.class, null); // the server's version is 1.0, as installed
        answered(current);
        assertNull(popup());
        current.finish();

        // The server now offers 2.0, but auto detection is turned off in the saved setting, so
        // still no popup is expected.
        stubserver.StubServer.publishVersion("2.0", "", new byte[1]);
        Setting setting = new Setting();
        setting.setAutoDetectionVersion(false);
        TheApplication.saveSettingInfo(setting);
        answered(open(MainActivity.class, null));
        assertNull(popup());
    }

    // ---- helpers ----

    /** Lets the requests of the home screen's start be answered: its first tab loads, and a little more. */
    private static void answered(MainActivity main) {
        // Rows in the first tab show the startup requests are being answered. The extra 500 ms of
        // wall time gives the remaining replies, such as the version check, time to land before a
        // test asserts that no popup appeared.
        settle("the first tab", () -> titles(tab(main, 0, AiyouFragment.class)).size() > 0);
        long until = System.currentTimeMillis() + 500;
        waitUntil("the other answers", () -> System.currentTimeMillis() > until);
    }

    private static String started(MainActivity main) {
        // Consumes the next started intent and returns its class name. If nothing was started,
        // getComponent is called on null and throws.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        // Robolectric records the most recent PopupWindow shown in the application; the quiet
        // version test relies on this being null when none was shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Runs the main looper a frame at a time, letting replies, layouts and animations finish. */
    private static void settle(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each poll moves the looper's clock 20 ms forward, so posted delays and animations
            // make progress while the condition is awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** Selects the tab as a user would and returns the list its fragment shows. */
    private static RecyclerView tab(MainActivity main, int index, Class<? extends Fragment> type) {
        ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(index).select();
        // Idling runs the tab change so the selected fragment is attached before it is searched
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        // Several tabs' fragments can be attached at once, so matching by class picks the right
        // one; the first match wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The titles the list shows, in list order. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Tolerates a null adapter by returning an empty list, so conditions can poll before the
        // list is set up.
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            // Positions without a holder (not laid out or scrolled off) and rows without
            // textViewTitle are skipped, so the list holds only titles actually shown.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            View title = holder == null ? null : holder.itemView.findViewById(R.id.textViewTitle);
            if (title != null) titles.add(((TextView) title).getText().toString());
        }
        return titles;
    }

    /** The clickable image of the banner page the pager shows. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The shown page is the child whose left edge equals the pager's scroll offset; for
            // example, with 1080-wide pages and scrollX 2160, it is the child laid out at 2160.
            if (child.getLeft() == pager.getScrollX()) return ((ViewGroup) child).getChildAt(0);
        }
        throw new AssertionError("no banner page shown");
    }

    /** A finger pulling the list down from its top. */
    private static void pull(RecyclerView list) throws Exception {
        // All events share the down time t, and each event's time advances with its y offset.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // The finger goes down at y 10, moves in 40 px steps to 600, then lifts at 600. This drag
        // of about 590 px is far enough that the layout is refreshing afterwards, as the assert
        // checks.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 600; y += 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        // The list's direct parent must be the SwipeRefreshLayout; the cast fails if the layout
        // nests the list differently.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        assertTrue(swipe.isRefreshing());
        // the spinner's settle animation, at whose end the layout calls its listener, only runs
        // where the screen is really drawn: call the listener the app gave it, as that end would
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
