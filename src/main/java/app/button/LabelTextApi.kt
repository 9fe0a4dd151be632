package app.button

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.typography.TypographyToken

/** The typography a label takes, as the screens name it: a token step. */
object LabelTypography {
    fun Token(token: TypographyToken): TextStyleOption = TextStyleOption.TypographyStyle(token)
}

/**
 * A label above a group of settings or a row: [showLabel] in the breakpoint's label style (or
 * [typography]), at most five lines or one when [singleLine], filling the width unless
 * [fillMaxWidth] is false. A [selectable] label lets the user select and copy its text.
 */
@Composable
fun LabelText(
    text: String,
    typography: TextStyleOption? = null,
    singleLine: Boolean = false,
    fillMaxWidth: Boolean = true,
    selectable: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val content: @Composable () -> Unit = {
        showLabel(
            text = text,
            style = typography,
            maxLines = if (singleLine) 1 else 5,
            isFullWidth = fillMaxWidth,
            modifier = modifier,
        )
    }
    if (selectable) SelectionContainer { content() } else content()
}
