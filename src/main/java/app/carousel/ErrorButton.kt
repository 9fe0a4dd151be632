/*
 * Holds an integer text value, a button variant defaulting to primary, optional left and right
 * icons, and a click action.
 */
package app.carousel

import app.button.ButtonVariant
import app.icons.IconType

data class ErrorButton(
    val text: Int,
    val mode: ButtonVariant = ButtonVariant.PRIMARY,
    val iconLeft: IconType? = null,
    val iconRight: IconType? = null,
    val action: () -> Unit
)
