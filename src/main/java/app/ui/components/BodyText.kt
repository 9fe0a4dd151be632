/*
 * Draws plain text in the theme's foreground color. Any textStyle the caller passes is merged over
 * that base, so the caller's own color and other settings take precedence.
 */
package app.ui.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.theme.LocalAppColors

@Composable
fun BodyText(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
) {
    val color = LocalAppColors.current.foreground
    BasicText(
        text,
        modifier,
        TextStyle(color = color).merge(textStyle),
    )
}
