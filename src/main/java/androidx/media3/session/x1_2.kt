package androidx.media3.session

import androidx.media3.session.legacy.MediaBrowserCompat
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

/**
 * Merged holder: turns a library result of media items into the legacy browser's items, through
 * the legacy service stub [a]. The tree builds kind 2 only (`x1_2(service, 2)`).
 */
class x1_2(@JvmField val a: Any?, @JvmField val b: Int) :
    AsyncFunction<LibraryResult<*>, List<MediaBrowserCompat.MediaItem>> {
    override fun apply(input: LibraryResult<*>): ListenableFuture<List<MediaBrowserCompat.MediaItem>> =
        (a as i4_2).mediaItemsToBrowserItems(input)
}
