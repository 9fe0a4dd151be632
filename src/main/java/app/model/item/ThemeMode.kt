/*
 * Two theme modes, light and dark, with no third option.
 */
package app.model.item

enum class ThemeMode {
    LIGHT, DARK
}
