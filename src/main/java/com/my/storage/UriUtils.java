/*
 * For a content Uri it queries the display name and then streams the bytes into a temp file; every
 * failure prints its stack trace and ends as null.
 */
package com.my.storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Turns a picked Uri into a file path the callers can read.
 */
public class UriUtils {

    /**
     * A file:// Uri gives its own path. Any other Uri is copied into the cache folder under a name
     * of its own that ends with its display name, so two picks of the same name keep apart.
     * Returns null when the Uri cannot be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Fallback name used when the provider gives no display name.
        String name = "pick";
        Cursor cursor = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName drops any folder part of the display name, so the copy always lands
                // directly in the cache folder.
                name = new File(cursor.getString(0)).getName();
            }
            in = context.getContentResolver().openInputStream(uri);
            // createTempFile adds random digits after the "pick" prefix, giving for example
            // pick1234_photo.jpg.
            File file = File.createTempFile("pick", "_" + name, new File(FileUtils.getCacheDirectory(context)));
            out = new FileOutputStream(file);
            byte[] data = new byte[1024];
            int length;
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            while ((length = in.read(data)) != -1) {
                out.write(data, 0, length);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The cursor and both streams are closed on every path, whether the copy succeeded or
            // failed.
            try {
                if (cursor != null) {
                    cursor.close();
                }
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
