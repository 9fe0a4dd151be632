package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import app.brush.IconSource
import app.brush.VnuIcon
import app.image.AsyncImage
import app.model.item.Placement
import app.model.item.ThemeMode
import app.ui.utils.ButtonLocals

/**
 * One pill (a navigation tab, a filter or a tag): a round-ended bar with the pill's text, its
 * icons on their side (LEFT before the text, RIGHT after it) and its logo before the text. It is
 * drawn in the secondary button colours: ACTIVE when the pill is active, DISABLED when disabled.
 *
 * Spoken: the accessibility label when one is given (it replaces the text: the carousel passes a
 * position description), a button role when clickable (a dropdown list when it has options),
 * selected while active.
 */
@Composable
fun ChipLayout(modifier: Modifier = Modifier, pillConfig: PillConfig) {
    val layout = ButtonLocals.current
    val state = when {
        pillConfig.disabled -> ItemState.DISABLED
        pillConfig.active -> ItemState.ACTIVE
        else -> ItemState.DEFAULT
    }
    val variant = ButtonVariant.SECONDARY
    val contentColor = variant.toTextColor(state, ThemeMode.DARK)
    val shape = RoundedCornerShape(percent = 50)
    val border = variant.toBorder(state)
    val onClick = pillConfig.onClick
    val label = pillConfig.accessibilityLabel

    var base = modifier
        .height(layout.buttonHeight)
        .clip(shape)
        .background(variant.toBackgroundColor(state, ThemeMode.DARK), shape)
    if (border != null) base = base.border(border, shape)
    if (onClick != null) base = base.clickable(enabled = !pillConfig.disabled, onClick = onClick)
    val spoken: androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit = {
        if (onClick != null) role = if (pillConfig.hasOptions) Role.DropdownList else Role.Button
        if (!label.isNullOrBlank()) contentDescription = label
        selected = pillConfig.active
        if (pillConfig.disabled) disabled()
    }
    base = if (!label.isNullOrBlank()) base.clearAndSetSemantics(spoken) else base.semantics(mergeDescendants = true, properties = spoken)
    base = base.padding(horizontal = layout.buttonHorizontalPadding())

    val icons = pillConfig.icons.orEmpty()
    Row(
        modifier = base,
        horizontalArrangement = Arrangement.spacedBy(layout.buttonSpacing()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icons.filter { it.placement != Placement.RIGHT }.forEach { PillIcon(it, pillConfig.active, contentColor) }
        val logo = pillConfig.logo
        if (!logo.isNullOrEmpty()) {
            AsyncImage(
                model = logo,
                contentDescription = null,
                modifier = Modifier.height(layout.iconSize),
                contentScale = ContentScale.FillHeight,
            )
        }
        if (pillConfig.text.isNotEmpty()) {
            ScaledText(
                text = pillConfig.text,
                style = TextStyleOption.NamedStyle(variant.toTextTypography(state)),
                color = contentColor,
                maxLines = 1,
            )
        }
        icons.filter { it.placement == Placement.RIGHT }.forEach { PillIcon(it, pillConfig.active, contentColor) }
    }
}

/** The same pill under the name the tag list calls. */
@Composable
fun chipItem(modifier: Modifier = Modifier, pillConfig: PillConfig) = ChipLayout(modifier, pillConfig)

/** A pill icon: the active form while the pill is active (when it has one); an image URL wins over the icon type. */
@Composable
private fun PillIcon(icon: VnuIcon, active: Boolean, tint: androidx.compose.ui.graphics.Color) {
    val url = (if (active) icon.activeValueAsImageIcon else null) ?: icon.valueAsImageIcon
    val type = (if (active) icon.activeValue else null) ?: icon.value
    val source = when {
        !url.isNullOrEmpty() -> IconSource.UrlIcon(url)
        type != null -> IconSource.ComposeIcon(type)
        else -> return
    }
    IconView.renderIcon(icon = source, size = ButtonLocals.current.iconSize, tint = tint)
}
