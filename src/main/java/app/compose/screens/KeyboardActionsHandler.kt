/*
 * Keyboard action that clears focus without forcing it, so a focused target may keep focus.
 */
package app.compose.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class KeyboardActionsHandler(
    @JvmField val controller: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        controller.clearFocus(false)
    }
}
