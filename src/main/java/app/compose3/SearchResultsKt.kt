/*
 * Renders a start-aligned vertical block of search-result text and metadata, styled from
 * composition locals in ButtonLocals. ResultsSection stacks up to five optional rows in fixed
 * order (leading items, title, headline, middle items, trailing items) and skips any that are null
 * or empty. TitleText and SubtitleText share one shape: each reads a style from localConfig and a
 * light or dark colour from localTokens. Each then passes the text to ScaledText with child
 * semantics replaced by a ContentDescriptionSemantics built from fontFamily.
 */
package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import app.button.ScaledText
import app.ui.components.ScaledTextStyle as IconSource
import app.compose.screens.MetaItemList
import app.compose.screens.ContentDescriptionSemantics
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.model.item.ThemeMode
import app.model.item.MetaData2
import app.ui.utils.ButtonLocals

@Composable
fun TitleText(
    text: String,
    maxLines: Int?,
    fontFamily: String? = null,
    theme: ThemeMode = ThemeMode.LIGHT
) {
    val typography = ButtonLocals.localConfig.current
    val fontName = IconSource.UrlIcon(typography.titleIcon())
    // Only DARK picks the dark colour, and any other ThemeMode falls back to the light one.
    val color = if (theme == ThemeMode.DARK) {
        ButtonLocals.localTokens.current.titleColorDark()
    } else {
        ButtonLocals.localTokens.current.titleColorLight()
    }
    // The remember call is keyed on fontFamily, so the semantics object is rebuilt only when
    // fontFamily changes, and clearAndSetSemantics drops any semantics that ScaledText's children
    // would add.
    val modifier = Modifier.clearAndSetSemantics(remember(fontFamily) { ContentDescriptionSemantics(fontFamily, 1) })
    ScaledText(
        text, fontName, color, maxLines = maxLines, modifier = modifier
    )
}

@Composable
fun SubtitleText(
    text: String,
    maxLines: Int? = 3,
    fontFamily: String? = null,
    theme: ThemeMode = ThemeMode.LIGHT
) {
    val typography = ButtonLocals.localConfig.current
    val fontName = IconSource.UrlIcon(typography.subtitleIcon())
    val color = if (theme == ThemeMode.DARK) {
        ButtonLocals.localTokens.current.subtitleColorDark()
    } else {
        ButtonLocals.localTokens.current.subtitleColorLight()
    }
    val modifier = Modifier.clearAndSetSemantics(remember(fontFamily) { ContentDescriptionSemantics(fontFamily, 1) })
    ScaledText(
        text, fontName, color, maxLines = maxLines, modifier = modifier
    )
}

@Composable
fun ResultsSection(
    modifier: Modifier = Modifier,
    leadingItems: List<MetaData2>? = null,
    middleItems: List<MetaData2>? = null,
    trailingItems: List<MetaData2>? = null,
    title: String? = null,
    maxLines: Int? = null,
    headline: String? = null,
    subtitleLines: Int? = null,
    bold: Boolean? = true,
    italic: Boolean? = false,
    fontFamily: String? = null,
    theme: ThemeMode = ThemeMode.LIGHT
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        if (!leadingItems.isNullOrEmpty()) {
            MetaItemList(
                leadingItems, enabled = false, theme = theme
            )
        }
        if (!title.isNullOrEmpty()) {
            // The title is drawn with SubtitleText and capped by maxLines, while the headline
            // below it takes subtitleLines.
            SubtitleText(title, maxLines, fontFamily, theme)
        }
        if (!headline.isNullOrEmpty()) {
            // The description goes to the headline only when no title carries it
            TitleText(headline, subtitleLines, if (!title.isNullOrEmpty()) null else fontFamily, theme)
        }
        if (!middleItems.isNullOrEmpty()) {
            // Middle items get the accent tint only when bold and italic are both exactly true; a
            // null flag counts as false, so the defaults (true, false) leave the tint null.
            val color = if (bold == true && italic == true) {
                ButtonLocals.localTokens.current.accentColor()
            } else {
                null
            }
            MetaItemList(
                middleItems, enabled = false, tint = color, theme = theme
            )
        }
        // Trailing items render last and, like the other lists, are disabled.
        if (!trailingItems.isNullOrEmpty()) {
            MetaItemList(
                trailingItems, enabled = false, theme = theme
            )
        }
    }
}
