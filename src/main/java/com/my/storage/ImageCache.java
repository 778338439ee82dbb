/*
 * Memory cache behind Volley's ImageLoader, with both the budget and each entry's size counted in
 * kilobytes.
 */
package com.my.storage;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * In-memory LRU of decoded images for Volley's ImageLoader, using an eighth of the heap.
 */
class ImageCache implements ImageLoader.ImageCache {
    private final LruCache<String, Bitmap> cache;

    ImageCache() {
        // Example: a 256 MB heap gives 262144 KB / 8 = 32768 KB for the cache.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Uses the same unit as the budget; LruCache evicts the least recently used
                // bitmaps once the sum passes it.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
