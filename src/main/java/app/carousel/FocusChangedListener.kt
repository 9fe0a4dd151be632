/*
 * Reports focus changes to the optional callback first, then stores hasFocus, so the callback
 * still sees the previous state value.
 */
package app.carousel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusChangedListener(
    private val focusState: MutableState<Boolean>,
    private val onFocusChanged: ((Boolean) -> Unit)?,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        onFocusChanged?.invoke(state.hasFocus)
        focusState.value = state.hasFocus
    }
}
