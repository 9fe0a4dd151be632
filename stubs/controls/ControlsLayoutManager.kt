// Stand-in for media3-ui's package-private controls layout manager (the show/hide animations of
// the player controls), as the merged holders app.cast.ControlTask / DispatchTask call it; no
// served artifact exposes it. Called members only.
package controls

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper

class ControlsLayoutManager {
    /** Fades the controls in. */
    val showAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    /** Fades the controls out. */
    val hideAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)

    /** Starts the hide animation. */
    val hideRunnable = Runnable { hideAnimator.start() }

    private val handler = Handler(Looper.getMainLooper())

    fun postDelayed(runnable: Runnable, delayMs: Long): Boolean = handler.postDelayed(runnable, delayMs)
}
