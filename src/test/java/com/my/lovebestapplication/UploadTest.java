/*
 * Tests the wallpaper upload form end to end. It covers choosing a type from the popup, picking
 * the wallpaper and preview images as the gallery would answer, the form's local checks, and a
 * successful upload that the stub server stores and rewards. image registers PNG bytes of a chosen
 * size with Robolectric's content resolver under a content Uri. pick answers the screen's
 * GET_CONTENT request with that Uri, and filledForm combines both steps into a ready form that
 * each test then changes.
 */
package com.my.lovebestapplication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.my.model.UserInfo;
import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Uploading a wallpaper. */
public class UploadTest extends AppTest {

    /** An image of the given size, handed over as the gallery would: a content Uri named after its folder and file. */
    private static Uri image(String path, int width, int height) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Only the size matters, so the image is a blank RGB picture encoded as PNG from which the
        // app can read its width and height.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://media/" + path);
        // The shadow content resolver hands these bytes to the app whenever it opens this Uri.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    /** Taps the picker row and returns the chosen image as the gallery would. */
    private static void pick(UploadActivity screen, int row, Uri image) {
        tap(screen, row);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // receiveResult delivers the result to the screen's onActivityResult, as if the gallery
        // had returned this Uri.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(image));
    }

    /** The upload screen with the first type chosen (which fills the texts) and both images picked, of one name from two folders. */
    private static UploadActivity filledForm() throws Exception {
        UploadActivity screen = open(UploadActivity.class, null);
        tap(screen, R.id.relativeLayoutType);
        waitUntil("the type list", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // The popup lists the server's 5 movie types. Choosing index 0, 风景, also fills the
        // description with 风景壁纸.
        assertEquals(5, types.getAdapter().getCount());
        types.performItemClick(null, 0, 0);
        assertEquals("风景", text(screen, R.id.textViewTypeContent));
        assertEquals("风景壁纸", text(screen, R.id.editTextDescribeContent));
        pick(screen, R.id.relativeLayoutMovie, image("a/IMG_0001.png", 600, 600));
        pick(screen, R.id.relativeLayoutPreview, image("b/IMG_0001.png", 800, 450));
        return screen;
    }

    @Test
    public void uploadWallpaper() throws Exception {
        UserInfo user = logIn("13800000001");
        UploadActivity screen = filledForm();
        // A preview 720 px or wider is shrunk into the cache first.
        assertTrue(text(screen, R.id.textViewPreviewContent).endsWith("uploadPreview.jpg"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.frameLayoutUpload).getVisibility());
        type(screen, R.id.editTextNameContent, "山间晨雾");
        tap(screen, R.id.frameLayoutUpload);
        // The toast text is the server's tips field. A free upload earns uploadRewardFree, which
        // is 2 here.
        waitUntil("the upload", () -> "上传成功,获得2优币奖励".equals(ShadowToast.getTextOfLatestToast()));

        // 小明's 100 gold plus the reward of 2 gives 102, on the server and in the app's saved user.
        assertEquals(102, StubServer.user("user01").get("gold").getAsInt());
        assertEquals(102L, TheApplication.getUserInfo(screen).getGold());
        // The newest upload is found through the endpoint the works list uses, ordered by time, so
        // element 0 is the movie just created.
        JsonObject newest = post(user, "otherUserDetailsActivity_getMoviesInitForUser", "user_id=user01&getMovieWay=time")
                .getAsJsonArray("movies").get(0).getAsJsonObject();
        JsonObject movie = StubServer.movie(newest.get("_id").getAsString());
        assertEquals("山间晨雾", movie.get("name").getAsString());
        assertEquals("type01", movie.get("movieType_id").getAsString());
        assertEquals(600, movie.get("previewWidth").getAsInt());
        // No price was typed, so the upload was sent as free, which is why the free reward
        // applied.
        assertEquals(0, movie.get("needGold").getAsInt());
    }

    /** The form's checks, each shown and sending nothing: a blank name, a price over 10, a wallpaper under 500 px. */
    @Test
    public void checksRefuse() throws Exception {
        logIn("13800000001");
        UploadActivity screen = filledForm();
        // A name made only of spaces is refused just like an empty one.
        type(screen, R.id.editTextNameContent, "   ");
        tap(screen, R.id.frameLayoutUpload);
        assertEquals("名称特征描述不能为空", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.editTextNameContent, "山间晨雾");
        type(screen, R.id.editTextNeedGoldContent, "11");
        // The hint appears as soon as the price is typed, before any tap.
        assertEquals("上传免费壁纸可获得双倍优币奖励", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.frameLayoutUpload);
        assertEquals("售价不能超过10优币", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.editTextNeedGoldContent, "10");
        // 400 px wide is under the 500 px minimum even though the height of 600 passes. The price
        // of 10 is now allowed, so only the size check can refuse.
        pick(screen, R.id.relativeLayoutMovie, image("c/IMG_0001.png", 400, 600));
        tap(screen, R.id.frameLayoutUpload);
        assertEquals("文件宽和高必须大于500像素", ShadowToast.getTextOfLatestToast());
        // No dialog opened during any of the three attempts.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
