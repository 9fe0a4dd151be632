/*
 * Renders a PIN entry as a row of masked single-character text fields and reports the joined code
 * once all four inputs hold text. PinCodeInput owns one remembered PinCode state: the row reads
 * its digits to draw each PinCodeField, and setPinDigit writes one slot by index through copy.
 * Each field's value changes, focus changes and back-key presses go to handlers built from the
 * field's index, the focus manager and that shared state. Three LaunchedEffect blocks react to the
 * state: one sends the completed code, one clears the inputs and refocuses when highlighted turns
 * true, and one requests focus once on first composition.
 */
package app.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.button.fontFamilyFor
import app.navigation.ScrollStateFactory
import app.theme.ThemeColors
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals

@Composable
fun PinCodeField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    highlighted: Boolean? = false,
    value: String = "",
    placeholder: String? = null,
    onValueChange: ((String) -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onBack: () -> Unit
) {
    // Remembered across recompositions and passed to both the focus listener and the underline
    // drawer, so both work from the same focus flag.
    val isInputFocused = remember { mutableStateOf(false) }

    val modifierLocals = ButtonLocals.LocalDimens.current
    val underlineHeight = modifierLocals.pinFieldUnderlineHeight

    val localColor = ButtonLocals.LocalColors.current
    // The same colour serves as the typed text colour below, not only for the underline.
    val underlineColor = localColor.pinFieldText


    val modifierTypography = modifierLocals.pinFieldTypography
    val typographyToken = TypographyToken.valueOf(modifierTypography)

    val textStyle = TextStyle(
        color = underlineColor,
        fontSize = typographyToken.toFontSize(),
        // The pin field's token is a Bold one (ConfigValues.pinFieldTypography); its family is the bold face.
        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
        fontFamily = fontFamilyFor(typographyToken.toFontFamily()),
        letterSpacing = typographyToken.toLetterSpacing().sp,
        textAlign = TextAlign.Center,
        lineHeight = typographyToken.toLineHeight()
    )

    // NumberPassword asks for a numeric keypad, and the transparent cursor brush hides the caret.
    // The transformation replaces every typed character with the given mask character, so the
    // digit itself is never drawn.
    val keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.NumberPassword)
    val cursorBrush = SolidColor(Color.Transparent)
    val visualTransformation = PasswordVisualTransformation('\u0000')

    BasicTextField(
        value = value,
        onValueChange = { onValueChange?.invoke(it) },
        modifier = Modifier.width(modifierLocals.pinFieldWidth)
            .onKeyEvent {
                // The platform key code is wrapped as a Compose Key so it can be compared with
                // Key.Back.
                val keyCode = Key(it.nativeKeyEvent.keyCode)
                // Checking KeyDown makes onBack run once per press rather than on both the down
                // and up events.
                if (keyCode == Key.Back && it.type == KeyEventType.KeyDown) {
                    onBack()
                }
                // Returning false leaves the event unconsumed, so the text field still handles the
                // same key after onBack runs.
                false
            }
            .onFocusChanged(FocusChangedListener(isInputFocused, onFocusChanged)),
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            val defaultBackground = Modifier.fillMaxWidth(1.0f)
                    .clip(RoundedCornerShape(ThemeColors.dimens().pinFieldCornerRadius))
                    .background(ThemeColors.colors().pinFieldBackground, RectangleShape)
                    .height(ThemeColors.dimens().pinFieldBoxSize)
            val defaultUnderlineSize = 1f
            // Error border only while the field is still empty
            val backColor = if (highlighted == true && value == "") ThemeColors.colors().pinFieldError else Color.Transparent

            Box(
                modifier = defaultBackground
                    .border(
                        defaultUnderlineSize.dp,
                        backColor,
                        RoundedCornerShape(ThemeColors.dimens().pinFieldCornerRadius)
                    )
                    .drawBehind(DrawUnderline(underlineHeight, underlineColor, isInputFocused))
                    .then(modifier)
            ) {
                // Box stacks its children, so innerTextField, called after the placeholder, is
                // drawn on top of it.
                Box(
                    modifier = Modifier.fillMaxWidth(
                        1.0f
                    )
                ) {
                    // The placeholder appears only when the field is empty and the placeholder is
                    // non-null and non-empty; a blank placeholder shows nothing.
                    if (value.isEmpty() && placeholder != null && placeholder.isNotEmpty()) {
                        val textColor = textStyle.copy(color = ThemeColors.colors().pinFieldPlaceholder)

                        Text(
                            text = placeholder,
                            modifier = Modifier.width(
                                ThemeColors.dimens().pinFieldWidth),
                            textAlign = TextAlign.Center,
                            style = textColor

                        )
                    }
                    innerTextField()
                }
            }
        }
    )
}

@Composable
fun PinCodeInput(
    onPinCodeSend: (String) -> Unit,
    highlighted: Boolean? = false,
    enabled: Boolean? = true
) {
    // Passed into the per-field handlers together with the index and the shared state.
    val keyboard = LocalFocusManager.current
    val focusRequester = FocusRequester()
    val pinCode = remember {
        mutableStateOf(PinCode())
    }

    // Keyed on all four inputs, so it reruns whenever any of them changes. The code is sent only
    // when none is empty: with "1","2","3","" nothing is sent, and with "1","2","3","4" the
    // callback gets "1234".
    LaunchedEffect(
        pinCode.value.input0,
        pinCode.value.input1,
        pinCode.value.input2,
        pinCode.value.input3
    ) {
        val digits = pinCode.value.digits
        val pinCodeContains = digits.any { it.isEmpty() }
        val pinCodeValue = if (pinCodeContains) "" else digits.joinToString("")
        if (pinCodeValue != "") {
            onPinCodeSend(pinCodeValue)
        }
    }

    // Runs when highlighted changes; only a change to true clears every input and moves focus back
    // to the row. A change to false does nothing.
    LaunchedEffect(highlighted) {
        if (highlighted == true) {
            pinCode.value = PinCode("", "", "", "")
            focusRequester.requestFocus()
        }
    }

    // The Unit key makes this run once, when the input enters composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Row(
        modifier = Modifier
            .background(
                ButtonLocals.LocalColors.current.pinInputBackground,
                RectangleShape
            )
            .alpha(if (enabled == true) 1.0f else 0.4f)
            .focusRequester(focusRequester)
    ) {
        // Read inside the Row so each field shows the current state after setPinDigit or the
        // highlight reset replaces it.
        val digits = pinCode.value.digits

        digits.forEachIndexed { index, value ->

            // Pin code field
            PinCodeField(
                enabled = enabled ?: true,
                highlighted = highlighted,
                value = "$value",
                placeholder = "\u2022",
                onValueChange = OtpDigitChanged(keyboard, index, pinCode),
                onFocusChanged = { focused -> VisibilityToggle(index, pinCode).invoke(focused) },
                onBack = { ScrollStateFactory(keyboard, index, 1, pinCode).invoke() }
            )
            
            // A spacer goes only between neighbouring fields, so four fields get three spacers and
            // none follows the last.
            if (index < digits.size - 1) {
                // Space between each of pin code fields
                Spacer(modifier = Modifier.width(ButtonLocals.LocalDimens.current.pinFieldSpacing))
            }
        }


    }
}

// Sets the digit at the given index of the pin code
fun setPinDigit(pinCode: MutableState<PinCode>, index: Int, value: String) {
    // Any index outside 0..3 matches no branch and leaves the state unchanged. Each branch assigns
    // a new copied PinCode, so the state object is replaced and readers of its inputs, including
    // the LaunchedEffect keys, see the new value.
    when (index) {
        0 -> pinCode.value = pinCode.value.copy(input0 = value)
        1 -> pinCode.value = pinCode.value.copy(input1 = value)
        2 -> pinCode.value = pinCode.value.copy(input2 = value)
        3 -> pinCode.value = pinCode.value.copy(input3 = value)
    }
}
