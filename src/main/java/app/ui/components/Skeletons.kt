/*
 * Draws placeholder blocks for a page section while it loads: SkeletonSection puts a SkeletonTitle
 * line above a 16:9 block, then the caller's content, with AppTheme.dimens.itemSpacing as the gap
 * below the title and below the section.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.placeholder.PlaceholderShape
import app.ui.utils.screenHorizontalPadding

/**
 * A placeholder section of a loading page: its title line, then a wide 16:9 block, then [content].
 */
@Composable
fun SkeletonSection(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.itemSpacing)) {
        // An empty lambda, so the title line shows alone.
        SkeletonTitle {}
        Spacer(modifier = Modifier.height(AppTheme.dimens.itemSpacing))
        // The padding comes before the width and ratio, so the block is inset on both sides and
        // its height follows the inset width: 328dp wide gives 184.5dp tall.
        PlaceholderShape(
            Modifier
                .padding(horizontal = screenHorizontalPadding())
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
        )
        content()
    }
}

/** A placeholder title line at the start of a section, then [content]. */
@Composable
fun SkeletonTitle(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier) {
        // Only the start is padded; the line's 160 by 24dp size is fixed.
        PlaceholderShape(
            Modifier
                .padding(start = screenHorizontalPadding())
                .width(160.dp)
                .height(24.dp)
        )
        content()
    }
}
