/*
 * Draws one loading placeholder shape, then the caller's content below it in a column. The style
 * picks the width first (the full row, 240 dp when primary, or 160 dp), and the variant then sets
 * the height on that width.
 */
package app.ui.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.placeholder.PlaceholderShape
import app.ui.style.PlaceholderStyle

/**
 * One placeholder line (or block) in the given [style], with [content] below it (the caller's
 * spacing).
 */
@Composable
fun PlaceholderItem(
    style: PlaceholderStyle,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column {
        val width = if (style.fullWidth) Modifier.fillMaxWidth() else Modifier.width(
            if (style.primary) PRIMARY_WIDTH else SECONDARY_WIDTH
        )
        val shape = when (style.variant) {
            // A Line is 20 dp tall when primary, else the theme's line height; for example, a
            // primary line that is not full width ends up 240 by 20 dp.
            PlaceholderStyle.Variant.Line -> width.height(if (style.primary) PRIMARY_HEIGHT else AppTheme.dimens.lineHeight)
            PlaceholderStyle.Variant.Block -> width.aspectRatio(16f / 9f)
        }
        PlaceholderShape(shape)
        content()
    }
}

private val PRIMARY_WIDTH = 240.dp
private val SECONDARY_WIDTH = 160.dp
private val PRIMARY_HEIGHT = 20.dp
