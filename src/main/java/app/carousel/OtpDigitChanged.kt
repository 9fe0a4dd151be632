/*
 * Handles edits to one OTP digit field: it moves focus right on any non-empty input, then stores
 * one character at this field's index in the shared PinCode.
 */
package app.carousel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class OtpDigitChanged(
    private val keyboardController: FocusManager,
    private val index: Int,
    private val textState: MutableState<PinCode>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Deleting the digit leaves an empty value, which keeps focus in place.
        if (newValue.isNotEmpty()) keyboardController.moveFocus(FocusDirection.Right)

        // If more than one character arrives, keep only the last one
        val singleDigit = if (newValue.length > 1) newValue.last().toString() else newValue

        setPinDigit(textState, index, singleDigit)
    }
}
