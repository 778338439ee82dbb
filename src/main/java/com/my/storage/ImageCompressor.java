/*
 * Shrinks a picture file to a fixed width and saves it as JPEG through FileUtils; compress only
 * asks for a garbage collection.
 */
package com.my.storage;

import android.graphics.Bitmap;

import java.io.File;

/**
 * 图片压缩
 */
public class ImageCompressor {

    /**
     * Writes src scaled to the given width, height in proportion, as a JPEG named fileName in dir.
     * Returns its path, or null.
     */
    public static String compressImage(String src, String fileName, File dir, int width) {
        Bitmap bitmap = FileUtils.decodeSampledBitmap(src, width, 0);
        if (bitmap == null || dir == null) {
            return null;
        }
        // The long product keeps height times width from overflowing; for example 3000x4000 at
        // width 720 gives 4000 * 720 / 3000 = 960.
        int height = (int) ((long) bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        String path = FileUtils.saveJpeg(dir.getAbsolutePath(), fileName, scaled);
        // Recycled only when it is a separate object, so one bitmap is never recycled twice.
        if (scaled != bitmap) {
            scaled.recycle();
        }
        bitmap.recycle();
        return path;
    }

    /**
     * Asks the VM to free the bitmaps that earlier compressions left behind.
     */
    public static void compress() {
        System.gc();
    }
}
