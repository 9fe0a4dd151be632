/*
 * Pairs a format Type, which includes UNKNOWN, with two optional image strings, primary and
 * colorOnColor.
 */
package be.zaltator.vrtnu.data.models

data class OnePlayerBrandLogo(
    val type: Type,
    val primary: String?,
    val colorOnColor: String?
) {
    enum class Type {
        PNG,
        JPG,
        SVG,
        UNKNOWN
    }
}
