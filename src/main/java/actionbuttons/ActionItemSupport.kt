package actionbuttons

import app.button.ButtonVariant
import be.zaltator.vrtnu.data.models.Button

/** The button style of an action item's mode; an item without a mode is a primary button. */
internal fun Button.Mode?.toButtonVariant(): ButtonVariant = when (this) {
    Button.Mode.SECONDARY -> ButtonVariant.SECONDARY
    Button.Mode.TRANSPARENT -> ButtonVariant.TRANSPARENT
    Button.Mode.PRIMARY, null -> ButtonVariant.PRIMARY
}

/** Whether the action (favourite, follow, finished) is on, as the last answer gave it. */
val ActionData.active: Boolean get() = isActive
