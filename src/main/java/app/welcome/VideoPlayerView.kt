/*
 * A FrameLayout that wraps an AspectRatioFrameLayout, which in turn wraps a SurfaceView. Both
 * children fill their parent and are centered horizontally. The surface is exposed through
 * videoView so a player can render into it.
 */
package app.welcome

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.common.Player

@SuppressLint("UnsafeOptInUsageError")
internal class VideoPlayerView(context: Context) : FrameLayout(context) {
    /**
     * Only stored for callers; nothing in this class reads it or attaches it to the surface.
     */
    var player: Player? = null

    internal val aspectRatioLayout: AspectRatioFrameLayout
    private val surfaceView: SurfaceView

    /** The surface the player renders to (Player.setVideoSurfaceView). */
    val videoView: SurfaceView get() = surfaceView

    init {
        aspectRatioLayout = AspectRatioFrameLayout(context)
        aspectRatioLayout.setResizeMode(4)

        surfaceView = SurfaceView(context)
        // The surface sits inside the aspect-ratio layout, so that layout's resize mode controls
        // the surface's size.
        aspectRatioLayout.addView(
            surfaceView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER_HORIZONTAL
            )
        )

        addView(
            aspectRatioLayout,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER_HORIZONTAL
            )
        )
    }

}
