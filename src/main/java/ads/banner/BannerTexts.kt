package ads.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brush.IconSource
import app.brush.isCompact
import app.button.ButtonVariant
import app.button.ScaledText
import app.button.TextStyleOption
import app.button.TitleArtCard
import app.button.VnuButton
import app.compose.screens.MetaItemList
import app.model.item.MetaData2
import app.model.item.ThemeMode
import app.theme.ConfigValues

/**
 * The text block of a banner: its labels, then the title (the title art when there is one, else
 * the title text), the subtitle and the body text, then the buttons. All texts are cleared from
 * semantics: the banner itself carries the spoken description (buildTitle).
 */
@Composable
internal fun VnuTextComponent(
    title: String,
    subtitle: String?,
    text: String?,
    textTheme: ThemeMode,
    labelMeta: List<MetaData2>?,
    titleArtUrl: String? = null,
    buttons: List<BannerTileButton>?,
    layoutSpec: ConfigValues,
    isCentered: Boolean,
    showButtons: Boolean = true,
) {
    val colors = themeColors(textTheme)
    val textAlign = if (isCentered) TextAlign.Center else TextAlign.Start
    Column(
        Modifier.fillMaxWidth(),
        horizontalAlignment = if (isCentered) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        if (!labelMeta.isNullOrEmpty()) {
            MetaItemList(labelMeta, appTheme = textTheme, modifier = Modifier.clearAndSetSemantics { })
            Spacer(Modifier.height(layoutSpec.badgeSpacing()))
        }
        // The gap under the title only when something follows it, and not in compact layouts.
        val hasMore = !text.isNullOrEmpty() || !subtitle.isNullOrEmpty() || !buttons.isNullOrEmpty()
        val titleBottom = if (hasMore && !isCompact()) layoutSpec.titleBottomSpacing() else 0.dp
        if (titleArtUrl != null) {
            TitleArtCard(
                modifier = Modifier.padding(bottom = titleBottom),
                title = title,
                titleArtUrl = titleArtUrl,
                centered = isCentered,
            )
        } else {
            ScaledText(
                text = title,
                style = TextStyleOption.NamedStyle(layoutSpec.titleStyle()),
                color = colors.mainTextColor,
                textDirection = textAlign,
                modifier = Modifier.clearAndSetSemantics { }.fillMaxWidth().padding(bottom = titleBottom),
            )
        }
        if (!subtitle.isNullOrEmpty()) {
            ScaledText(
                text = subtitle,
                style = TextStyleOption.NamedStyle(layoutSpec.subtitleStyle()),
                color = colors.mainTextColor,
                textDirection = textAlign,
                modifier = Modifier.clearAndSetSemantics { }.fillMaxWidth(),
            )
        }
        if (!text.isNullOrEmpty()) {
            ScaledText(
                text = text,
                style = TextStyleOption.NamedStyle(layoutSpec.bodyStyle()),
                color = colors.descTextColor,
                textDirection = textAlign,
                modifier = Modifier.clearAndSetSemantics { }.fillMaxWidth(),
            )
        }
        if (showButtons && !buttons.isNullOrEmpty()) {
            BannerButtons(buttons, hasText = !text.isNullOrEmpty(), layoutSpec = layoutSpec)
        }
    }
}

/**
 * The banner's buttons: with two or more secondary buttons the primary ones get a row of their
 * own above them; otherwise all buttons share one row. Buttons with a text share the width.
 */
@Composable
internal fun BannerButtons(buttons: List<BannerTileButton>, hasText: Boolean, layoutSpec: ConfigValues) {
    val secondary = buttons.filterNot { it.buttonMode == ButtonVariant.PRIMARY }
    val rows = if (secondary.size < 2) listOf(buttons) else listOf(buttons - secondary.toSet(), secondary)
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = if (hasText) layoutSpec.buttonsTopSpacing() else 0.dp),
    ) {
        rows.filter { it.isNotEmpty() }.forEachIndexed { rowIndex, row ->
            if (rowIndex > 0) Spacer(Modifier.height(layoutSpec.buttonSpacing()))
            Row(horizontalArrangement = Arrangement.Start) {
                row.forEachIndexed { index, button ->
                    if (index > 0) Spacer(Modifier.width(layoutSpec.buttonSpacing()))
                    VnuButton(
                        modifier = if (button.text != null) Modifier.weight(1f) else Modifier,
                        text = button.text,
                        variant = button.buttonMode,
                        iconLeft = button.iconLeft?.value?.let { IconSource.KeyIcon(it) },
                        iconRight = button.iconRight?.value?.let { IconSource.KeyIcon(it) },
                        theme = button.textThemeFromParent,
                        accessibilityLabel = button.accessibilityLabel,
                        maxLines = 3,
                        onClick = button.action,
                    )
                }
            }
        }
    }
}

/** A TileCard text column (the other banner generation's call): title part, labels and title art. */
@Composable
internal fun TitledContent(
    title: String,
    titleArtUrl: String?,
    bodyText: String?,
    textTheme: ThemeMode,
    labelMeta: List<MetaData2>?,
    content: List<BannerTileButton>?,
    layout: ConfigValues,
    includeMetaInLayout: Boolean,
    includeLabelMetaInModel: Boolean,
    showLabelMeta: Boolean,
    showButtons: Boolean,
) {
    // The body text and buttons are ItemList's part; this draws the labels and the title.
    VnuTextComponent(
        title = title,
        subtitle = null,
        text = null,
        textTheme = textTheme,
        labelMeta = if (showLabelMeta) labelMeta else null,
        titleArtUrl = titleArtUrl,
        buttons = null,
        layoutSpec = layout,
        isCentered = false,
    )
}

/** A TileCard's second column (the other banner generation's call): body text, then the buttons. */
@Composable
internal fun ItemList(
    data: String?,
    textTheme: ThemeMode,
    content: List<BannerTileButton>?,
    layout: ConfigValues,
    includeMetadata: Boolean,
    includeMetaInLayout: Boolean,
    showButtons: Boolean,
) {
    val colors = themeColors(textTheme)
    Column(Modifier.fillMaxWidth()) {
        if (!data.isNullOrEmpty()) {
            ScaledText(
                text = data,
                style = TextStyleOption.NamedStyle(layout.bodyStyle()),
                color = colors.descTextColor,
                modifier = Modifier.clearAndSetSemantics { }.fillMaxWidth(),
            )
        }
        if (showButtons && !content.isNullOrEmpty()) {
            BannerButtons(content, hasText = !data.isNullOrEmpty(), layoutSpec = layout)
        }
    }
}
