package ui.fade

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun View.fadeIn() {
    animate()
        .alpha(1f)
        .setDuration(200)
        .setListener(ClearAnimationListener(this))
        .start()
    // Made visible after alpha(), which cancels a running fadeOut whose end makes the view gone.
    visibility = View.VISIBLE
}

/**
 * When gone is false the view stays visible at alpha 0 and keeps its layout space. Without
 * arguments it fades over 200 ms, like fadeIn, and ends GONE.
 */
fun View.fadeOut(duration: Long = 200, gone: Boolean = true) {
    // This listener replaces any earlier one on the view, such as fadeIn's.
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (gone) {
                    visibility = View.GONE
                }
                clearAnimation()
            }
        }).start()
}
