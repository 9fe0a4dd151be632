/*
 * Suspending block that animates the given anchored sheet state to its COLLAPSED anchor; it does
 * not use the scope it receives.
 */
package app.consent.screen

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import kotlinx.coroutines.CoroutineScope

class CollapseMenuCoroutine(val state: AnchoredDraggableState<SheetState>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateTo(SheetState.COLLAPSED)
    }
}
