/*
 * A Compose effect result that does nothing when disposed.
 */
package app.common

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable: DisposableEffectResult {

    override fun dispose() {
        // no-op
    }
}
