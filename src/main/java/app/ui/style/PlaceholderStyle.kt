package app.ui.style

/**
 * How a placeholder line is drawn: [fullWidth] lines span the row, others take the short width;
 * [primary] lines are a title line (taller), others a text line; [variant] is its shape.
 */
data class PlaceholderStyle(
    val fullWidth: Boolean,
    val primary: Boolean,
    val variant: Variant,
) {
    enum class Variant { Line, Block }
}
