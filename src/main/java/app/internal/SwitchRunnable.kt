/*
 * Runs one of seven actions chosen by kind on target, which is cast to the type that action needs.
 * A mismatched target therefore throws ClassCastException only when run is called. Most branches
 * set a flag or forward one call, while kind 4 rebalances a row of views against an overflow
 * group. Kind 0 sets the b0 field that kind 0 of TaskRunnable2 later reads.
 */
package app.internal

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.h1_2
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSession

class SwitchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> { // androidx.media3.exoplayer.source.m_2
                (target as androidx.media3.exoplayer.source.m_2).b0 = true
            }
            1 -> { // h1_2
                (target as h1_2).c(false)
            }
            // Uses the same guard as getAnonymousDeviceId: logger.b() runs only when ek.a_2.b
            // returns false, and a Throwable from it goes to ek.a_2.a.
            2 -> { // nj.e_2
                val logger = target as nj.e_2
                if (!ek.a_2.b(nj.e_2::class.java)) {
                    try {
                        logger.b()
                    } catch (e: Throwable) {
                        ek.a_2.a(e, nj.e_2::class.java)
                    }
                }
            }
            3 -> { // DefaultDrmSessionManager.c_2
                val reference = target as DefaultDrmSessionManager.c_2
                // c makes the release one-shot. A run after c is set does nothing, so the session
                // call and the removal from the outer n happen at most once.
                if (!reference.c) {
                    val session: DrmSession? = reference.b
                    session?.d(reference.a)
                    reference.`this$0`.n.remove(reference)
                    reference.c = true
                }
            }
            4 -> { // q8.l_2
                val layout = target as q8.l_2
                val controls: ViewGroup? = layout.f
                if (controls != null) {
                    val overflowControls: ViewGroup? = layout.g
                    if (overflowControls != null) {
                        val root: View = layout.a
                        val available = root.width - root.paddingLeft - root.paddingRight
                        var index = 0
                        // Move every overflowed view but the last back to the main row
                        while (overflowControls.childCount > 1) {
                            val moveIndex = overflowControls.childCount - 2
                            val child = overflowControls.getChildAt(moveIndex)
                            overflowControls.removeViewAt(moveIndex)
                            controls.addView(child, 0)
                        }
                        val overflowButton: View? = layout.k
                        if (overflowButton != null) {
                            overflowButton.visibility = View.GONE
                        }
                        // Sums q8.l_2.d for layout.i and for every control except the last one.
                        var width = q8.l_2.d(layout.i)
                        val lastIndex = controls.childCount - 1
                        for (i in 0 until lastIndex) {
                            width += q8.l_2.d(controls.getChildAt(i))
                        }
                        if (width > available) {
                            if (overflowButton != null) {
                                overflowButton.visibility = View.VISIBLE
                                width += q8.l_2.d(overflowButton)
                            }
                            // Leading controls move until the width fits. Example: available 300,
                            // layout.i 40, three controls of 100 plus a last one, and an overflow
                            // button of 48. That gives 388, which drops to 288 after the first
                            // control, so one view moves.
                            val moved = ArrayList<View>()
                            for (i in 0 until lastIndex) {
                                val child = controls.getChildAt(i)
                                width -= q8.l_2.d(child)
                                moved.add(child)
                                if (width <= available) {
                                    break
                                }
                            }
                            if (moved.isNotEmpty()) {
                                controls.removeViews(0, moved.size)
                                while (index < moved.size) {
                                    // Each moved view goes just before the overflow group's last
                                    // child, which keeps the moved views in order.
                                    val insertIndex = overflowControls.childCount - 1
                                    overflowControls.addView(moved[index], insertIndex)
                                    index++
                                }
                            }
                            return
                        }
                        // Reached only when everything fits. The animator r is started, after q is
                        // cancelled, only if r has not started yet and the view h is visible.
                        val overflowView: View? = layout.h
                        if (overflowView != null && overflowView.visibility == View.VISIBLE) {
                            val animator: ValueAnimator = layout.r
                            if (!animator.isStarted) {
                                layout.q.cancel()
                                animator.start()
                            }
                        }
                    }
                }
            }
            5 -> { // sf.b_2
                // Replaces the state with a copy whose second field is true, keeping a, c and d.
                // Reading and writing flow.value are two separate steps.
                val flow = (target as sf.b_2).d
                val value = flow.value as sf.a_2
                val routes: List<s8.n_2.g_2> = value.a
                flow.value = sf.a_2(
                    routes,
                    true,
                    value.c,
                    value.d
                )
            }
            else -> { // zj.l_2.a_2
                (target as zj.l_2.a_2).a()
            }
        }
    }
}
