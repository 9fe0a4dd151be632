/*
 * Suspending effect that animates the given modal drag state to its collapsed anchor whenever
 * invoked; the passed coroutine scope goes unused.
 */
package app.consent.screen

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import kotlinx.coroutines.CoroutineScope

class CollapseNavigationEffect(private val navigation: AnchoredDraggableState<OnePlayerModalState>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    navigation.animateTo(OnePlayerModalState.COLLAPSED)
  }
}
