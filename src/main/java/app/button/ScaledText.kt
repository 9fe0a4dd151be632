package app.button

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import app.font.RoobertFonts
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals

/**
 * Convenience text composable that builds an annotated string and renders it with scaled text.
 * [icon] and [fontToken] are the style under the names the profile top bar and the login screen
 * pass it by, [textAlign] the alignment; given, they win over [style] / [textDirection]. [bold] takes
 * the bold step of the style's size (a Normal step becomes its Bold step).
 */
@Composable
fun ScaledText(
    text: String,
    style: TextStyleOption = TextStyleOption.TypographyStyle(TypographyToken.Typography100Normal),
    color: Color = ButtonLocals.LocalColors.current.defaultTextColor(),
    hasShadow: Boolean = false,
    maxLines: Int? = null,
    minLines: Int = 1,
    hyphens: Boolean = false,
    textDirection: TextAlign = TextAlign.Start,
    singleLine: Boolean = false,
    modifier: Modifier = Modifier,
    icon: TextStyleOption? = null,
    fontToken: TextStyleOption? = null,
    textAlign: TextAlign? = null,
    bold: Boolean = false,
) {
    // The plain string is wrapped as an AnnotatedString with no span styles, so the whole text
    // uses the merged style.
    ScaledAnnotatedText(
        text     = AnnotatedString(text),
        style     = (icon ?: fontToken ?: style).let { if (bold) it.bolder() else it },
        color     = color,
        hasShadow   = hasShadow,
        maxLines   = maxLines,
        minLines   = minLines,
        hyphens    = hyphens,
        textDirection = textAlign ?: textDirection,
        singleLine  = singleLine,
        modifier   = modifier,
    )
}

/** The bold step of the same size (Typography100Normal -> Typography100Bold); other styles stay as they are. */
private fun TextStyleOption.bolder(): TextStyleOption {
    val stepName = when (this) {
        is TextStyleOption.TypographyStyle -> token.name
        is TextStyleOption.NamedStyle -> this.name
        is TextStyleOption.Custom -> return this
    }
    if (!stepName.endsWith("Normal")) return this
    val bold = stepName.removeSuffix("Normal") + "Bold"
    return TypographyToken.entries.firstOrNull { it.name == bold }?.let { TextStyleOption.TypographyStyle(it) } ?: this
}

/**
 * Renders annotated text with the given typography style. Backs [ScaledText].
 */
@Composable
fun ScaledAnnotatedText(
    text: AnnotatedString,
    style: TextStyleOption = TextStyleOption.TypographyStyle(TypographyToken.Typography100Normal),
    color: Color = ButtonLocals.LocalColors.current.defaultTextColor(),
    hasShadow: Boolean = false,
    maxLines: Int? = null,
    minLines: Int = 1,
    hyphens: Boolean = false,
    textDirection: TextAlign = TextAlign.Start,
    singleLine: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Arguments are passed by position, so this order must stay in step with the parameter order
    // of AnnotatedTextCore.
    AnnotatedTextCore(text, style, color, hasShadow, maxLines, minLines, hyphens, textDirection, singleLine, modifier)
}

/**
 * Looks up the [FontFamily] registered for a Roobert font name; falls back to
 * Roobert-Regular for unknown names.
 */
fun fontFamilyFor(fontName: String): FontFamily = when (fontName) {
    "Roobert-Regular" -> RoobertFonts.regular
    "Roobert-SemiBold" -> RoobertFonts.semiBold
    "Roobert-Heavy" -> RoobertFonts.heavy
    else -> RoobertFonts.regular
}

/** Width of the faded edges and of the horizontal padding around single-line text. */
val Spacing = 8.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnnotatedTextCore(
    text: AnnotatedString,
    style: TextStyleOption = TextStyleOption.TypographyStyle(TypographyToken.Typography100Normal),
    color: Color = ButtonLocals.LocalColors.current.defaultTextColor(),
    hasShadow: Boolean = false,
    maxLines: Int? = null,
    minLines: Int = 1,
    hyphens: Boolean = false,
    textDirection: TextAlign = TextAlign.Start,
    singleLine: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val ext = ButtonLocals.current
    // A NamedStyle name must match a TypographyToken constant exactly, including case; any other
    // name makes valueOf throw IllegalArgumentException.
    val typographyToken = when (style) {
        is TextStyleOption.TypographyStyle -> style.token
        is TextStyleOption.NamedStyle -> TypographyToken.valueOf(style.name)
        is TextStyleOption.Custom -> TypographyToken.Typography300Bold
    }
    // Null means no line limit; Int.MAX_VALUE is the value Text treats as unlimited.
    val maxLines   = maxLines ?: Int.MAX_VALUE

    // The call's values are merged over the ambient style, so fields left unset here keep their
    // theme values. A null shadow keeps whatever shadow the ambient style has.
    val baseTextStyle = LocalTextStyle.current

    // Map typography style → concrete font parameters, then resolve font family
    // (typographyToken.toFontFamily() returns a name string; the
    // FontFamily object is resolved here via fontFamilyFor()).
    val fontFamily  = typographyToken.toFontFamily().let(::fontFamilyFor)
    val toSize       = (style as? TextStyleOption.Custom)?.size ?: typographyToken.toFontSize()
    val toLineHeight = if (style is TextStyleOption.Custom) TextUnit.Unspecified else typographyToken.toLineHeight()
    val toAnnotated    = androidx.compose.ui.text.PlatformTextStyle(includeFontPadding = false)
    val lineBreak   = androidx.compose.ui.text.style.LineHeightStyle(androidx.compose.ui.text.style.LineHeightStyle.Alignment.Top, androidx.compose.ui.text.style.LineHeightStyle.Trim.FirstLineTop)
    // The token's letter spacing is a plain number and is read as sp.
    val letterSpacing  = TextUnit(typographyToken.toLetterSpacing(), TextUnitType.Sp)
    val hyphenationGrade = if (hyphens) androidx.compose.ui.text.style.Hyphens.Auto else androidx.compose.ui.text.style.Hyphens.Unspecified
    val shadow      = if (hasShadow) typographyToken.toShadow(ext) else null

    // Merge the theme base with per-call overrides.
    val mergedStyle = baseTextStyle.merge(
        TextStyle(
            color              = color,
            fontSize           = toSize,
            fontFamily         = fontFamily,
            letterSpacing      = letterSpacing,
            hyphens            = hyphenationGrade,
            shadow             = shadow,
            textAlign          = textDirection,
            lineHeight         = toLineHeight,
            platformStyle      = toAnnotated,
            lineHeightStyle    = lineBreak,
        )
    )

    // Single-line text scrolls as a marquee with both edges faded out.
    val baseModifier = if (singleLine) {
        // The offscreen layer keeps the DstIn fade to this text's own pixels. Without it the fade
        // would also cut into whatever is drawn behind. The fade wraps the marquee, so the edges
        // stay fixed while the text scrolls. The padding sits inside the marquee, so text at rest
        // starts clear of the left fade.
        modifier.then(
            Modifier
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawWithContent {
                    // The content must be drawn before the fades, because DstIn scales the pixels
                    // already drawn by the gradient's alpha.
                    drawContent()
                    drawFadeEdge(leftEdge = true)
                    drawFadeEdge(leftEdge = false)
                }
                .basicMarquee()
                .padding(start = Spacing, end = Spacing)
        )
    } else modifier

    // A single-line request overrides maxLines and always shows one line.
    Text(
        text     = text,
        modifier   = baseModifier,
        style     = mergedStyle,
        overflow   = TextOverflow.Ellipsis,
        maxLines   = if (singleLine) 1 else maxLines,
        minLines   = minLines,
    )
}

/**
 * Fades the already drawn content out towards the left or right edge over [Spacing].
 */
fun DrawScope.drawFadeEdge(leftEdge: Boolean) {
    // For example, at density 2 the edge is 16px. On a 200px-wide box the right fade covers 184 to
    // 200, going from opaque at 184 to transparent at 200.
    val edgeWidthPx = Spacing.toPx()
    val topLeft = Offset(if (leftEdge) 0f else size.width - edgeWidthPx, 0f)
    val edgeSize = Size(edgeWidthPx, size.height)
    drawRect(
        brush = Brush.horizontalGradient(
            listOf(Color.Transparent, Color.Black),
            startX = if (!leftEdge) size.width else 0f,
            endX = if (!leftEdge) size.width - edgeWidthPx else edgeWidthPx,
        ),
        topLeft = topLeft,
        size = edgeSize,
        blendMode = BlendMode.DstIn,
    )
}
