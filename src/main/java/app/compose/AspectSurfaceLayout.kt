/*
 * Hosts a SurfaceView inside a media3 AspectRatioFrameLayout, both filling their parent and
 * centred horizontally, so callers draw into surfaceView while the frame keeps a fixed shape.
 */
package app.compose

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.media3.ui.AspectRatioFrameLayout

@SuppressLint("UnsafeOptInUsageError")
class AspectSurfaceLayout(context: Context) : FrameLayout(context) {
    val surfaceView: SurfaceView

    init {
        val ratioLayout = AspectRatioFrameLayout(context, null)
        surfaceView = SurfaceView(context)
        ratioLayout.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // 0.5625 is 9/16, width over height; with RESIZE_MODE_ZOOM the frame grows to cover its
        // parent and the overflow is cropped.
        ratioLayout.setAspectRatio(0.5625f)
        ratioLayout.addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL))
        addView(ratioLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL))
    }
}
