/*
 * Paints a Painter into a Box with an optional tint, sizing it and adding accessibility semantics
 * as needed. The tint becomes a remembered colour filter, unless it is Color.Unspecified. Image
 * semantics are added only when a description is given. Painters with no usable intrinsic size are
 * drawn at 24dp.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import theme.MessageColorsLocal

val DefaultIconModifier = Modifier.size(24.dp)

@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = MessageColorsLocal.current.iconTint
) {
    // The remember is keyed on tint, so the filter is rebuilt only when the tint changes;
    // Color.Unspecified keeps the painter's own colours.
    val colorFilter = remember(tint) {
        if (tint == Color.Unspecified) null else ColorFilter.tint(tint)
    }
    // A null description adds no semantics, so the icon is treated as decorative.
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        Modifier
    }
    // Painters without a usable intrinsic size fall back to the default icon size.
    val iconModifier = if (
        painter.intrinsicSize == Size.Unspecified ||
        (painter.intrinsicSize.width.isInfinite() && painter.intrinsicSize.height.isInfinite())
    ) {
        DefaultIconModifier
    } else {
        Modifier
    }
    // The caller's modifier comes first, so a size it sets overrides the 24dp fallback.
    // ContentScale.Fit keeps the painter's aspect ratio inside the box.
    Box(
        modifier = modifier
            .then(iconModifier)
            .paint(painter, colorFilter = colorFilter, contentScale = ContentScale.Fit)
            .then(semantics)
    )
}
