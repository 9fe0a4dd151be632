/*
 * Maps the component theme to the model theme; an unrecognised value becomes UNKNOWN.
 */
package app.mapper

import app.components.Theme

@Suppress("warnings")
fun Theme.toTheme(): app.model.Theme {
    return when (this) {
        Theme.light -> app.model.Theme.LIGHT
        Theme.dark -> app.model.Theme.DARK
        Theme.UNKNOWN__ -> app.model.Theme.UNKNOWN
    }
}
