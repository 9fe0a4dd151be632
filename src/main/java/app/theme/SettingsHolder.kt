/*
 * Holds one process-wide DarkTheme, built on first access to SettingsHolder.
 */
package app.theme

object SettingsHolder {
    val instance = DarkTheme()
}
