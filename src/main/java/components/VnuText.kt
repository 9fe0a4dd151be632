package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.button.TextStyleOption
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals

/**
 * The typography of a text as these callers name it: a token step or a token named by the theme
 * (app.button.TextStyleOption).
 */
object TextStyleSpec {
    fun Token(token: TypographyToken): TextStyleOption = TextStyleOption.TypographyStyle(token)

    fun Named(name: String): TextStyleOption = TextStyleOption.NamedStyle(name)

    fun NamedStyle(name: String): TextStyleOption = TextStyleOption.NamedStyle(name)

    /** A token step, for the callers that write TextStyleSpec.Typography(TypographyStyle.X). */
    fun Typography(token: TypographyToken): TextStyleOption = TextStyleOption.TypographyStyle(token)
}

/** Text in the design system's typography under the name these callers use (AppText). */
@Composable
fun VnuText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyleOption = TextStyleOption.TypographyStyle(TypographyToken.Typography100Normal),
    color: Color = ButtonLocals.LocalColors.current.defaultTextColor(),
    maxLines: Int? = null,
    textAlign: TextAlign = TextAlign.Start,
) = AppText(text, modifier, style, color, maxLines, textAlign)
