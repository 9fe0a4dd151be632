/*
 * On lifecycle pause or effect disposal, pauses the page's player pool, but skips this once the
 * shared disposed flag is set.
 */
package app.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

class BackCallback(val pageState: PageState, val isDisposed: MutableState<Boolean>) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        if (isDisposed.value.not()) {
            pageState.pool.pauseAll()
        }
    }
}
