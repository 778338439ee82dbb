/*
 * Drives another user's profile screen and the screens reached from it against the stub server's
 * users: the works grid, the fans list and the follow list. The static helpers are shared with
 * other tests. profile opens the screen by user id and waits until the server's name is shown.
 * rows, row and rowText read these ListViews past their header and load-more rows. Tests check
 * both what the screen shows and what the server records after a follow, and which screen finishes
 * when it starts another.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.my.model.local.Setting;
import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another user's profile, his works, and the follow and fans lists. */
public class SocialTest extends AppTest {

    /** The profile screen as an avatar or a list row opens it, once the server's reply has landed. */
    static OtherUserInformationActivity profile(String userId, String userName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserInformationActivity.class);
        intent.putExtra("user_id", userId);
        OtherUserInformationActivity profile = open(OtherUserInformationActivity.class, intent);
        // The profile is filled from an asynchronous server reply, so the test waits until
        // userName matches that user's server record.
        waitUntil("the profile", () -> userName.equals(text(profile, R.id.textViewUserName)));
        return profile;
    }

    /** Rows of a list with one header and the load-more footer. */
    static int rows(ListView list) {
        // A null adapter means nothing has loaded yet and counts as 0 rows. With 3 users the
        // adapter counts 5 and this gives 3.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 2;
    }

    /** Row i of such a list, as its adapter builds it. */
    static View row(ListView list, int i) {
        // Position i + 1 skips the header at position 0. Passing null as the recycled view makes
        // the adapter build the row afresh.
        return list.getAdapter().getView(i + 1, null, list);
    }

    static String rowText(ListView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsUserLevelCountsAndRankings() {
        OtherUserInformationActivity profile = profile("user03", "壁纸君");
        assertEquals("4", text(profile, R.id.textViewLvNumber));         // exp 900 = 100 + 200 + 300 + 300
        assertEquals("300/400", text(profile, R.id.textViewLevelExp));
        assertEquals("1", text(profile, R.id.textViewFollowCount));
        assertEquals("3", text(profile, R.id.textViewFansCount));
        assertEquals("每天上传新壁纸", text(profile, R.id.textViewSignature));
        assertEquals("+关注", text(profile, R.id.buttonFollow));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.linearLayoutRanking).getVisibility());
        // The rankings come from a separate request after the profile, so the test waits for them
        // on their own.
        waitUntil("the rankings", () -> text(profile, R.id.textViewGoldRanking).length() > 0);
        assertEquals("1", text(profile, R.id.textViewFansRanking));
        assertEquals("1", text(profile, R.id.textViewGoldRanking));
    }

    @Test
    public void rankingsHiddenWhenTheSettingSaysSoAndErrorSignatureBlank() {
        Setting setting = new Setting();
        setting.setShowRanking(false);
        TheApplication.saveSettingInfo(setting);
        OtherUserInformationActivity profile = profile("user02", "小红");
        assertEquals(View.GONE, profile.findViewById(R.id.linearLayoutRanking).getVisibility());
        // A signature stored as "error", the value Api keeps for an emptied one, is shown as empty
        // text.
        assertEquals("", text(profile, R.id.textViewSignature));
        // With rankings turned off, no rankings reply should be applied. Letting half a second of
        // real time pass gives such a reply the chance to arrive, so an empty field then shows
        // that none was used.
        long end = System.currentTimeMillis() + 500;
        waitUntil("time for a rankings reply", () -> System.currentTimeMillis() > end);
        assertEquals("", text(profile, R.id.textViewFansRanking));
    }

    @Test
    public void followThenUnfollowChangesCountsOnScreenAndServer() throws Exception {
        logIn("13800000001");
        OtherUserInformationActivity profile = profile("user02", "小红");
        // 小红 starts with 0 fans and 小明 follows 1 user. A follow therefore moves the counts to 1
        // and 2, and an unfollow moves them back.
        assertEquals("0", text(profile, R.id.textViewFansCount));

        // The tap sends doFollow, which adds the follow record and raises both the follower's
        // followCount and the target's fansCount. The app's saved user must pick up the new
        // followCount too.
        tap(profile, R.id.buttonFollow);
        waitUntil("followed", () -> "已关注".equals(text(profile, R.id.buttonFollow)));
        assertEquals("1", text(profile, R.id.textViewFansCount));
        assertEquals(1, StubServer.user("user02").get("fansCount").getAsInt());
        assertEquals(2, StubServer.user("user01").get("followCount").getAsInt());
        assertEquals(2, TheApplication.getUserInfo(profile).getFollowCount());

        // A second tap on the same button finds the existing follow and removes it, lowering both
        // counts.
        tap(profile, R.id.buttonFollow);
        waitUntil("unfollowed", () -> "+关注".equals(text(profile, R.id.buttonFollow)));
        assertEquals("0", text(profile, R.id.textViewFansCount));
        assertEquals(0, StubServer.user("user02").get("fansCount").getAsInt());
        assertEquals(1, TheApplication.getUserInfo(profile).getFollowCount());
    }

    @Test
    public void followWithoutLogInIsRefused() {
        // There is no logIn here, so the request carries no valid login key. Api's login() refuses
        // it with NOT_LOGGED_IN, which the app shows as a toast.
        OtherUserInformationActivity profile = profile("user03", "壁纸君");
        tap(profile, R.id.buttonFollow);
        waitUntil("the refusal", () -> "您还没有登录,该功能需要登录后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("+关注", text(profile, R.id.buttonFollow));
        assertEquals("3", text(profile, R.id.textViewFansCount));
        assertEquals(3, StubServer.user("user03").get("fansCount").getAsInt());
    }

    @Test
    public void worksListLoadsMoreAndBackReturnsToTheProfile() {
        OtherUserInformationActivity profile = profile("user03", "壁纸君");
        tap(profile, R.id.buttonGoToLook);
        // Opening the works finishes the profile, which is why going back has to start the profile
        // anew.
        assertTrue(profile.isFinishing());
        OtherUserDetailsActivity works = next(profile, OtherUserDetailsActivity.class);
        assertEquals("壁纸君的作品集", text(works, R.id.textViewTitle));
        RecyclerView list = (RecyclerView) works.findViewById(R.id.recyclerView);
        // The first page holds Api.PAGE, which is 25 works. The 26th item is the load-more row
        // that the scroll below binds.
        waitUntil("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 26);

        // Scrolling to the end binds the load-more row, which asks for the next page (the last 10 works).
        View root = works.getWindow().getDecorView();
        // The window is measured and laid out at 480×800 so the RecyclerView has a size. Without
        // that, scrollBy would have no rows to lay out and could not reach the end.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // The RecyclerView clamps an over-long scroll at the last row.
        list.scrollBy(0, 100000);
        waitUntil("the next page", () -> list.getAdapter().getItemCount() == 35);

        tap(works, R.id.imageViewBack);
        // Back does not only finish the works screen: it starts the profile again with the same
        // user_id.
        Intent back = shadowOf(works).getNextStartedActivity();
        assertEquals(OtherUserInformationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("user03", back.getStringExtra("user_id"));
        assertTrue(works.isFinishing());
    }

    @Test
    public void fansAndFollowsOfTheProfileOpenUsersAndReturn() {
        OtherUserInformationActivity profile = profile("user03", "壁纸君");
        tap(profile, R.id.textViewFans);
        FansUserActivity fans = next(profile, FansUserActivity.class);
        assertEquals("壁纸君的粉丝", text(fans, R.id.textViewTitle));
        waitUntil("the fans", () -> rows(fans.listView) == 3);
        String name = rowText(fans.listView, 0, R.id.textViewUserName);
        // The order of fans follows the follow timestamps, so the first row is only checked to be
        // one of user03's three fans.
        assertTrue(name, "小明 小红 路人甲".contains(name));
        // The click goes to the row's inner relativeLayout, the view the row's click handling is
        // on.
        row(fans.listView, 0).findViewById(R.id.relativeLayout).performClick();
        Intent opened = shadowOf(fans).getNextStartedActivity();
        assertEquals(OtherUserInformationActivity.class.getName(), opened.getComponent().getClassName());
        // The profile that opens must belong to the user named in the clicked row.
        assertEquals(StubServer.user(opened.getStringExtra("user_id")).get("userName").getAsString(), name);
        // Opening a user from another user's fans list finishes the list. The drawer's own follow
        // list, tested below, stays open instead.
        assertTrue(fans.isFinishing());

        // The fans list has finished, so the profile is opened again to reach the follows.
        OtherUserInformationActivity again = profile("user03", "壁纸君");
        tap(again, R.id.textViewFollow);
        FollowUserActivity follows = next(again, FollowUserActivity.class);
        assertEquals("壁纸君的关注", text(follows, R.id.textViewTitle));
        waitUntil("the follows", () -> rows(follows.listView) == 1);
        assertEquals("小明", rowText(follows.listView, 0, R.id.textViewUserName));
        assertEquals("喜欢收集壁纸", rowText(follows.listView, 0, R.id.textViewSignature));
        tap(follows, R.id.imageViewBack);
        Intent back = shadowOf(follows).getNextStartedActivity();
        assertEquals(OtherUserInformationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("user03", back.getStringExtra("user_id"));
        assertTrue(follows.isFinishing());
    }

    @Test
    public void ownFollowListFromTheDrawerStaysOpenBehindTheUserItOpens() throws Exception {
        logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowUserActivity.class);
        intent.putExtra("user_id", "user01");
        intent.putExtra("user_name", "小明");
        // from_mainActivity marks the list as opened from the drawer, which changes what clicks
        // and back do: the list stays open behind the user it opens, and back starts nothing.
        intent.putExtra("from", "from_mainActivity");
        FollowUserActivity follows = open(FollowUserActivity.class, intent);
        waitUntil("the follows", () -> rows(follows.listView) == 1);
        assertEquals("壁纸君", rowText(follows.listView, 0, R.id.textViewUserName));
        row(follows.listView, 0).findViewById(R.id.relativeLayout).performClick();
        assertEquals("user03", shadowOf(follows).getNextStartedActivity().getStringExtra("user_id"));
        assertFalse(follows.isFinishing());

        tap(follows, R.id.imageViewBack);
        // Back from the drawer's list starts no other screen; it only finishes.
        assertNull(shadowOf(follows).getNextStartedActivity());
        assertTrue(follows.isFinishing());
    }
}
