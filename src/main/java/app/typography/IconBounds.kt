/*
 * Holds an icon's width and height together with its horizontal and vertical padding, all as ints.
 */
package app.typography

data class IconBounds(
    val width: Int,
    val height: Int,
    val padHorizontal: Int,
    val padVertical: Int,
) {
    // Horizontal padding is always zero.
    constructor(width: Int, height: Int, padVertical: Int) : this(width, height, 0, padVertical)
}
