/*
 * Lists the three button styles: primary, secondary and transparent.
 */
package app.typography

enum class ButtonStyle {
    PRIMARY,
    SECONDARY,
    TRANSPARENT
}
