/*
 * Lays out a label through ScaledText. The default style and the bottom padding come from the
 * breakpoint's layout, and an optional spoken description is attached; measureOffset supplies the
 * reserved padding.
 */
package app.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.brush.ScreenBreakpoint
import app.brush.currentBreakpoint
import app.brush.layoutFor
import app.ui.utils.ButtonLocals

@Composable
internal fun showLabel(text: String, style: TextStyleOption? = null, maxLines: Int = 5, fontSize: Color = ButtonLocals.localColors.current.contentColor, fontWeight: String? = null, hasReserveSpace: Boolean = false, alignVertical: Boolean = false, breakpoint: ScreenBreakpoint = currentBreakpoint(), modifier: Modifier = Modifier, isFullWidth: Boolean = true, reserveSpaceForScrollbar: Boolean = false) {
    val layout = layoutFor(breakpoint)
    // An explicit style wins; otherwise the breakpoint's named label style is used.
    val txtStyle = style ?: TextStyleOption.NamedStyle(layout.labelTextStyle)

    val applyModifier = if (isFullWidth) { modifier.fillMaxWidth() } else modifier
    // Padding is zero unless hasReserveSpace is set. reserveSpaceForScrollbar is passed as
    // measureOffset's isLtr flag, which subtracts the inset.
    val offset = if (hasReserveSpace) measureOffset(breakpoint = breakpoint, isLtr = reserveSpaceForScrollbar) else 0.dp

    val finalModifier = applyModifier.padding(bottom = offset)

    // fontWeight becomes the content description, and null leaves the description unset. The
    // lambda is remembered per value, so the semantics modifier receives the same instance across
    // recompositions.
    val cachedSemantics: SemanticsPropertyReceiver.() -> Unit = remember(fontWeight) {
        { if (fontWeight != null) contentDescription = fontWeight }
    }

    ScaledText(
        text,
        txtStyle,
        fontSize,
        alignVertical,
        maxLines = maxLines,
        modifier = finalModifier.semantics(mergeDescendants = false, properties = cachedSemantics)
    )

}

/** Bottom space reserved below a label, reduced by the layout's inset when [isLtr] is set. */
@Composable
internal fun measureOffset(breakpoint: ScreenBreakpoint = currentBreakpoint(), isLtr: Boolean): Dp {
    val layout = layoutFor(breakpoint)
    val base = layout.labelBottomPadding
    val lateral = if (isLtr) layout.labelPaddingInset else 0.dp
    // Example: a labelBottomPadding of 16.dp and a labelPaddingInset of 4.dp give 12.dp with isLtr
    // and 16.dp without.
    return base - lateral
}
