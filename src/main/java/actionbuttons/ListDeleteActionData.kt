/*
 * Flags read by RememberActionButtonsEffect: isActive closes the options menu, and isPageRefresh
 * reloads the screen.
 */
package actionbuttons

data class ListDeleteActionData(val isActive: Boolean, val isPageRefresh: Boolean)
