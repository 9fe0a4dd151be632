package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.button.ScaledText
import app.button.TextStyleOption
import app.button.secondaryButton
import app.ui.theme.ImageAsset
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals

/** The text style choices under the name the profile selection uses: a token step or a token name. */
object AppTextStyle {
    fun Token(token: TypographyToken): TextStyleOption = TextStyleOption.TypographyStyle(token)

    fun Named(name: String): TextStyleOption = TextStyleOption.NamedStyle(name)
}

/** A text in the design typography ([ScaledText]) under the profile selection's name. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyleOption = TextStyleOption.TypographyStyle(TypographyToken.Typography100Normal),
    color: Color = ButtonLocals.LocalColors.current.defaultTextColor(),
    maxLines: Int? = null,
    textAlign: TextAlign = TextAlign.Start,
) = ScaledText(text = text, style = style, color = color, maxLines = maxLines, textDirection = textAlign, modifier = modifier)

/** A bundled image ([app.ui.components.AppImage]). */
@Composable
fun AppImage(image: ImageAsset, modifier: Modifier = Modifier, contentDescription: String? = null) =
    app.ui.components.AppImage(image = image, modifier = modifier, contentDescription = contentDescription)

/** The button to the kids zone (the kids logo and its label: app.button.secondaryButton). */
@Composable
fun KidsZoneButton(modifier: Modifier = Modifier, onClick: () -> Unit) = secondaryButton(modifier, onClick)
