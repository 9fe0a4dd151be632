package app.button

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.font.RoobertFonts
import app.ui.utils.ButtonLocals

/** A text size given outright instead of by a typography token. */
sealed class TextSize {
    /** Text drawn at [size] (a size token of the layout set, in sp). */
    data class Fixed(val size: TextUnit) : TextSize()
}

/**
 * Text at a fixed [size] in the regular font, for the callers that pass a size token rather than a
 * typography step; otherwise it behaves as [ScaledText] (theme colour, ellipsis, line limits).
 */
@Composable
fun ScaledText(
    text: String,
    size: TextSize,
    color: Color = ButtonLocals.LocalColors.current.defaultTextColor(),
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Start,
) {
    val fontSize = when (size) {
        is TextSize.Fixed -> size.size
    }
    Text(
        text = text,
        modifier = modifier,
        style = LocalTextStyle.current.merge(
            TextStyle(color = color, fontSize = fontSize, fontFamily = RoobertFonts.regular, textAlign = textAlign)
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

/** The app's loading animation ([loadingIndicator]) under the name other callers use. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, size: Dp = 48.dp) = loadingIndicator(modifier, size)
