package app.carousel

import androidx.compose.runtime.MutableState
import w1.k_2

class OtpDigitChanged(
    private val keyboardController: k_2,
    private val index: Int,
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        keyboardController.k(4)

        // If more than one character arrives, keep only the last one
        val singleDigit = if (newValue.length > 1) newValue.last().toString() else newValue

        // An empty value is passed on unchanged, so clearing a digit still reaches setPinDigit.
        textState.setPinDigit(index, singleDigit)
    }
}
