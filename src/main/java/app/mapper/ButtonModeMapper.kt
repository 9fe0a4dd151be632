/*
 * Converts a Mode into a Button.Mode, falling back to SECONDARY for any Mode other than the three
 * listed.
 */
package app.mapper

import app.components.Mode
import be.zaltator.vrtnu.data.models.Button

fun Mode.toButtonMode(): Button.Mode {
    return when (this) {
        Mode.primary -> Button.Mode.PRIMARY
        Mode.secondary -> Button.Mode.SECONDARY
        Mode.transparent -> Button.Mode.TRANSPARENT
        else -> Button.Mode.SECONDARY
    }
}
