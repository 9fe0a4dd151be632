/*
 * Describes a button with optional title, icon, icon placement and action, plus a required display
 * mode.
 */
package be.zaltator.vrtnu.data.models

import app.model.Placement

data class Button(
    val title: String?,
    val icon: String?,
    val iconPosition: Placement?,
    val action: Action?,
    val mode: Mode
) {

    enum class Mode {
        PRIMARY, SECONDARY, TRANSPARENT,
    }
}
