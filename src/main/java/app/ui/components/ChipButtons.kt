/*
 * Draws a shaped, clickable button surface and builds a text button with an optional leading icon
 * on top of it. TextActionButton lays out the icon and text in a row and hands that row to
 * ClickableSurface as its content. ClickableSurface paints the shape and background, makes the
 * whole area a button, and centres the content in an inner box. The size and padding constants are
 * shared by both, and default colours are read from MessageColorsLocal at composition.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme.MessageColorsLocal

val LargeButtonSize = 56.dp
val TouchTargetSize = 48.dp
val ButtonSpacing = 12.dp
val IconPadding = 20.dp

@Composable
fun TextActionButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    color: Color = MessageColorsLocal.current.buttonBackground,
    shape: Shape = CircleShape
) {
    // The outer floor is 48dp in each direction, and ClickableSurface's inner box adds its own
    // 56dp default minimum.
    ClickableSurface(
        onClick = onClick,
        modifier = modifier.sizeIn(minWidth = TouchTargetSize, minHeight = TouchTargetSize),
        color = color,
        shape = shape
    ) {
        Row(
            modifier = Modifier.padding(
                start = if (leadingIcon != null) ButtonSpacing else IconPadding,
                end = IconPadding
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon?.let {
                it()
                Spacer(Modifier.width(ButtonSpacing))
            }
            text()
        }
    }
}

@Composable
fun ClickableSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MessageColorsLocal.current.surfaceBackground,
    shape: Shape = CircleShape,
    content: @Composable () -> Unit
) {
    // The surface comes before clickable in the chain, so the shape clip also bounds the press
    // indication.
    Box(
        modifier = modifier
            .surface(shape = shape, backgroundColor = color)
            .clickable(role = Role.Button, onClick = onClick)
            .semantics { role = Role.Button }
    ) {
        // defaultMinSize only applies when the incoming minimum is zero, and the outer Box
        // measures children with zero minimums, so content is centred in at least 56dp.
        Box(
            modifier = Modifier.defaultMinSize(minWidth = LargeButtonSize, minHeight = LargeButtonSize),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

// Flat shadow, background and clip, all in the given shape.
internal fun Modifier.surface(shape: Shape, backgroundColor: Color): Modifier =
    this.shadow(elevation = 0.dp, shape = shape, clip = false)
        .then(Modifier)
        .background(color = backgroundColor, shape = shape)
        .clip(shape)
