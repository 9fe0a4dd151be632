/*
 * When the Compose effect is disposed, applies the orientation given at construction to the
 * activity.
 */
package app.common

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

class OrientationLockDisposable(
    private val activity: Activity,
    private val orientation: Int
) : DisposableEffectResult {

    override fun dispose() {
        activity.requestedOrientation = orientation
    }
}
