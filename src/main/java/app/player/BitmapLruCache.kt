package app.player

import android.graphics.Bitmap
import android.util.LruCache

/** LRU bitmap cache keyed by image URI; sized in kilobytes. */
class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
    /**
     * Measured in kilobytes to match maxSize units. A bitmap under 1 KB counts as 0 here.
     */
    override fun sizeOf(key: String, bitmap: Bitmap): Int = bitmap.byteCount / 1024

    /**
     * Stores [bitmap] under [key]. LruCache holds no null values, so a null bitmap (nothing could
     * be loaded) drops any entry for the key instead.
     */
    operator fun set(key: String, bitmap: Bitmap?) {
        if (bitmap == null) remove(key) else put(key, bitmap)
    }
}
