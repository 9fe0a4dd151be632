/*
 * Lays out a banner inside a constrained box. The available width picks a breakpoint, which in
 * turn selects both the image profile and the layout spec. Inside an outer box it stacks three
 * layers: a cropped image pinned to the top end, a text column at the bottom start on a fading
 * background, and a fade strip along the bottom. When the data carries a countdown, the text
 * column reserves space for it, and the countdown itself is drawn as a separate child of the
 * constraints scope.
 */
package ads.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.brush.breakpointForWidth
import app.brush.isCompact
import app.brush.layoutFor
import app.button.Countdown
import app.button.GradientSpec
import app.button.ImageContent
import app.button.ImageSource
import app.button.gradientBackground
import app.theme.ConfigValues
import app.ui.utils.ImageProfile
import spacing.horizontalMargin
import kotlin.math.roundToInt

@Composable
internal fun BoxWithConstraintsScope.BannerBoxContent2(modifier: Modifier, data: VnuBannerTileData) {
    // The breakpoint takes the available width plus the horizontal margin on both sides
    val breakpoint = breakpointForWidth(maxWidth.value.roundToInt() + horizontalMargin().value.roundToInt() * 2)
    // The compact flag and the layout spec come from the same breakpoint, so the image profile and
    // all the layout dimensions change together.
    val isCompactLayout = isCompact(breakpoint)
    val layoutSpec = layoutFor(breakpoint)
    // Compact layouts request ImageProfile.P_VRTMAX_SQUARE_640; all other layouts request
    // P_W1280_HX_MAX.
    val imageUrl =
        if (isCompactLayout) ImageProfile.P_VRTMAX_SQUARE_640 else ImageProfile.P_W1280_HX_MAX
    // Read once and used twice: for the spacer in the text column and for the countdown box drawn
    // after the outer box.
    val countDown = data.countDown
    Box(modifier.fillMaxWidth()) {
        // matchParentSize sizes the image box to the outer box without adding to its size, so the
        // banner's height comes from the text column and the fade strip, not from the image.
        Box(Modifier.matchParentSize()) {
            ImageContent(
                ImageSource.Url(data.image?.url, imageUrl, null),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth(layoutSpec.bannerImageWidthFraction)
                    .fillMaxHeight()
                    .align(Alignment.TopEnd),
            )
        }

        // Text panel whose background fades out towards its end edge
        val bgGradient = Brush.horizontalGradient(
            0.8f to data.backgroundColor,
            1f to Color.Transparent,
        )

        // widthIn runs before fillMaxWidth, so the fraction applies to the already capped width.
        // For example, with 1000dp available, a 600dp maximum and a 0.5 fraction, the column is
        // 300dp wide. The background is applied before the padding, so the gradient also covers
        // the padded area.
        Column(
            Modifier
                .widthIn(max = layoutSpec.bannerTextMaxWidth)
                .fillMaxWidth(layoutSpec.bannerTextWidthFraction)
                .background(
                    brush = bgGradient,
                )
                .padding(
                    start = layoutSpec.bannerTextPaddingStart,
                    end = layoutSpec.bannerTextPaddingEnd,
                    top = layoutSpec.bannerTextPaddingTop,
                    bottom = layoutSpec.bannerTextPaddingBottom,
                )
                .align(Alignment.BottomStart),
        ) {
            // Adds a spacer of countdownHeight + 30.dp + countdownSpacing, which keeps the text
            // clear of the countdown overlay.
            if (countDown != null) {
                // Leaves room for the countdown drawn on top of the banner
                Spacer(
                    modifier = Modifier.height(
                        ConfigValues.current.countdownHeight + 30.dp + ConfigValues.current.countdownSpacing,
                    ),
                )
            }
            // Always renders the text left-aligned in this layout.
            VnuTextComponent(
                data.title,
                data.subtitle,
                data.text,
                data.textTheme,
                data.labelMeta,
                buttons = data.buttons,
                layoutSpec = layoutSpec,
                isCentered = false,
            )
        }

        // Emitted after the column, so it sits above it and fades the image's lower edge from
        // transparent into the background color.
        Box(
            Modifier
                .gradientBackground(listOf(Color.Transparent, data.backgroundColor), GradientSpec.Linear(0), true)
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(layoutSpec.bannerFadeHeight),
        )
    }
    // Placed outside the outer Box, so it stacks at the top start of the constraints scope, inset
    // by the text panel's start and top padding.
    if (countDown != null) {
        Box(
            Modifier.padding(
                start = layoutSpec.bannerTextPaddingStart,
                top = layoutSpec.bannerTextPaddingTop,
            ),
        ) {
            Countdown(countDown, false)
        }
    }
}
