/*
 * Robolectric tests of the collection and download screens, run against the stub server. Each test
 * sets up its data through the helpers of AppTest, then opens a screen, waits for its adapter, and
 * checks the rows, the paging, and which LookDetailsActivity a tap opens.
 */
package com.my.lovebestapplication;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.my.model.Movie;
import com.my.model.UserInfo;
import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/** The user's collection and his downloads. */
public class CollectionTest extends AppTest {

    @Test
    public void listsTheCollectionAndOpensAMovie() throws Exception {
        // The seed user has movie01 and movie02 collected; only the pair and the count are
        // checked, not their order.
        logIn("13800000001");
        CollectionActivity collection = open(CollectionActivity.class, null);
        waitUntil("the collection", () -> collection.adapter != null);
        List<Movie> movies = SearchTest.movies(collection.adapter);
        assertEquals(new HashSet<>(Arrays.asList("movie01", "movie02")),
                new HashSet<>(Arrays.asList(movies.get(0).get_id(), movies.get(1).get_id())));
        assertEquals(2, collection.adapter.getItemCount());

        RecyclerView cards = collection.findViewById(R.id.recyclerView);
        // Tapping a card's image starts LookDetailsActivity for that card's movie.
        cards.getChildAt(0).findViewById(R.id.volleyImageView).performClick();
        LookDetailsActivity details = next(collection, LookDetailsActivity.class);
        assertEquals(movies.get(0).get_id(), details.movieId);
    }

    @Test
    public void loadsTheNextPageOfTheCollection() throws Exception {
        UserInfo user = logIn("13800000001");
        // Adds 24 more collections, city01 to city24 (%02d pads 1 to "01"), for 26 in all with the
        // seed user's two.
        for (int i = 1; i <= 24; i++) post(user, "lookDetailsActivity_doCollection", String.format("target_id=city%02d", i));
        CollectionActivity collection = open(CollectionActivity.class, null);
        waitUntil("the first page", () -> collection.adapter != null);
        // The first page is expected to hold 25 of the 26.
        assertEquals(25, SearchTest.movies(collection.adapter).size());

        RecyclerView cards = collection.findViewById(R.id.recyclerView);
        // Scrolling to the last card asks for the next page, and the idle lets the scroll's work
        // run.
        cards.scrollToPosition(collection.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("the next page", () -> SearchTest.movies(collection.adapter).size() == 26);
        // All 26 ids being distinct means the second page repeated nothing from the first.
        assertEquals(26, SearchTest.movies(collection.adapter).stream().map(Movie::get_id).distinct().count());
    }

    @Test
    public void listsDownloadsNewestFirstAndOpensTheirDetails() throws Exception {
        // movie05 is downloaded after movie01, so newest first puts it on top.
        download("movie01", "晨雾山谷");
        download("movie05", "海边日落");
        DownloadActivity downloads = open(DownloadActivity.class, null);
        waitUntil("the downloads", () -> downloads.adapter != null);
        assertEquals(2, downloads.adapter.getCount());
        // The two rows are read as children 1 and 2 of the list.
        View first = downloads.listView.getChildAt(1);
        assertEquals("海边日落", ((TextView) first.findViewById(R.id.textViewContent)).getText().toString());
        assertEquals("晨雾山谷", ((TextView) downloads.listView.getChildAt(2).findViewById(R.id.textViewContent)).getText().toString());

        first.findViewById(R.id.relativeLayout).performClick();
        LookDetailsActivity details = next(downloads, LookDetailsActivity.class);
        assertEquals("movie05", details.movieId);
        waitUntil("the details", () -> details.commentAdapter != null);
        // The download count before the wallpaper tap, to prove that the tap adds no download.
        long downloadCounts = StubServer.movie("movie05").get("downloadCounts").getAsLong();
        // The popup shown before the tap, so that a new one can be told apart from it.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(details, R.id.buttonSetWallpaper);
        PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotSame(before, tips);
        // A new popup titled 设置壁纸 appears instead of another download, and the server's count
        // stays the same.
        assertEquals("设置壁纸", ((TextView) tips.getContentView().findViewById(R.id.textViewTopTitle)).getText().toString());
        assertEquals(downloadCounts, StubServer.movie("movie05").get("downloadCounts").getAsLong());
    }

    /** Downloads a free movie on its details screen, as a visitor. */
    private static void download(String movieId, String movieName) {
        LookDetailsActivity details = DetailsTest.openDetails(movieId, movieName);
        tap(details, R.id.buttonSetWallpaper);
        // Waits for the download-success toast naming the LoveBest/Download folder.
        waitUntil("the download", () -> "下载成功,壁纸保存在LoveBest/Download目录下".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the toasts so the next download waits on its own toast, not this one.
        ShadowToast.reset();
    }
}
