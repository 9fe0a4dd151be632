/*
 * Holds an image's template URL with optional focus point and alt text.
 */
package be.zaltator.vrtnu.data.models

data class Image(
    val templateUrl: String,
    val focusPoint: FocusPoint? = null,
    val alt: String? = null
) {
    data class FocusPoint(val x: Double?, val y: Double?)
}
