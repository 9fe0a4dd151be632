/*
 * Animator listener that clears any leftover view animation on the view once the animator ends.
 */
package ui.fade

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ClearAnimationListener(private val view: View):
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.clearAnimation()
    }
}
