/*
 * Forwards every change of the carousel's raw pixel offset, starting with its initial value, to
 * the optional callback.
 */
package app.brush

import androidx.compose.runtime.snapshotFlow

suspend fun CarouselScrollEffect(state: LazyInfiniteCarouselListState, onOffsetChanged: ((Float) -> Unit)?) {
    snapshotFlow { state.offsetAnimatable.value }.collect { offset ->
        onOffsetChanged?.invoke(offset)
    }
}
