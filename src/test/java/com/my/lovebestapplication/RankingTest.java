/*
 * Drives the two ranking screens from a user profile and checks the order, labels and rank colours
 * of their rows, and that a tapped row hands off to that user's profile. Both tests start from the
 * same profile, wait for four rows, then check the rows one by one. opensUser holds the shared
 * tap-and-check tail. rankColor and color turn a row's rank text colour and a colour resource into
 * ints that can be compared directly.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.ListView;
import android.widget.TextView;

import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.my.lovebestapplication.SocialTest.profile;
import static com.my.lovebestapplication.SocialTest.row;
import static com.my.lovebestapplication.SocialTest.rowText;
import static com.my.lovebestapplication.SocialTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fans ranking and the gold ranking, reached from a profile. */
public class RankingTest extends AppTest {

    /**
     * Returns the text colour now applied to the rank-number view of row i, as a packed int.
     */
    private static int rankColor(ListView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.textViewRankingNumber)).getCurrentTextColor();
    }

    /**
     * Resolves a colour resource id against the application context into the same kind of packed
     * int that getCurrentTextColor returns.
     */
    private static int color(int id) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }

    /** Taps row i and checks that it opens that user's profile and closes the ranking. */
    private static void opensUser(android.app.Activity ranking, ListView list, int i, String userId) {
        // The click goes to the row's relativeLayout child rather than through a ListView item
        // click, so the row's own click listener is what gets exercised.
        row(list, i).findViewById(R.id.relativeLayout).performClick();
        // getNextStartedActivity also removes the recorded intent. If nothing was started, opened
        // is null and the next line throws.
        Intent opened = shadowOf(ranking).getNextStartedActivity();
        assertEquals(OtherUserInformationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(userId, opened.getStringExtra("user_id"));
        assertTrue(ranking.isFinishing());
    }

    @Test
    public void fansRankingListsUsersByFansAndOpensOne() {
        // The profile of user03 is the starting point, and the rankings are reached only through
        // its tiles.
        OtherUserInformationActivity profile = profile("user03", "壁纸君");
        tap(profile, R.id.linearLayoutFansRanking);
        // The profile finishes as it hands off to the ranking.
        assertTrue(profile.isFinishing());
        FansRankingActivity ranking = next(profile, FansRankingActivity.class);
        // The rows are checked only once the list holds exactly four.
        waitUntil("the ranking", () -> rows(ranking.listView) == 4);
        assertEquals("1", rowText(ranking.listView, 0, R.id.textViewRankingNumber));
        assertEquals("壁纸君", rowText(ranking.listView, 0, R.id.textViewUserName));
        assertEquals("粉丝 3", rowText(ranking.listView, 0, R.id.textViewFansNumber));
        assertEquals("小明", rowText(ranking.listView, 1, R.id.textViewUserName));
        assertEquals("粉丝 1", rowText(ranking.listView, 1, R.id.textViewFansNumber));
        // Ranks 1 to 3 each have their own colour and every later rank shares the normal one, so
        // row 3 (rank 4) is the first to use it.
        assertEquals(color(R.color.activity_fansranking_user_item_1_textView), rankColor(ranking.listView, 0));
        assertEquals(color(R.color.activity_fansranking_user_item_2_textView), rankColor(ranking.listView, 1));
        assertEquals(color(R.color.activity_fansranking_user_item_3_textView), rankColor(ranking.listView, 2));
        assertEquals(color(R.color.activity_fansranking_user_item_normal_textView), rankColor(ranking.listView, 3));
        // Row 1 is the second-ranked user and must open user01.
        opensUser(ranking, ranking.listView, 1, "user01");
    }

    @Test
    public void goldRankingListsUsersByGoldOpensOneAndBackCloses() {
        OtherUserInformationActivity profile = profile("user03", "壁纸君");
        tap(profile, R.id.linearLayoutGoldRanking);
        GoldRankingActivity ranking = next(profile, GoldRankingActivity.class);
        waitUntil("the ranking", () -> rows(ranking.listView) == 4);
        // The arrays are parallel: names[i] and gold[i] are the expected user and gold label at
        // rank i + 1, in descending gold order 500, 100, 20, 2.
        String[] names = {"壁纸君", "小明", "路人甲", "小红"};
        String[] gold = {"优币 500", "优币 100", "优币 20", "优币 2"};
        for (int i = 0; i < 4; i++) {
            // Rank numbers are 1-based, so row 0 shows "1".
            assertEquals(String.valueOf(i + 1), rowText(ranking.listView, i, R.id.textViewRankingNumber));
            assertEquals(names[i], rowText(ranking.listView, i, R.id.textViewUserName));
            assertEquals(gold[i], rowText(ranking.listView, i, R.id.textViewGoldNumber));
        }
        // Row 2 is the third-ranked user and must open user04.
        opensUser(ranking, ranking.listView, 2, "user04");

        // A fresh ranking opened directly, with no intent, isolates the back button.
        GoldRankingActivity again = open(GoldRankingActivity.class, null);
        tap(again, R.id.imageViewBack);
        // Back starts no activity and only finishes the ranking.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }
}
