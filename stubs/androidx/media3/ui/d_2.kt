// Stand-in for a media3-ui internal (an artwork holder whose static a(view, bitmap) shows a loaded
// bitmap), as the merged holder app.cast.StateSyncTask (kind 2) calls it; media3-ui 1.4.1 exposes
// no such public class. Called members only.
package androidx.media3.ui

import android.graphics.Bitmap

class d_2 {
    /** The artwork shown now. */
    var artwork: Bitmap? = null
        private set

    companion object {
        @JvmStatic
        fun a(view: d_2, bitmap: Bitmap) {
            view.artwork = bitmap
        }
    }
}
