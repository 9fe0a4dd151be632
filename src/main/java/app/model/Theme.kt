/*
 * Enumerates the light and dark themes, plus a separate UNKNOWN constant.
 */
package app.model

enum class Theme {
    LIGHT,
    DARK,
    UNKNOWN,
}
