package app.carousel

import app.brush.LazyInfiniteCarouselListState

/**
 * The carousel's position in items, wrapped into 0 until pageCount: a whole number while it rests
 * on an item, a fraction between two items while it moves (the item at offset 0 is the current one,
 * as the list's slots and currentIndex count it).
 */
val LazyInfiniteCarouselListState.position: Float
    get() = (-offsetAnimatable.value / itemSpacing).mod(pageCount.toFloat())

/**
 * Piecewise linear interpolation of [value] over the points [inputs] (ascending) to [outputs];
 * values outside the first and last point take the first or last output.
 */
fun interpolate(value: Float, inputs: List<Float>, outputs: List<Float>): Float {
    if (value <= inputs.first()) return outputs.first()
    for (i in 1 until inputs.size) {
        if (value <= inputs[i]) {
            val span = inputs[i] - inputs[i - 1]
            val fraction = if (span == 0f) 1f else (value - inputs[i - 1]) / span
            return outputs[i - 1] + (outputs[i] - outputs[i - 1]) * fraction
        }
    }
    return outputs.last()
}
