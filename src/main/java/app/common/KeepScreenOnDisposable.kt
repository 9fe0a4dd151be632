/*
 * When the Compose effect is disposed, clears the view's keep-screen-on flag.
 */
package app.common

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

class KeepScreenOnDisposable(
    private val view: View
) : DisposableEffectResult {

    override fun dispose() {
        view.keepScreenOn = false
    }
}
