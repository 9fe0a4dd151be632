/*
 * Lays out a header holding a screenshot and a background image, measures the header's height, and
 * uses that height both to size the screenshot and to push the title, description and buttons down
 * so they overlap the header's lower quarter. The height is one remembered int state written by
 * onSizeChanged, so the first frame lays out with zero and a second pass follows once the header
 * reports its size. renderTitleAndActions draws the text column, and the caller's lambda draws the
 * buttons at its end.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.brush.isNotCompact
import app.button.Image
import app.button.ImageContent
import app.button.ScaledText
import app.button.TextStyleOption
import app.ui.utils.ImageProfile
import androidx.compose.runtime.mutableIntStateOf as createIntState
import theme.ThemeColors

// Header images, then title/description and action buttons
@Composable
fun renderActionButtonsSection(
    titleImage: String?,
    description: String?,
    backgroundImage: String?,
    screenshotImage: String?,
    renderActionButtons: @Composable () -> Unit
) {
    // Header height in pixels. It starts at 0, so the screenshot size and the buttons' top padding
    // are zero until the header has been measured once.
    var headerImageHeight by remember { createIntState(0) }
    // Share of the width used by the background image and the button column: half on non-compact
    // screens, the full width otherwise.
    val headerMaxWidth = if (isNotCompact()) 0.5f else 1f
    // Wider screens request the larger image profile, and both header images use the same profile.
    val imageWidth = if (isNotCompact()) ImageProfile.P_VRTMAX_W1280HX else ImageProfile.P_VRTMAX_W640HX

    // The button column's top padding is 0.75 times the header height, so the column starts three
    // quarters of the way down the header. For a 1000 px header it starts at 750 px.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // A new measured height recomposes the screenshot size and the button padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { headerImageHeight = it.height }
        ) {
            // Screenshot image
            screenshotImage?.let {
                val density = LocalDensity.current
                // Sized twice the header height wide by the header height tall. A 300 px header
                // gives a 600 × 300 px image, filled by height.
                ImageContent(
                    image = Image.Url(it, imageWidth, null),
                    contentScale = ContentScale.FillHeight,
                    showPlaceholder = false,
                    modifier = Modifier
                        .size(with(density) { (headerImageHeight * 2).toDp() }, with(density) { headerImageHeight.toDp() }),
                )
            }

            // Background image
            backgroundImage?.let {
                // A centred square at headerMaxWidth of the width. On a 1000 px wide compact
                // layout it is 1000 px tall, which sets the header height.
                ImageContent(
                    image = Image.Url(it, imageWidth, null),
                    showPlaceholder = false,
                    modifier = Modifier
                        .fillMaxWidth(headerMaxWidth)
                        .aspectRatio(1f, false)
                        .align(Alignment.Center)
                )
            }
        }

        // Action buttons
        Box(
            modifier = Modifier
                .padding(top = with(LocalDensity.current) { headerImageHeight.toDp() } * 0.75f)
                .fillMaxWidth(headerMaxWidth)
                .align(Alignment.Center)
        ) {
            // Title, description and action buttons
            renderTitleAndActions(titleImage, description, renderActionButtons)
        }
    }
}

/**
 * The title and the description are each skipped when null or empty, and each is cut to three
 * lines.
 */
@Composable
fun renderTitleAndActions(
    title: String?,
    description: String?,
    renderActionButtons: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeColors.tokens.horizontalPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        if (!title.isNullOrEmpty()) {
            app.button.ScaledText(
                text = title,
                style = TextStyleOption.NamedStyle(ThemeColors.tokens.titleStyle()),
                color = ThemeColors.current.titleColor(),
                maxLines = 3
            )
        }

        // Description
        if (!description.isNullOrEmpty()) {
            app.button.ScaledText(
                text = description,
                style = TextStyleOption.NamedStyle(ThemeColors.tokens.descriptionStyle()),
                color = ThemeColors.current.descriptionColor(),
                modifier = Modifier.padding(top = ThemeColors.tokens.descriptionTopPadding()),
                maxLines = 3
            )
        }

        // Added even when both texts are missing, so the buttons keep the same gap.
        Spacer(modifier = Modifier.height(ThemeColors.tokens.actionButtonsTopSpacing()))

        // Action Buttons
        renderActionButtons()
    }
}
