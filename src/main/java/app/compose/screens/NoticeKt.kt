/*
 * Draws a dismissible notice banner whose icon and colors all come from the given NoticeSeverity,
 * with radii, paddings, sizes and font size read from ButtonLocals. The outer Box draws the border
 * and fills with the theme's button background and then the severity background over it. It makes
 * the whole banner clickable and marks it as a polite live region, so accessibility services
 * announce text changes without interrupting. Inside, a Row places the severity icon, then the
 * text, then a close chip that calls dismiss.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import app.brush.IconSource
import app.button.IconChip
import app.button.IconView
import app.button.ScaledText
import app.button.TextSize
import app.icons.IconType
import dimens.screenHorizontalPadding
import app.ui.utils.ButtonLocals

/**
 * onClick defaults to a no-op, so the banner still takes taps but does nothing. dismiss has no
 * default and runs only from the close chip.
 */
@Composable
fun NoticeBanner(
    text: String,
    severity: NoticeSeverity = NoticeSeverity.INFO,
    onClick: () -> Unit = {},
    dismiss: () -> Unit,
) {
    val leftIcon = severity.toLeftIcon()
    val closeIcon = IconType.Close
    // The border and both fills read the same bgRadius, so their rounded corners line up.
    val bgRadiusDp = ButtonLocals.current.bgRadius
    val shape = RoundedCornerShape(bgRadiusDp)
    val borderRadiusDp = ButtonLocals.current.bgRadius
    // Padding comes first in the chain, so the border, fills and click area all sit inside the
    // screen's horizontal margin.
    Box(
        modifier = Modifier
            .padding(horizontal = screenHorizontalPadding())
            .border(ButtonLocals.current.borderWidth, severity.toBorderColor(), RoundedCornerShape(borderRadiusDp))
            .background(ButtonLocals.colors.current.background, shape)
            .background(severity.toBackgroundColor(), shape)
            .clickable { onClick() }
            .semantics { liveRegion = LiveRegionMode.Polite }
    ) {
        // The vertical padding adds gapSmall to the usual button padding, which makes the banner
        // taller than a standard button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ButtonLocals.current.horizontalPadding,
                    vertical = ButtonLocals.current.verticalPadding + ButtonLocals.current.gapSmall,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconView(
                IconSource.ComposeIcon(leftIcon),
                size = ButtonLocals.current.iconSize,
                tint = severity.toIconColor(),
                modifier = Modifier.padding(horizontal = ButtonLocals.current.iconPadding),
            )
            // weight(1f) gives the text all width left after both icons, which keeps the close
            // chip at the right edge.
            ScaledText(
                text,
                TextSize.Fixed(ButtonLocals.current.fontSize),
                severity.toTextColor(),
                modifier = Modifier.weight(1f),
            )
            // iconSize is passed for both size arguments, and the tint is the same as the left
            // icon's.
            IconChip(
                Modifier.padding(horizontal = ButtonLocals.current.iconPadding),
                IconSource.ComposeIcon(closeIcon),
                ButtonLocals.current.iconSize,
                ButtonLocals.current.iconSize,
                severity.toIconColor(),
                onClick = dismiss,
                contentDescription = "Sluiten",
            )
        }
    }
}
