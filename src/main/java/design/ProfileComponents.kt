package design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.button.ScaledText
import app.button.TextStyleOption
import app.button.loadingIndicator
import app.button.secondaryButton
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals

/** The text style choices under the name the profile screens use (VnuTextStyle.Token(name)). */
typealias VnuTextStyle = TextStyleOption

/** A text in the design typography: [ScaledText] under the profile screens' name. */
@Composable
fun VnuText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyleOption = TextStyleOption.TypographyStyle(TypographyToken.Typography100Normal),
    color: Color = ButtonLocals.LocalColors.current.defaultTextColor(),
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int? = null,
) = ScaledText(text = text, style = style, color = color, maxLines = maxLines, textDirection = textAlign, modifier = modifier)

/**
 * A screen title (a large bold step), a heading for screen readers unless [isHeading] is false;
 * [contentDescription] replaces the spoken text when given.
 */
@Composable
fun VnuTitle(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    isHeading: Boolean = true,
    color: Color = ButtonLocals.LocalColors.current.defaultTextColor(),
    textAlign: TextAlign = TextAlign.Start,
) = ScaledText(
    text = text,
    style = TextStyleOption.TypographyStyle(TypographyToken.Typography500Bold),
    color = color,
    textDirection = textAlign,
    modifier = modifier.semantics {
        if (isHeading) heading()
        if (contentDescription != null) this.contentDescription = contentDescription
    },
)

/** The loading animation of the current zone (loadingIndicator). */
@Composable
fun VnuLoadingIndicator(modifier: Modifier = Modifier, size: Dp = 48.dp) = loadingIndicator(modifier, size)

/** The button to the kids zone: the kids logo and its label on the secondary button fill (secondaryButton). */
@Composable
fun KidsZoneButton(modifier: Modifier = Modifier, onClick: () -> Unit) = secondaryButton(modifier, onClick)
