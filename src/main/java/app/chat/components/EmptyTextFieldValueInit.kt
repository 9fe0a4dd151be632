/*
 * Serves as rememberSaveable's init, returning new mutable state holding an empty TextFieldValue
 * on each call.
 */
package app.chat.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

object EmptyTextFieldValueInit : () -> MutableState<TextFieldValue> {
    override fun invoke() = mutableStateOf(TextFieldValue())
}
