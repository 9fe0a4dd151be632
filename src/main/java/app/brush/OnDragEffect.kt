/*
 * Moves the carousel offset by the drag delta at once, without animation.
 */
package app.brush

suspend fun OnDragEffect(state: LazyInfiniteCarouselListState, delta: Float) {
    state.offsetAnimatable.snapTo(state.offsetAnimatable.value + delta)
}
