/*
 * Drives the consumption history screen against StubServer. It logs a user in, opens the screen,
 * waits for the list to fill and checks the row text. It then records a new skin purchase on the
 * server and fires the pull-to-refresh listener to see that purchase appear at the top.
 */
package com.my.lovebestapplication;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.my.model.UserInfo;
import com.my.xxpxfa.R;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The gold-spending history of the logged-in user. */
public class ConsumptionTest extends AppTest {

    /**
     * Asks the adapter for a fresh view with no recycled view, so the row need not be on screen.
     * It joins the time and content texts with one space, the shape the matchers below expect.
     */
    private static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.textViewTime)).getText() + " "
                + ((TextView) row.findViewById(R.id.textViewContent)).getText();
    }

    /** The history loads on open (one short page: no more to load); a pull shows a new purchase on top. */
    @Test
    public void historyAndRefresh() throws Exception {
        UserInfo user = logIn("13800000001");
        ConsumptionActivity screen = open(ConsumptionActivity.class, null);
        ListView list = screen.findViewById(R.id.loadMoreListView);
        SwipeRefreshLayout refresh = screen.findViewById(R.id.swipeRefreshLayout);
        // Four rows with refreshing off means the load has finished; the row at position 3 carries
        // the no-more marker checked below.
        waitUntil("the history", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4 && !refresh.isRefreshing());
        assertTrue(row(list, 1), row(list, 1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d 购买皮肤「少女」,消费5优币"));
        assertTrue(row(list, 2).endsWith("下载壁纸《橘猫午睡》,消费3优币"));
        assertEquals(View.VISIBLE, list.getAdapter().getView(3, null, list).findViewById(R.id.linearLayoutNoMore).getVisibility());

        post(user, "switchSkinActivity_skinConsumption", "status=%E5%A7%A8%E5%A6%88");
        // SwipeRefreshLayout keeps its listener in the private mListener field. Reading it by
        // reflection lets the test call onRefresh directly, after setRefreshing(true) has put the
        // layout where a real pull leaves it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitUntil("the refreshed history", () -> list.getAdapter().getCount() == 5 && !refresh.isRefreshing());
        assertTrue(row(list, 1).endsWith("购买皮肤「姨妈」,消费5优币"));
    }
}
