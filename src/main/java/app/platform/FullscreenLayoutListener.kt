/*
 * Layout listener that, on Android O or later, makes the fullscreen activity rebuild its
 * picture-in-picture parameters whenever the view's bounds change; the built value is discarded
 * here.
 */
package app.platform

import android.os.Build
import android.view.View
import be.zaltator.lib_video_exo.FullscreenActivity

internal class FullscreenLayoutListener(
    private val activity: FullscreenActivity
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Any single edge moving counts; a layout pass with identical bounds does nothing.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.buildPictureInPictureParams()
            }
        }
    }
}
