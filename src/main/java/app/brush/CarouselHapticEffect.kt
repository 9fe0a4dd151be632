/*
 * Each time the carousel's current index changes, including its starting value, ticks a
 * virtual-key haptic on the view and passes the index to the optional callback.
 */
package app.brush

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.snapshotFlow

suspend fun CarouselHapticEffect(state: LazyInfiniteCarouselListState, view: View, onPageChanged: ((Int) -> Unit)?) {
    snapshotFlow { state.currentIndex.value }.collect { index ->
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        onPageChanged?.invoke(index)
    }
}
