/*
 * Lays out a banner section: badges and a title block on top, then an optional countdown, caption
 * text and up to two rows of action buttons. TitledSection emits TitledContent and then ItemList
 * with no container of their own, so both go straight into the caller's layout in that order. Both
 * receive the same text and flags and must agree on where the caption goes: showItems draws it
 * under the title in TitledContent, otherwise ItemList draws it above the buttons, so it appears
 * exactly once.
 */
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
import app.button.ActionButton
import app.button.ButtonVariant
import app.button.Countdown
import app.button.ItemState
import app.button.ScaledText
import app.button.StyleToken
import app.button.TextBadge
import app.button.TileSize
import app.button.TitleArtCard
import app.brush.isCompact
import app.brush.mapIcon
import app.model.item.CountDown2
import app.model.item.MetaData
import app.model.item.ThemeMode
import app.theme.ConfigValues
import app.ui.utils.LocalConfigValues

/**
 * The countdown and showBadge go only to ItemList, and showSubtitle only to TitledContent; the
 * other flags go to both so they stay consistent.
 */
@Composable
fun TitledSection(
    title: String,
    subtitle: String?,
    text: String?,
    textTheme: ThemeMode,
    list: List<MetaData>?,
    countdown: CountDown2? = null,
    items: List<AdSlot>? = null,
    tokens: ConfigValues,
    showCountdown: Boolean = false,
    showSubtitle: Boolean = false,
    showText: Boolean = false,
    showItems: Boolean = false,
    showBadge: Boolean = false) {
    TitledContent(
        title = title,
        subtitle = subtitle,
        text = text,
        list = list,
        textTheme = textTheme,
        tokens = tokens,
        items = items,
        showCountdown = showCountdown,
        showSubtitle = showSubtitle,
        showText = showText,
        showItems = showItems)
    ItemList(
        textTheme = textTheme,
        text = text,
        countdown = countdown,
        tokens = tokens,
        items = items,
        showCountdown = showCountdown,
        showText = showText,
        showItems = showItems,
        showBadge = showBadge
    )
}

@Composable
fun ItemList(
    text: String?,
    countdown: CountDown2? = null,
    textTheme: ThemeMode,
    items: List<AdSlot>? = null,
    tokens: ConfigValues,
    showCountdown: Boolean = false,
    showText: Boolean = false,
    showItems: Boolean = false,
    showBadge: Boolean = false) {
    // Colours are resolved from textTheme on each composition and passed down to Caption.
    val textColors = themeColors(textTheme)

    // Both a non-null countdown and showCountdown are needed; either alone shows nothing.
    if (countdown != null && showCountdown) {
        Countdown(helper = countdown, isCardSize = true)
    }
    // When showItems is true this caption is skipped, because TitledContent draws the same text
    // under the title.
    if (!text.isNullOrEmpty() && !showItems) {
        Caption(text, textColors, tokens, showCountdown, showText, false)
    }
    if (!items.isNullOrEmpty()) {
        // The top gap depends only on whether text is non-empty, not on which composable drew it,
        // so it also applies when the caption sits in TitledContent.
        Column(Modifier.fillMaxWidth().padding(top = if (!text.isNullOrEmpty()) tokens.buttonsTopSpacing() else 0.dp)) {
            // filter and filterNot keep the input order, and each item lands in exactly one of the
            // two lists.
            val primaryItems = items.filter { it.type == ButtonVariant.PRIMARY }
            val secondaryItems = items.filterNot { it.type == ButtonVariant.PRIMARY }
            // With fewer than two secondary buttons, all buttons go into the second row
            val primaryBtn = if (secondaryItems.size < 2) {
                emptyList()
            } else {
                primaryItems
            }
            val secondaryBtn = if (secondaryItems.size < 2) {
                items
            } else {
                secondaryItems
            }

            Row(horizontalArrangement = Arrangement.Center) {
                // Every primary button gets weight 1, so buttons on this row split the width
                // equally.
                primaryBtn.map { item ->
                    ActionButton(
                        text = item.text,
                        iconName = item.iconName,
                        leadingIcon = item.leadingIcon?.let { mapIcon(it, false) },
                        trailingIcon = item.trailingIcon?.let { mapIcon(it, false) },
                        variant = item.type,
                        state = if (showBadge) ItemState.FOCUS else ItemState.DEFAULT,
                        modifier = Modifier.weight(1f),
                        contentDescription = item.contentDescription,
                        maxLines = 3,
                        onClick = { item.onClick() },
                    )
                }
            }

            // This gap is added even when the first row has no buttons.
            Spacer(modifier = Modifier.height(tokens.buttonSpacing()))

            Row(horizontalArrangement = Arrangement.Center) {
                secondaryBtn.mapIndexed { index, item ->
                    ActionButton(
                        text = item.text,
                        iconName = item.iconName,
                        leadingIcon = item.leadingIcon?.let { mapIcon(it, false) },
                        trailingIcon = item.trailingIcon?.let { mapIcon(it, false) },
                        variant = item.type,
                        state = if (showBadge) ItemState.FOCUS else ItemState.DEFAULT,
                        modifier = if (item.text != null) Modifier.weight(1f) else Modifier,
                        contentDescription = item.contentDescription,
                        maxLines = 3,
                        onClick = { item.onClick() },
                    )
                    // The spacer goes only between neighbours. Three buttons get spacers after
                    // indices 0 and 1, but none after the last one.
                    if (secondaryBtn.size > 1 && index < secondaryBtn.size - 1)
                        Spacer(modifier = Modifier.width(tokens.buttonSpacing()))
                }
            }
        }
    }
}

@Composable
fun Caption(text: String,
            textColors: BannerTextColors,
            tokens: ConfigValues,
            showCaption: Boolean = false,
            showBadge: Boolean = false,
            showMore: Boolean = false) {
    // showCaption only selects the alignment, centred or start.
    val textAlign = if (showCaption) {
        TextAlign.Center
    } else {
        TextAlign.Start
    }
    val style = tokens.bodyStyle()

    // clearAndSetSemantics with an empty block removes this text from the accessibility tree. The
    // overflow and shrinkToFit flags are passed straight through to ScaledText.
    ScaledText(
        text = text,
        style = StyleToken.NamedStyle(style),
        color = textColors.bodyColor,
        overflow = showBadge,
        textAlign = textAlign,
        shrinkToFit = showMore,
        modifier = Modifier.fillMaxWidth().clearAndSetSemantics { },
    )
}

@Composable
fun TitledContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    text: String?,
    textTheme: ThemeMode,
    list: List<MetaData>?,
    items: List<AdSlot>? = null,
    tokens: ConfigValues,
    showCountdown: Boolean = false,
    showSubtitle: Boolean = false,
    showText: Boolean = false,
    showItems: Boolean = false
) {
    // The large style comes from LocalConfigValues rather than tokens. Either style is used only
    // when subtitle is null, because TitleArtCard does not take it.
    val titleStyle = if (showSubtitle) {
        LocalConfigValues.current.largeTitleStyle()
    } else {
        tokens.titleStyle()
    }
    val textColors = themeColors(textTheme)

    Column(modifier) {
        if (!list.isNullOrEmpty()) {
            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = if (showCountdown) Alignment.CenterHorizontally else Alignment.Start
            ) {
                // A MetaData item with null text adds neither a badge nor a spacer. Every badge is
                // followed by a spacer, including the last one.
                list.map { item ->
                    item.text?.let {
                        TextBadge(text = it, size = TileSize.SMALL, variant = item.variant)
                        Spacer(modifier = Modifier.height(LocalConfigValues.current.badgeSpacing()))
                    }
                }
            }
        }
        val hasContent = (!items.isNullOrEmpty()) || (!text.isNullOrEmpty())
        // The gap under the title appears only when buttons or text follow and isCompact() returns
        // false. Otherwise the title sits flush against what follows.
        val usePadding = hasContent && !isCompact()

        val bottomPadding = if (usePadding) {
            tokens.titleBottomSpacing()
        } else {
            0.dp
        }

        // A non-null subtitle, even an empty one, switches to TitleArtCard. It reuses
        // showCountdown for centring, just as the plain title below does.
        if (subtitle != null) {
            TitleArtCard(
                modifier = Modifier.padding(bottom = bottomPadding),
                title = title ,
                subtitle = subtitle,
                centered = showCountdown,
                showText = showText
            )
        } else {
            ScaledText(
                text = title,
                style = StyleToken.NamedStyle(titleStyle),
                color = textColors.titleColor,
                overflow = showText,
                textAlign = if (showCountdown) TextAlign.Center else TextAlign.Start,
                shrinkToFit = showItems,
                modifier =  Modifier.clearAndSetSemantics { }.fillMaxWidth().padding(bottom = bottomPadding))
        }

        // This matches the !showItems check in ItemList. The caption here is always centred and
        // passes shrinkToFit as true.
        if (!text.isNullOrEmpty() && showItems) {
            Caption(text, textColors, tokens, true, showText, true)
        }
    }
}
