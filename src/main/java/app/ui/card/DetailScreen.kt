/*
 * Lays out a program detail sheet in Compose. DetailSheet sizes a full-width column from the
 * screen width and configured aspect ratio, then stacks DetailHeader over DetailSections. The
 * header shows the program image with title art or a text title pinned to its bottom. The sections
 * show up to three meta lists, caller-supplied action buttons and a short description, centered
 * with horizontal spacing. Spacing and text styles are read from ThemeColors.current and
 * ButtonLocals on each composition.
 */
package app.ui.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import dimens.spacing
import meta.MetaItemList
import program.ProgramHeader
import app.button.ScaledText
import text.TextStyleOption
import app.button.TitleArtCard
import themecolors.ThemeColors
import app.ui.utils.ButtonLocals

@Composable
fun DetailSheet(
    data: ProgramHeader,
    renderActionButtons: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val aspectRatio = ButtonLocals.configValues.aspectRatio()
    // The minimum height equals the width divided by the aspect ratio, so the sheet is at least as
    // tall as an image of that shape. For example, 360 dp at a ratio of 1.5 gives 240 dp.
    val width2 = screenWidth / aspectRatio

    Column {
        Column(
            modifier = modifier
                .heightIn(min = width2.dp)
                .fillMaxWidth()
        ) {
            DetailHeader(data, screenWidth)
            // The header is emitted before the sections, so the sections start below the image.
            DetailSections(data, renderActionButtons)
        }
    }
}

@Composable
fun DetailSections(
    data: ProgramHeader,
    renderActionButtons: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = spacing(),
            end = spacing()
        ).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(ThemeColors.current.spacingLarge()))

        val metaPrimary = data.primaryMeta
        // Each meta block and its trailing spacer appear only when the list is non-null and
        // non-empty, so missing data leaves no gap. Spacer sizes step down through the sheet.
        if (!metaPrimary.isNullOrEmpty()) {
            MetaItemList(metaPrimary, isApplicableForLegalIcons = true)
            Spacer(Modifier.height(ThemeColors.current.spacingMedium()))
        }

        val metaSecondary = data.secondaryMeta
        if (!metaSecondary.isNullOrEmpty()) {
            MetaItemList(metaSecondary, isApplicableForLegalIcons = true)
            Spacer(Modifier.height(ThemeColors.current.spacingSmall()))
        }

        // The action buttons always render, between the meta lists and the description, whatever
        // data holds.
        renderActionButtons()

        Spacer(Modifier.height(ThemeColors.current.spacingXSmall()))

        val desc = data.shortDescription
        // Only null is skipped here, so an empty description still renders a text and its spacer.
        if (desc != null) {
            val style = TextStyleOption.NamedStyle(ThemeColors.current.bodyStyle())
            ScaledText(
                text = desc,
                textStyleOption = style,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(ThemeColors.current.spacingXXSmall()))
        }

        val metaTertiary = data.tertiaryMeta
        if (!metaTertiary.isNullOrEmpty()) {
            // The full-width inner Column gives the tertiary list its default start alignment
            // instead of the outer centering.
            Column(Modifier.fillMaxWidth()) {
                MetaItemList(metaTertiary, isApplicableForLegalIcons = true)
                Spacer(Modifier.height(ThemeColors.current.spacingSmall()))
            }
        }
    }
}

@Composable
fun DetailHeader(data: ProgramHeader, screenWidthDpFloat: Float) {
    val headerLayout = rememberNavHeaderHeight()
    // The header height is the sheet's width-over-ratio height plus the nav header's height
    // insets. A 400 dp width at ratio 2 with 24 dp insets gives 224 dp.
    val headerHeight = (screenWidthDpFloat / ButtonLocals.configValues.aspectRatio()) + headerLayout.heightInsets

    Box(modifier = Modifier.height(headerHeight.dp)) {
        // The image fills the full header height, insets included, and is drawn first so the title
        // box layers over it.
        renderGameCard(data.image, headerHeight.dp, isLandscape = false)

        // Title area pinned to the bottom of the header image
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    start = spacing(),
                    end = spacing()
                )
                .fillMaxWidth()
        ) {
            val titleArtUrl = data.titleArtUrl
            // Title art is preferred whenever a URL exists, and either path carries
            // accessibilityTitle for screen readers.
            if (titleArtUrl != null) {
                TitleArtCard(
                    titleArtUrl = titleArtUrl,
                    accessibilitySummary = data.accessibilityTitle,
                    isLarge = true,
                    isCentered = true
                )
            } else {
                // The text fallback is capped at three lines, and its semantics set
                // accessibilityTitle as the content description.
                ScaledText(
                    text = data.title,
                    textStyleOption = TextStyleOption.NamedStyle(ButtonLocals.configValues.titleText()),
                    color = ButtonLocals.tokenSet.textColor(),
                    maxLines = 3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = data.accessibilityTitle }
                )
            }
        }
    }
}
