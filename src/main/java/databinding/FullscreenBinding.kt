package databinding

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of layout activity_fullscreen: the video goes into [playerView], the controls into
 * [uiView] above it.
 */
class FullscreenBinding(
    val root: ConstraintLayout,
    val playerView: FrameLayout,
    val uiView: FrameLayout,
)
