/*
 * Exercises the movie details screen against StubServer: opening it with the extras a movie card
 * sends, writing and praising comments, paging comments, toggling the collection, and spending
 * gold to download a wallpaper and set it. The nested WallpaperManager shadow captures the bytes
 * passed to setStream, so the wallpaper test can compare them with the downloaded file. Server
 * state is read back through StubServer, and local state through DownloadMovieStore and
 * TheApplication.
 */
package com.my.lovebestapplication;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.my.model.UserInfo;
import com.my.model.local.DownloadMovie;
import com.my.model.local.DownloadMovieStore;
import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A movie's details, its comments, collecting it, and buying it as a wallpaper. */
@Config(shadows = DetailsTest.ShadowWallpapers.class)
public class DetailsTest extends AppTest {

    /**
     * Robolectric's own wallpaper shadow needs a class that only exists from SDK 36; this one
     * keeps what was set as the wallpaper.
     */
    @Implements(WallpaperManager.class)
    public static class ShadowWallpapers {
        /**
         * Holds the last stream passed to setStream. It is static so the test can read it without
         * the manager instance, and it survives between tests, so it is reset before use.
         */
        static byte[] wallpaper;

        @Implementation
        protected int setStream(InputStream in) throws IOException {
            // Reads the whole stream so its length can be compared with the downloaded file's
            // length.
            wallpaper = in.readAllBytes();
            return 1;
        }
    }

    /** The details screen as a movie card opens it, once its header and first comments landed. */
    static LookDetailsActivity openDetails(String movieId, String movieName) {
        // Builds the intent by hand with the movie_id and movie_name extras the screen reads,
        // instead of tapping a card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookDetailsActivity.class);
        intent.putExtra("movie_id", movieId);
        intent.putExtra("movie_name", movieName);
        LookDetailsActivity details = open(LookDetailsActivity.class, intent);
        // A non-null commentAdapter is the sign that the first comment reply was handled; callers
        // read the header and the comments right after this returns.
        waitUntil("the details and comments", () -> details.commentAdapter != null);
        return details;
    }

    @Test
    public void showsDetailsAndWritesAndPraisesComments() throws Exception {
        logIn("13800000001");
        LookDetailsActivity details = openDetails("movie01", "晨雾山谷");
        assertEquals("晨雾山谷", text(details, R.id.textViewTitle));
        assertEquals("0", text(details, R.id.textViewNeedGold));
        assertEquals(StubServer.movie("movie01").get("describe").getAsString(), text(details, R.id.textViewDescribe));
        assertEquals("已收藏", details.collectionText.getText().toString());
        assertEquals(3, details.commentAdapter.getCount());

        tap(details, R.id.buttonComment);
        assertEquals(View.VISIBLE, details.sendCommentLayout.getVisibility());
        // A whitespace-only comment is refused with a toast. A real comment is put first, so it is
        // at index 0, and the input is cleared.
        type(details, R.id.editTextComment, "   ");
        tap(details, R.id.textViewSend);
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        type(details, R.id.editTextComment, "真好看");
        tap(details, R.id.textViewSend);
        waitUntil("the comment listed", () -> details.comments.size() == 4);
        assertEquals("真好看", details.comments.get(0).getContent());
        assertEquals("", text(details, R.id.editTextComment));

        // Scrolls position 1 into view and idles the looper so it is laid out. getChildAt needs an
        // index relative to the first visible position; for example, with the first visible
        // position at 1 the row is child 0.
        details.commentList.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = details.commentList.getChildAt(1 - details.commentList.getFirstVisiblePosition());
        TextView praises = row.findViewById(R.id.textViewPraiseCounts);
        assertEquals("0", praises.getText().toString());
        row.findViewById(R.id.imageViewPraise).performClick();
        waitUntil("the praise counted", () -> "1".equals(praises.getText().toString()));
        // Reopening loads the comments from the server again, so a count of 1 shows the praise was
        // stored there and not only drawn.
        assertEquals(1, openDetails("movie01", "晨雾山谷").comments.get(0).getPraiseCounts());
    }

    @Test
    public void loadsMoreCommentsAfterAFullPage() throws Exception {
        UserInfo user = logIn("13800000001");
        // Posts 25 comments first so the opening page is full, which makes the list offer a next
        // page. With the 3 comments the movie already has, that gives 28 in all.
        for (int i = 0; i < 25; i++) post(user, "lookDetailsActivity_sendComment", "target_id=movie01&content=" + i);
        LookDetailsActivity details = openDetails("movie01", "晨雾山谷");
        assertEquals(25, details.comments.size());
        details.commentList.setSelection(details.commentList.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Calls the scroll listener by hand with SCROLL_STATE_IDLE while at the last row; this is
        // the event that asks for the next page.
        details.commentList.onScrollStateChanged(details.commentList, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitUntil("the next page", () -> details.comments.size() == 28);
        // The second page brought only 3 comments, so the no-more footer shows.
        assertEquals(View.VISIBLE, details.findViewById(R.id.linearLayoutNoMore).getVisibility());
    }

    @Test
    public void collectsAndUncollectsOnTheServer() throws Exception {
        logIn("13800000001");
        LookDetailsActivity details = openDetails("movie01", "晨雾山谷");
        // movie01 starts collected for this user, so the first click uncollects it. Each state is
        // checked on the open screen and again on a freshly opened one, which reads it from the
        // server.
        details.collectionImage.performClick();
        waitUntil("uncollected", () -> "收藏".equals(details.collectionText.getText().toString()));
        assertEquals("收藏", openDetails("movie01", "晨雾山谷").collectionText.getText().toString());
        details.collectionImage.performClick();
        waitUntil("collected", () -> "已收藏".equals(details.collectionText.getText().toString()));
        assertEquals("已收藏", openDetails("movie01", "晨雾山谷").collectionText.getText().toString());
    }

    @Test
    public void buysDownloadsAndSetsTheWallpaper() throws Exception {
        logIn("13800000001");
        LookDetailsActivity details = openDetails("movie02", "樱花少女");
        assertEquals("5", text(details, R.id.textViewNeedGold));
        // Cleared first because the static field survives earlier tests.
        ShadowWallpapers.wallpaper = null;
        tap(details, R.id.buttonSetWallpaper);
        waitUntil("the download", () -> "下载成功,壁纸保存在LoveBest/Download目录下".equals(ShadowToast.getTextOfLatestToast()));
        // movie02 costs 5, so the user's gold drops from 100 to 95, both on the server and in the
        // cached user info.
        assertEquals(95, StubServer.user("user01").get("gold").getAsLong());
        assertEquals(95, TheApplication.getUserInfo(details).getGold());
        List<DownloadMovie> downloads = DownloadMovieStore.getListDownloadMovies();
        assertEquals(1, downloads.size());
        assertEquals("樱花少女", downloads.get(0).getMovie_name());
        File file = new File(downloads.get(0).getFilePath());
        // The saved file must be exactly the size the server records for the movie, which shows
        // the download is complete.
        assertEquals(StubServer.movie("movie02").get("size").getAsLong(), file.length());

        // The latest popup is the set-wallpaper prompt. Confirming it and advancing the looper 2
        // seconds lets the posted work run before the toast and the captured bytes are checked.
        PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("设置壁纸", ((TextView) tips.getContentView().findViewById(R.id.textViewTopTitle)).getText().toString());
        tips.getContentView().findViewById(R.id.textViewOk).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("壁纸设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(file.length(), ShadowWallpapers.wallpaper.length);
    }

    @Test
    public void tooLittleGoldIsRefused() throws Exception {
        // This user holds 2 gold, less than the 5 the movie needs. After the refusal the balance
        // is unchanged, the store returns null rather than an empty list, and the download image
        // stays enabled.
        logIn("13800000002");
        LookDetailsActivity details = openDetails("movie02", "樱花少女");
        details.downloadImage.performClick();
        waitUntil("the refusal", () -> "优币不足,下载该壁纸需要5优币".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, StubServer.user("user02").get("gold").getAsLong());
        assertNull(DownloadMovieStore.getListDownloadMovies());
        assertTrue(details.downloadImage.isEnabled());
    }
}
