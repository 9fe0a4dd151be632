/*
 * Draws a rounded, gradient-bordered tile for a channel or profile in Compose. ProfileLinkTile
 * turns a channel item into tile parameters: the label, the click and impression callbacks, and
 * the brand colour. It then hands them to ProfileTileLayout. ProfileTileLayout stacks a fill and
 * two centred logos, and progress cross-fades them. At 0 the initial image shows, and at 1 the
 * coloured logo shows over the fill. All theme sizes are multiplied by scale.
 */
package app.compose.screens

import androidx.compose.ui.unit.times
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.dp
import be.zaltator.vrtnu.ds.compose.util.trackVisibility
import bp.themeColors
import bp.themeDimens
import app.brush.AngledLinearGradient
import app.brush.stationTheme
import app.button.LogoImage

@Composable
fun ProfileLinkTile(modifier: Modifier = Modifier, config: UiItem.Channel2) {
    val channel = config.data
    val colorScheme = stationTheme(channel.brand)
    val logoUrl = channel.monoBrandLogo
    // A channel without a mono logo renders nothing, since the layout needs a non-null colorLogo.
    if (logoUrl != null) {
        val background = colorScheme?.base ?: Color.Unspecified
        val label = "Ga naar ${channel.title}, link"
        val onChannelClick = channel.actions.onClick
        // onClick stays null without a channel click action, which leaves the tile unclickable.
        val onClick = if (onChannelClick == null) {
            null
        } else {
            { onChannelClick(config.data) }
        }
        // Visibility tracking reports the channel tile's impression.
        val onVisible = { channel.actions.onImpression?.invoke(); Unit }
        // With progress fixed at 1, only the mono logo shows over the brand fill, and the image
        // passed as initial stays fully transparent.
        ProfileTileLayout(
            modifier = modifier.then(Modifier.trackVisibility(onVisible)),
            colorLogo = logoUrl,
            initial = channel.imageUrl,
            initialSmall = channel.title,
            background = background,
            label = label,
            progress = { 1f },
            onClick = onClick,
        )
    }
}

@Composable
fun ProfileTileLayout(
    modifier: Modifier = Modifier,
    colorLogo: String,
    initial: String? = null,
    initialSmall: String?,
    background: Color = Color.Unspecified,
    scale: Float = 1f,
    label: String? = null,
    progress: () -> Float = { 0f },
    onClick: (() -> Unit)? = null,
    isActive: Boolean = true,
    highlighted: Boolean = false,
) {
    val gradientColors = listOf(
        themeColors().tileGradientStart,
        themeColors().tileGradientMiddle,
        themeColors().tileGradientEnd,
    )
    val shape = RoundedCornerShape(themeDimens().tileCornerRadius)
    // Room around the tile for the gradient border, only when active
    val padding = if (isActive) themeDimens().tilePadding else 0.dp
    // The outer size adds padding on both sides, and the padding then insets it back. For example,
    // padding 4dp, tileSize 64dp and scale 1.5 give a 108dp box that holds a 96dp tile.
    Box(
        modifier = Modifier
            .size((2 * padding + themeDimens().tileSize) * scale)
            .padding(padding * scale)
            .shadow(elevation = 16.dp, shape = CircleShape, clip = true)
            .background(themeColors().tileBackground, shape)
            .border(
                themeDimens().tileBorderWidth,
                AngledLinearGradient(gradientColors, null, themeColors().tileBorderGradientAngle, true),
                shape,
            )
            .then(if (onClick != null) modifier.clickable { onClick() } else modifier)
            .clearAndSetSemantics {
                // Falls back to initialSmall, then to an empty string. Clearing the semantics
                // hides the logos' own semantics, so this is the tile's only description.
                contentDescription = label ?: initialSmall.orEmpty()
                selected = highlighted
            },
    ) {
        // progress is read inside graphicsLayer, so a state-backed progress updates the layer
        // without recomposing.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = progress() }
                .background(background, shape),
        )
        // Fades out as the coloured logo below fades in. At progress 0.25 this logo draws at alpha
        // 0.75 and the other at 0.25.
        LogoImage(
            url = initial,
            modifier = Modifier
                .size(themeDimens().tileLogoSize * scale)
                .align(Alignment.Center)
                .graphicsLayer { alpha = 1f - progress() },
        )
        LogoImage(
            url = colorLogo,
            modifier = Modifier
                .size(themeDimens().tileLogoSize * scale)
                .align(Alignment.Center)
                .graphicsLayer { alpha = progress() },
        )
    }
}
