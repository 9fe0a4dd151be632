package app.compose.lambda

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import app.theme.AppTheme
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.card.NavHeaderHeight
import app.ui.placeholder.PlaceholderShape
import app.ui.placeholder.PlaceholderSpacer

/**
 * The contents of the placeholder header (HeaderComposable): the tiles of its placeholder row and
 * the space below each of its thirteen lines.
 */
object ShimmerLambdas {
    val rowItem: @Composable LazyItemScope.() -> Unit = {
        PlaceholderShape(Modifier.width(ROW_TILE_WIDTH).aspectRatio(16f / 9f))
    }
    private val line: @Composable ColumnScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppTheme.dimens.rowSpacing))
    }
    val firstLine = line
    val secondLine = line
    val thirdLine = line
    val fourthLine = line
    val fifthLine = line
    val sixthLine = line
    val seventhLine = line
    val eighthLine = line
    val ninthLine = line
    val tenthLine = line
    val eleventhLine = line
    val twelfthLine = line
    val thirteenthLine = line

    private val ROW_TILE_WIDTH = 120.dp
}

/** The placeholder row of the placeholder header: eight tiles. */
fun placeholderRowContent(): LazyListScope.() -> Unit = {
    repeat(PLACEHOLDER_ROW_TILES) {
        item(content = ShimmerLambdas.rowItem)
    }
}

private const val PLACEHOLDER_ROW_TILES = 8

/** The content of a placeholder section (LazyItemContent): the section's block with a space below. */
object SectionLambdas {
    val sectionContent: @Composable ColumnScope.() -> Unit = {
        PlaceholderSpacer()
    }
}

/**
 * The placeholder list of a loading page (ShimmerCardContent): one item, the placeholder page
 * below the navigation header ([LazyItemContent]). [variant] 0 is the only list this holder builds.
 */
fun CardListContent(variant: Int, modifier: Modifier, sizes: NavHeaderHeight): LazyListScope.() -> Unit = {
    item { LazyItemContent(modifier, sizes)(this) }
}
