/*
 * Used as a DisposableEffect body: finds the Context's activity, saves its requested orientation,
 * applies the given one and returns an OrientationLockDisposable holding both; with no activity it
 * changes nothing.
 */
package app.common

import android.content.Context
import app.keyinput.ComposeHelpers
import androidx.compose.runtime.DisposableEffectScope as n0_2

/**
 * Locks the activity to [orientation] and restores the previous orientation when disposed.
 */
class OrientationLockEffect(
    private val ctx: Context,
    private val orientation: Int,
) : (n0_2) -> Any {
    override fun invoke(p1: n0_2): Any {
        val activity = ComposeHelpers.findActivity(ctx)
            ?: return NoOpDisposable()
        val originalOrientation = activity.requestedOrientation
        activity.setRequestedOrientation(orientation)
        return OrientationLockDisposable(activity, originalOrientation)
    }
}
