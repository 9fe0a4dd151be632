package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.brush.IconSource
import app.button.IconView
import app.button.loadingIndicator
import app.font.RoobertFonts
import app.ui.utils.ButtonLocals

/** How large a [MiniPlayerText] is: a fixed size. */
sealed class TextSizing {
    data class Fixed(val size: TextUnit) : TextSizing()
}

/**
 * How far the mini player's title sits left of its subtitle: the title's column starts this much
 * earlier and the subtitle is indented by it, so the bold title's letters line up with the subtitle's.
 */
val MiniPlayerTextInset: Dp = 1.dp

/**
 * A round icon button of [size] with the [icon] of [iconSize] centred in [tint]; while
 * [isLoading] the loading animation takes the icon's place. A [disabled] button ignores clicks.
 */
@Composable
fun ActionIconButton(
    modifier: Modifier = Modifier,
    icon: IconSource,
    size: Dp,
    iconSize: Dp,
    tint: Color = ButtonLocals.LocalColors.current.contentColor,
    disabled: Boolean = false,
    isLoading: Boolean = false,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    Box(
        modifier = modifier
            .size(size)
            .clickable(enabled = !disabled, onClick = onClick)
            .semantics {
                role = Role.Button
                if (contentDescription != null) this.contentDescription = contentDescription
                if (disabled) disabled()
            },
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            loadingIndicator(size = iconSize)
        } else {
            IconView.renderIcon(icon = icon, size = iconSize, tint = tint)
        }
    }
}

/** A line of the mini player: [text] at the fixed [sizing], regular or bold, ellipsised after [maxLines]. */
@Composable
fun MiniPlayerText(
    text: String,
    sizing: TextSizing,
    color: Color,
    isBold: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    isHeading: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val fontSize = when (sizing) {
        is TextSizing.Fixed -> sizing.size
    }
    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontFamily = if (isBold) RoobertFonts.semiBold else RoobertFonts.regular,
        fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        modifier = if (isHeading) modifier.semantics { heading() } else modifier,
    )
}
