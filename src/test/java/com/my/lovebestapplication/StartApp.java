/*
 * Walks the app from the launcher screen to MainActivity by following each intent a screen starts,
 * then renders the home screen to a PNG. Each pass opens the next screen from the intent the
 * previous one started. It waits for that intent because splash screens start their successor only
 * after a delay or a server reply. Native graphics mode is what lets drawing into the Bitmap
 * produce real pixels.
 */
package com.my.lovebestapplication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, for a person to try (the README's start command; the build's test run leaves it out):
 * the replacement server and the launcher under Robolectric, the permissions granted as a user
 * would, on until MainActivity shows its first tab's movies. Prints each screen it passes through
 * and saves the home screen as target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = open(LoadingChooseActivity.class, null);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        while (!(screen instanceof MainActivity)) {
            Activity current = screen;
            // peek does not consume the intent, so getNextStartedActivity on the next line still
            // returns it.
            waitUntil("the next screen", () -> org.robolectric.Shadows.shadowOf(current).peekNextStartedActivity() != null);
            Intent intent = org.robolectric.Shadows.shadowOf(current).getNextStartedActivity();
            // The intent's component names the class to open. asSubclass fails at once if that
            // class is not an Activity.
            screen = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            System.out.println("screen: " + screen.getClass().getSimpleName());
        }
        MainActivity main = (MainActivity) screen;
        // MainActivity's list is filled from a server reply after it opens, so the capture waits
        // until the first tab's adapter has items.
        waitUntil("the first tab's movies", () -> main.findViewById(com.my.xxpxfa.R.id.recyclerView) != null
                && ((android.support.v7.widget.RecyclerView) main.findViewById(com.my.xxpxfa.R.id.recyclerView)).getAdapter() != null
                && ((android.support.v7.widget.RecyclerView) main.findViewById(com.my.xxpxfa.R.id.recyclerView)).getAdapter().getItemCount() > 0);
        View root = main.getWindow().getDecorView();
        // Nothing lays out the window in this run, so it is measured and laid out at the bitmap's
        // 480×800 before being drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("home screen saved: " + png.getAbsolutePath());
    }
}
