/*
 * Renders a media tile. MediaCard picks its tokens and aspect ratio, wraps everything in
 * VnuMediaContainer, and inside it stacks a clipped image surface, an optional progress row, a tag
 * badge and a play-state badge. Subtitle reports its measured size into remembered state, and the
 * next composition feeds that size into the clip shape. ModeBadge sits in the bottom-end corner,
 * and its fixed size plus twice the border width is cut out the same way. VnuMediaContainer can
 * draw a coloured ring by clipping an outer box and insetting the content by one border width.
 */
package app.media3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.brush.LocalMediaHighlight
import app.brush.ScreenBreakpoint
import app.brush.configValuesFor
import app.brush.currentBreakpoint
import app.button.GlassBorderGradient
import app.button.ImageContent
import app.button.ImageSource
import app.button.MediaProgressIndicator
import app.button.PlayPauseButton
import app.button.TextBadge
import app.button.TileSize
import app.model.item.MetaData2
import app.model.item.PlayState
import app.theme.ConfigValues
import app.ui.utils.ImageProfile
import app.ui.utils.LocalConfigValues
import app.ui.utils.LocalTokenSet

/**
 * Image-dominant media tile.
 *
 * Shows the image in a card of the aspect ratio matching [progressRatio], with an optional
 * progress indicator, a badge built from the first of [tags] and a play-state badge for [state].
 * The card shape is cut out around the tag badge (when [expanded]) and the play-state badge.
 */
@Composable
fun MediaCard(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    progress: Float? = 0f,
    title: String? = null,
    tags: List<MetaData2>? = null,
    expanded: Boolean = true,
    state: PlayState? = null,
    progressRatio: Float? = null,
    breakpoint: ScreenBreakpoint = currentBreakpoint(),
    gradient: GlassBorderGradient? = null,
    showBorder: Boolean = true,
    size: Dp? = null,
    profile: ImageProfile? = null,
    ) {

    val tokens = configValuesFor(breakpoint)
    // progressRatio is matched by exact float equality against the enum values. A null value, or
    // any value with no exact match, falls back to LANDSCAPE.
    val ratio = progressRatio?.let { target ->
        MediaAspectRatio.values().firstOrNull { it.value == target }
    } ?: MediaAspectRatio.LANDSCAPE

    // Highlight comes from either the selected flag or the ambient LocalMediaHighlight. When
    // neither is set, the container background stays unspecified.
    val useHighlight = selected || LocalMediaHighlight.current
    val backgroundColor = if (useHighlight) LocalTokenSet.current.mediaSelectedBackground else Color.Unspecified

    // This is two border widths, e.g. a 2dp border gives 4dp. Added to the badge size, e.g. a 24dp
    // badge gives a 28dp cutout, it leaves one border width of gap on each side of the badge.
    val borderSpacing = LocalConfigValues.current.mediaBorderWidth * 2
    // Space cut out of the card around the play-state badge
    val badgeCutout = if (state == null) 0.dp else LocalConfigValues.current.mediaBadgeSize + borderSpacing
    // Measured size of the tag badge, used to cut the card shape around it
    val subtitleSize = remember { mutableStateOf(DpSize.Zero) }

    VnuMediaContainer(
        modifier = modifier,
        tokens = tokens,
        color = backgroundColor,
        ratio = ratio,
        cornerRadius = size,
        enabled = showBorder

    )
    {
        // An explicit size overrides the breakpoint's corner radius, both for the clips here and
        // for the container ring.
        val cornerRadius = size ?: tokens.mediaCornerRadius
        // The tag badge's size is zero until it is first measured, so the first frame has no tag
        // cutout. onSizeChanged then updates the state, and recomposition reshapes the clip. When
        // expanded is false the cutout stays zero, but the badge is still drawn.
        val cutoutWidth = if (expanded) subtitleSize.value.width else 0.dp
        val cutoutHeight = if (expanded) subtitleSize.value.height else 0.dp
        // This box is clipped twice. The first clip is plain rounded corners. The second is the
        // cutout shape, given the radius, the badge cutout for both dimensions, one border width
        // (half the spacing), and the tag badge's height and width.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(cornerRadius))
                .clip(
                    RoundedCornersShape(
                        cornerRadius,
                        badgeCutout,
                        badgeCutout,
                        borderSpacing / 2,
                        cutoutHeight,
                        cutoutWidth
                    )
                )
                .background(LocalTokenSet.current.mediaSurface, RectangleShape)
                .fillMaxSize()
        )
        {
            // ==== IMAGE ====
            val imageProfile = profile ?: ratio.imageProfile
            // The gradient border is drawn over the full-size image. Its shape uses the
            // breakpoint's token radius even when size is given.
            val imageModifier = Modifier.fillMaxSize().then(
                if (gradient != null) {
                    val borderShape = RoundedCornerShape(tokens.mediaCornerRadius)
                    Modifier.composed {
                        Modifier.border(width = 1.dp, brush = gradient.toBrush(), shape = borderShape)
                    }
                } else {
                    Modifier
                }
            )
            ImageContent(
                ImageSource.Url(title, imageProfile, null),
                contentScale = ContentScale.Crop,
                modifier = imageModifier
            )

            // ==== PROGRESS ====
            if (progress != null && progress > 0f) {
                // The bar is shown only for a positive progress; null or zero hides it. Its end
                // padding switches to mediaProgressEndPadding when a play-state badge occupies the
                // bottom-end corner.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            start = tokens.mediaContentPadding,
                            end = if (state == null) tokens.mediaContentPadding else tokens.mediaProgressEndPadding,
                            bottom = tokens.mediaBottomPadding
                        )
                ) {
                    MediaProgressIndicator(progress)
                }
            }
        }

        // ==== TAG BADGE ====
        val firstTag = tags?.firstOrNull()
        // A tag counts only when its value is non-null. Any tags after the first are ignored.
        if (firstTag?.value != null) {
            val density = LocalDensity.current
            // The measured pixel size is converted to dp with the current density. It is written
            // into subtitleSize, which drives the cutout above.
            Subtitle(
                modifier = Modifier.onSizeChanged { measured ->
                    subtitleSize.value = with(density) {
                        DpSize(measured.width.toDp(), measured.height.toDp())
                    }
                },
                tag = firstTag
            )
        }
        // Resetting the size to zero when the tag disappears stops an earlier measurement from
        // leaving a cutout behind.
        if (firstTag?.value == null) {
            subtitleSize.value = DpSize.Zero
        }

        // ==== PLAY-STATE BADGE ====
        if (state != null) {
            // The selected flag is passed through as the badge's enabled argument.
            ModeBadge(
                Modifier.align(Alignment.BottomEnd),
                selected,
                state
            )
        }
    }
}

/**
 * Sizes the tile frame to the aspect ratio, matching width constraints first. When enabled, the
 * outer box is clipped and filled with color, and the content is inset by one border width so the
 * fill shows as a ring.
 */
@Composable
fun VnuMediaContainer(
    modifier: Modifier,
    tokens: ConfigValues,
    color: Color,
    ratio: MediaAspectRatio,
    cornerRadius: Dp? = null,
    enabled: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    // The outer radius is the inner radius plus the border width so the ring stays even. For
    // example, 12dp corners and a 2dp border give 14dp.
    val shape = RoundedCornerShape(tokens.mediaBorderWidth + (cornerRadius ?: tokens.mediaCornerRadius))
    if (enabled) {
        Box(
            modifier = modifier
                .aspectRatio(ratio.value, false)
                .clip(shape)
                .background(color, RectangleShape)
        ) {
            Box(modifier = Modifier.padding(tokens.mediaBorderWidth).fillMaxSize()) {
                content()
            }
        }
    } else {
        // Without a border there is no clip, fill or inset, so color is not drawn.
        Box(modifier = modifier.aspectRatio(ratio.value, false)) {
            content()
        }
    }
}
/**
 * The tag badge's measured size includes the end padding, so the card cutout leaves one border
 * width between the badge and the card edge. Its width shrinks to the badge's minimum intrinsic
 * width.
 */
@Composable
fun Subtitle(modifier: Modifier = Modifier, tag: MetaData2? = null) {
    Box(
        modifier = modifier.then(
            Modifier
                .width(IntrinsicSize.Min)
                .height(LocalConfigValues.current.mediaBorderWidth + 19.dp)
                .padding(end = LocalConfigValues.current.mediaBorderWidth)
        )
    ) {
        // The box is laid out even without a value, but MediaCard only calls this when the value
        // is non-null.
        if (tag?.value != null) {
            TextBadge(text = tag.value!!, kind = TileSize.SMALL, source = tag.type)
        }
    }
}
/**
 * Draws a circular badge of mediaBadgeSize with a background fill, holding a centred
 * PlayPauseButton at mediaBadgeIconSize. The enabled and mode arguments are passed to the button
 * unchanged.
 */
@Composable
fun ModeBadge(modifier: Modifier = Modifier, enabled: Boolean, mode: PlayState) {
    Box(
        modifier = modifier.then(
            Modifier
                .size(LocalConfigValues.current.mediaBadgeSize)
                .clip(CircleShape)
                .background(LocalTokenSet.current.mediaBadgeBackground, RectangleShape)
        )
    ) {
        PlayPauseButton(
            enabled, LocalConfigValues.current.mediaBadgeIconSize, mode, Modifier.align(Alignment.Center)
        )
    }
}
