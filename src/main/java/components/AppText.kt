package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.button.ScaledText
import app.button.TextStyleOption
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals

/** The typography a text takes, as these callers name it: a token step (app.button.TextStyleOption). */
object TextStyleSource {
    fun Token(token: TypographyToken): TextStyleOption = TextStyleOption.TypographyStyle(token)
}

/**
 * Text in the design system's typography: app.button.ScaledText under the names these callers use
 * ([textAlign] is ScaledText's textDirection).
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyleOption = TextStyleOption.TypographyStyle(TypographyToken.Typography100Normal),
    color: Color = ButtonLocals.LocalColors.current.defaultTextColor(),
    maxLines: Int? = null,
    textAlign: TextAlign = TextAlign.Start,
) {
    ScaledText(
        text = text,
        style = style,
        color = color,
        maxLines = maxLines,
        textDirection = textAlign,
        modifier = modifier,
    )
}
