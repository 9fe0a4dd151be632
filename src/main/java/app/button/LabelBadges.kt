/*
 * Draws small uppercase text badges whose colors depend on a metadata type and whose padding and
 * text size depend on a tile size. TextBadge builds a clipped, rounded container and fills it with
 * the background from badgeBackgroundColor, or with a gradient for live badges. It then lays the
 * label in a vertically centered row through ScaledText. Both color lookups read LocalThemeColors,
 * so they must run inside a composition that provides them.
 */
package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import common.LocalThemeColors
import app.brush.AngledLinearGradient as AngledGradientBrush
import app.model.item.MetaData2.MetaType
import app.button.TileSize as PageState
import app.button.TextStyleOption as TextOptions
import theme.AppTheme
import java.util.Locale

@Composable
fun TextBadge(
    modifier: Modifier = Modifier,
    text: String,
    kind: PageState = PageState.REGULAR,
    source: MetaType? = MetaType.Primary
) {
    // Locale.ROOT keeps the uppercasing independent of the device language, so "live", "Live" and
    // "LIVE" all become "LIVE" and match the check below.
    val badge = text.uppercase(Locale.ROOT)
    val isLive = badge == "LIVE"
    val isRegular = kind == PageState.REGULAR
    // Clipping comes before the background so the fill follows the rounded corners of
    // badgeCornerRadius.
    val containerModifier = modifier
        .clip(RoundedCornerShape(AppTheme.dimens.badgeCornerRadius))
        .background(badgeBackgroundColor(source))
    // Live badges get a gradient fill on top of the variant background
    val fillModifier = if (isLive) {
        containerModifier.then(
            Modifier.background(
                AngledGradientBrush(
                    listOf(AppTheme.colors.liveBadgeGradientStart, AppTheme.colors.liveBadgeGradientEnd),
                    null,
                    30f,
                    false
                )
            )
        )
    } else {
        containerModifier.then(Modifier.background(badgeBackgroundColor(source)))
    }
    // Regular tiles use the normal padding on all four sides, and every other size uses the small
    // padding.
    Row(
        modifier = fillModifier.padding(
            start = if (isRegular) AppTheme.dimens.badgeHorizontalPadding else AppTheme.dimens.badgeSmallHorizontalPadding,
            top = if (isRegular) AppTheme.dimens.badgeVerticalPadding else AppTheme.dimens.badgeSmallVerticalPadding,
            end = if (isRegular) AppTheme.dimens.badgeHorizontalPadding else AppTheme.dimens.badgeSmallHorizontalPadding,
            bottom = if (isRegular) AppTheme.dimens.badgeVerticalPadding else AppTheme.dimens.badgeSmallVerticalPadding
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null type, or any type not listed, falls back to the primary content color, which
        // matches the background fallback in badgeBackgroundColor.
        val textColor = when (source) {
            MetaType.Primary -> LocalThemeColors.current.primaryBadgeContent
            MetaType.Secondary -> LocalThemeColors.current.secondaryBadgeContent
            MetaType.Tertiary -> LocalThemeColors.current.tertiaryBadgeContent
            MetaType.Quaternary -> LocalThemeColors.current.quaternaryBadgeContent
            null -> LocalThemeColors.current.primaryBadgeContent
            else -> LocalThemeColors.current.primaryBadgeContent
        }
        // Non-regular tile sizes use the small text style, just as they use the small padding
        // above.
        val labelStyle = when {
            isRegular -> AppTheme.dimens.badgeTextStyle
            else -> AppTheme.dimens.badgeSmallTextStyle
        }
        ScaledText(badge, TextOptions.NamedStyle(labelStyle), textColor)
    }
}

/**
 * Maps a metadata type to its badge background, and null or unlisted types get the primary
 * background. It is composable because it reads LocalThemeColors.
 */
@Composable
fun badgeBackgroundColor(source: MetaType?): Color {
    return when (source) {
        MetaType.Primary -> LocalThemeColors.current.primaryBadgeBackground
        MetaType.Secondary -> LocalThemeColors.current.secondaryBadgeBackground
        MetaType.Tertiary -> LocalThemeColors.current.tertiaryBadgeBackground
        MetaType.Quaternary -> LocalThemeColors.current.quaternaryBadgeBackground
        null -> LocalThemeColors.current.primaryBadgeBackground
        else -> LocalThemeColors.current.primaryBadgeBackground
    }
}
