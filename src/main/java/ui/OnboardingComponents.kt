package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.button.ButtonVariant
import app.button.ScaledText
import app.button.TextStyleOption
import app.button.VnuButton
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals

/** The button variants under the name the onboarding uses (ButtonType.SECONDARY, .TRANSPARENT ...). */
typealias ButtonType = ButtonVariant

/** The text style factories under the onboarding's names: a token step (Preset) or a token name (Custom). */
object TextVariant {
    fun Preset(token: TypographyToken): TextStyleOption = TextStyleOption.TypographyStyle(token)

    fun Custom(name: String): TextStyleOption = TextStyleOption.NamedStyle(name)
}

/** The app's button ([VnuButton]) under the onboarding's names: [type] is the variant, [startIcon] the leading icon. */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    type: ButtonVariant = ButtonVariant.PRIMARY,
    startIcon: IconSource? = null,
    endIcon: IconSource? = null,
    onClick: () -> Unit,
) = VnuButton(modifier = modifier, text = text, variant = type, icon = startIcon, trailingIcon = endIcon, onClick = onClick)

/** A text in the design typography ([ScaledText]) under the onboarding's name. */
@Composable
fun AppText(
    text: String,
    variant: TextStyleOption = TextStyleOption.TypographyStyle(TypographyToken.Typography100Normal),
    modifier: Modifier = Modifier,
    color: Color = ButtonLocals.LocalColors.current.defaultTextColor(),
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int? = null,
) = ScaledText(text = text, style = variant, color = color, maxLines = maxLines, textDirection = textAlign, modifier = modifier)
