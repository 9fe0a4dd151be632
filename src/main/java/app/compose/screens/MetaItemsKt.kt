/*
 * Renders a horizontal row of metadata items, drawing each one as an icon, a logo, an uppercase
 * tag or styled text depending on its type. MetaItemList walks the list once. For text items it
 * calls pickText to choose the short or full value and resolveTextColor to choose the color. After
 * every item except the last it inserts either an icon gap or a MetaItemDivider. Sizes, styles and
 * colors come from the LocalPlayButton and LocalThemeColors composition locals, so these must be
 * provided above this composable. The row merges its children's semantics into one node, and tag
 * text is hidden from accessibility services.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import app.button.IconView
import app.button.LogoImage
import app.button.ScaledText
import app.button.TextStyleOption
import app.brush.IconSource
import app.icons.IconType
import app.model.item.MetaData2
import app.model.item.ThemeMode
import app.ui.StatusTextFormatter
import app.ui.utils.LocalPlayButton
import app.ui.utils.LocalThemeColors
import java.util.Locale

/**
 * The opt-in is needed for invisibleToUser, which is marked as an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MetaItemList(
    metaItems: List<MetaData2>,
    sessionTitle: Boolean = true,
    useBold: Boolean = false,
    verticalAlign: Boolean = true,
    contentDescription: String? = null,
    customTextColor: Color? = null,
    customTextHideDivider: Boolean = false,
    appTheme: ThemeMode = ThemeMode.LIGHT,
    modifier: Modifier = Modifier
) {

    // Recomputed on every recomposition; the result feeds the merged semantics of the row below.
    val selectedSessionDescription = StatusTextFormatter.format(metaItems)

    // Keyed on all three inputs, so the semantics block is rebuilt only when one of them changes.
    val semanticsProperties = remember(contentDescription, verticalAlign, selectedSessionDescription) {
        ContentDescriptionSetter(contentDescription, selectedSessionDescription, verticalAlign)
    }

    Row(
        modifier = modifier.semantics(mergeDescendants = true, properties = semanticsProperties),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each item emits its own content, then, unless it is the last, either a gap or a divider.
        metaItems.forEachIndexed { index, metaItem ->
            val thisType = metaItem.type
            // Despite its name, this holds the next item itself, or null on the last index; the
            // divider check below relies on that null.
            val nextType = metaItems.getOrNull(index + 1)
            // Two icons in a row are separated by a gap instead of a divider
            val sameTypes = thisType == MetaData2.MetaType.Icon && nextType?.type == MetaData2.MetaType.Icon

            when (thisType) {
                // Icon values are matched case-insensitively against the iconName of each IconType
                // entry. A null value or an unmatched name draws nothing, but the separator logic
                // below still runs.
                MetaData2.MetaType.Icon -> metaItem.value
                    ?.lowercase()
                    ?.let { value ->
                        IconType.entries
                            .firstOrNull { it.iconName.lowercase() == value }
                            ?.let { icon ->
                                val iconColor = customTextColor
                                    ?: if (appTheme == ThemeMode.DARK)
                                        LocalThemeColors.current.iconColorDark
                                    else
                                        LocalThemeColors.current.iconColorLight

                                IconView.renderIcon(
                                    icon = IconSource.ComposeIcon(icon),
                                    size = LocalPlayButton.current.iconSize,
                                    color = iconColor
                                )
                            }
                    }
                MetaData2.MetaType.Logo ->
                    LogoImage(imageUrl = metaItem.value, size = LocalPlayButton.current.logoSize)
                MetaData2.MetaType.Tag -> {
                    // Locale.ROOT keeps the uppercasing independent of the device language.
                    val displayText = pickText(metaItem, sessionTitle).uppercase(Locale.ROOT)
                    val textStyle = TextStyleOption.NamedStyle(LocalPlayButton.current.tagStyle)
                    // resolveTextColor is reached only when customTextColor is null; Tag falls
                    // into its else branch, so it gets the default theme color.
                    val textColor = customTextColor ?: resolveTextColor(thisType, customTextColor, appTheme)

                    ScaledText(
                        text = displayText,
                        style = textStyle,
                        color = textColor,
                        maxLines = 1,
                        modifier = if (index != metaItems.size - 1) {
                            Modifier.weight(1f, fill = false).semantics { invisibleToUser() }
                        } else {
                            Modifier.semantics { invisibleToUser() }
                        }
                    )
                }
                // All text types share this branch. Only Highlighted, Warning, Info and Error get
                // their own style; every other type uses defaultStyle.
                MetaData2.MetaType.Highlighted,
                MetaData2.MetaType.Info,
                MetaData2.MetaType.Warning,
                MetaData2.MetaType.Error,
                MetaData2.MetaType.Default, MetaData2.MetaType.Primary, MetaData2.MetaType.Secondary,
                MetaData2.MetaType.Tertiary, MetaData2.MetaType.Quaternary -> {
                    val displayText = pickText(metaItem, sessionTitle)
                    val textStyle: TextStyleOption = when (thisType) {
                        MetaData2.MetaType.Highlighted -> TextStyleOption.NamedStyle(LocalPlayButton.current.highlightedStyle)
                        MetaData2.MetaType.Warning -> TextStyleOption.NamedStyle(LocalPlayButton.current.warningStyle)
                        MetaData2.MetaType.Info -> TextStyleOption.NamedStyle(LocalPlayButton.current.infoStyle)
                        MetaData2.MetaType.Error -> TextStyleOption.NamedStyle(LocalPlayButton.current.errorStyle)
                        else -> TextStyleOption.NamedStyle(LocalPlayButton.current.defaultStyle)
                    }

                    // Precedence is the custom color first, then the per-type color from
                    // resolveTextColor.
                    val textColor = customTextColor ?: resolveTextColor(thisType, customTextColor, appTheme)

                    ScaledText(
                        text = displayText,
                        style = textStyle,
                        color = textColor,
                        bold = useBold,
                        maxLines = 1
                    )
                }
                // A null type draws nothing, yet a separator may still follow it.
                null -> {}
            }
            // A gap is added only between two consecutive icons.
            if (sameTypes) {
                Spacer(
                    Modifier.width(LocalPlayButton.current.iconGap)
                )
            }

            // A divider follows every item that has a successor unless both are icons; for
            // example, [Icon, Icon, Tag] renders as icon, gap, icon, divider, tag.
            val textDivider = nextType
            if (textDivider != null) {
                if (!sameTypes) {
                    MetaItemDivider(
                        customTextHideDivider,
                        appTheme,
                    )
                }
            }
        }
    }
}

/**
 * The leading gap is always drawn. When hideDivider is true, only that single gap remains, so the
 * spacing shrinks from two dividerGap widths to one.
 */
@Composable
fun MetaItemDivider(hideDivider: Boolean, appTheme: ThemeMode = ThemeMode.LIGHT) {
    Row {
        Spacer(Modifier.width(LocalPlayButton.current.dividerGap))
        if (!hideDivider) {
            Box(
                Modifier
                    .clip(CircleShape)
                    .background(
                        if (appTheme == ThemeMode.DARK) {
                            LocalThemeColors.current.dividerDark
                        } else {
                            LocalThemeColors.current.dividerLight
                        },
                        RectangleShape
                    )
                    .size(LocalPlayButton.current.dividerHeight)
            )
            Spacer(Modifier.width(LocalPlayButton.current.dividerGap))
        }
    }
}

/**
 * The short value is used only when preferShort is true and a short value exists; otherwise the
 * full value is used, or an empty string if it is null. For example, with shortValue "S" and value
 * "Long", true gives "S" and false gives "Long". MetaItemList passes sessionTitle as preferShort.
 */
fun pickText(item: MetaData2, preferShort: Boolean): String {
    return if (preferShort && item.shortValue != null) {
        item.shortValue!!
    } else {
        item.value ?: ""
    }
}

@Composable
fun resolveTextColor(
    type: MetaData2.MetaType,
    customTextColor: Color?,
    textTheme: ThemeMode
): Color {
    // Only Highlighted depends on the theme among the special types. Warning, Info and Error use
    // fixed colors and ignore customTextColor, while all other types use customTextColor or the
    // theme default.
    return when (type) {
        MetaData2.MetaType.Highlighted ->
            if (textTheme == ThemeMode.DARK)
                LocalThemeColors.current.highlightedDark
            else
                LocalThemeColors.current.highlightedLight
        MetaData2.MetaType.Warning -> LocalThemeColors.current.warningColor
        MetaData2.MetaType.Info -> LocalThemeColors.current.infoColor
        MetaData2.MetaType.Error -> LocalThemeColors.current.errorColor
        else -> customTextColor ?: if (textTheme == ThemeMode.DARK)
            LocalThemeColors.current.defaultDark
        else
            LocalThemeColors.current.defaultLight
    }
}
