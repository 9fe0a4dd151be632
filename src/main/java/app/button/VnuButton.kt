package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import app.brush.IconSource
import app.model.item.ThemeMode
import app.ui.utils.ButtonLocals

/**
 * The app's button: a rounded bar in the colours, border and typography of its [variant] and
 * [state] (ButtonVariant's tokens), with an optional icon before and after the text. A DISABLED
 * button ignores clicks.
 *
 * The screens name the same inputs differently, so each has its aliases: the text is [text],
 * [title] or [label]; the variant [variant], [hierarchy], [style] or [mode]; the leading icon
 * [icon], [iconSource], [leadingIcon] or [iconLeft]; the trailing icon [trailingIcon] or
 * [iconRight]; the state [state] or [itemState]; the spoken label [accessibilityLabel] or
 * [contentDescription]. The first one given wins. A [badge] puts its section's animation before
 * the icons, [statusText] is the spoken state of a toggle, and [alignment] or [arrangement] (Start / End) moves
 * the content to that side of a wide button.
 */
@Composable
fun VnuButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    title: String? = null,
    label: String? = null,
    variant: ButtonVariant? = null,
    hierarchy: ButtonVariant? = null,
    style: ButtonVariant? = null,
    mode: ButtonVariant? = null,
    icon: IconSource? = null,
    iconSource: IconSource? = null,
    leadingIcon: IconSource? = null,
    iconLeft: IconSource? = null,
    trailingIcon: IconSource? = null,
    iconRight: IconSource? = null,
    state: ItemState? = null,
    itemState: ItemState? = null,
    theme: ThemeMode = ThemeMode.DARK,
    accessibilityLabel: String? = null,
    contentDescription: String? = null,
    accessibilityHint: String? = null,
    maxLines: Int = 1,
    textAlign: TextAlign = TextAlign.Center,
    badge: NavSection? = null,
    statusText: String? = null,
    alignment: Arrangement.Horizontal? = null,
    arrangement: Arrangement.Horizontal? = null,
    onClick: () -> Unit,
) {
    val buttonText = text ?: title ?: label ?: ""
    val buttonVariant = variant ?: hierarchy ?: style ?: mode ?: ButtonVariant.PRIMARY
    val buttonState = state ?: itemState ?: ItemState.DEFAULT
    val startIcon = icon ?: iconSource ?: leadingIcon ?: iconLeft
    val endIcon = trailingIcon ?: iconRight
    val spokenLabel = accessibilityLabel ?: contentDescription
    val enabled = buttonState != ItemState.DISABLED

    val layout = ButtonLocals.configValues.current
    val shape = RoundedCornerShape(layout.buttonCornerRadius)
    val contentColor = buttonVariant.toTextColor(buttonState, theme)
    val border = buttonVariant.toBorder(buttonState)

    var base = modifier
        .defaultMinSize(minHeight = layout.buttonHeight)
        .clip(shape)
        .background(buttonVariant.toBackgroundColor(buttonState, theme), shape)
    if (border != null) base = base.border(border, shape)
    base = base
        .clickable(enabled = enabled, onClick = onClick)
        .semantics {
            role = Role.Button
            if (spokenLabel != null) this.contentDescription = spokenLabel
            if (!accessibilityHint.isNullOrEmpty()) stateDescription = accessibilityHint
            if (!enabled) disabled()
        }
        .padding(horizontal = layout.buttonHorizontalPadding(), vertical = layout.buttonVerticalPadding())
    // The spoken state of a toggle button ("Actief" / "Niet actief").
    if (!statusText.isNullOrEmpty()) base = base.semantics { stateDescription = statusText }

    Row(
        modifier = base,
        horizontalArrangement = Arrangement.spacedBy(layout.buttonSpacing(), (alignment ?: arrangement).toRowAlignment()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (badge != null) {
            ButtonBadgeAnimation(badge = badge, state = buttonState)
        }
        if (startIcon != null) {
            IconView.renderIcon(icon = startIcon, size = layout.iconSize, tint = contentColor)
        }
        if (buttonText.isNotEmpty()) {
            ScaledText(
                text = buttonText,
                style = TextStyleOption.NamedStyle(buttonVariant.toTextTypography(buttonState)),
                color = contentColor,
                maxLines = maxLines,
                textDirection = textAlign,
            )
        }
        if (endIcon != null) {
            IconView.renderIcon(icon = endIcon, size = layout.iconSize, tint = contentColor)
        }
    }
}

/** The content's place in the button: at the start, at the end, or centred (the default). */
private fun Arrangement.Horizontal?.toRowAlignment(): Alignment.Horizontal = when (this) {
    Arrangement.Start -> Alignment.Start
    Arrangement.End -> Alignment.End
    else -> Alignment.CenterHorizontally
}
