package app.consent.screen

import kotlinx.coroutines.CoroutineScope

/**
 * Launched by MultiThunkPair kind 0 to move the sheet to COLLAPSED.
 */
class CollapseMenuCoroutine(val state: o0.h_2<SheetState>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        androidx.compose.foundation.gestures.a_2.d(state, SheetState.COLLAPSED)
    }
}
