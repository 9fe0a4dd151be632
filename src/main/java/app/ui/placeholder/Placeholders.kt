package app.ui.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.utils.screenHorizontalPadding

/*
 * The loading placeholders of a page (plain shapes in the placeholder colour; the shimmer modifier
 * of the screen that holds them animates them).
 */

/** One placeholder shape: a rounded box in the theme's placeholder colour. */
@Composable
fun PlaceholderShape(modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(AppTheme.dimens.defaultCornerRadius))
            .background(AppTheme.colors.placeholderColor)
    )
}

/** The block under the navigation header: a 16:9 image across the screen. */
@Composable
fun PlaceholderBlock() {
    PlaceholderShape(
        Modifier
            .padding(horizontal = screenHorizontalPadding())
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
    )
}

/** The space between two placeholders. */
@Composable
fun PlaceholderSpacer() {
    Spacer(modifier = Modifier.height(AppTheme.dimens.itemSpacing))
}

/** A title line: the full width when [wide], else a short title. */
@Composable
fun PlaceholderTitle(wide: Boolean) {
    PlaceholderShape(
        Modifier
            .padding(horizontal = screenHorizontalPadding())
            .then(if (wide) Modifier.fillMaxWidth() else Modifier.width(TITLE_WIDTH))
            .height(TITLE_HEIGHT)
    )
}

/** A paragraph: three text lines, the last one shorter. */
@Composable
fun PlaceholderText() {
    Column(modifier = Modifier.padding(horizontal = screenHorizontalPadding())) {
        repeat(TEXT_LINES) { index ->
            val line = if (index == TEXT_LINES - 1) Modifier.fillMaxWidth(0.6f) else Modifier.fillMaxWidth()
            PlaceholderShape(line.height(AppTheme.dimens.lineHeight))
            if (index < TEXT_LINES - 1) {
                Spacer(modifier = Modifier.height(AppTheme.dimens.rowSpacing))
            }
        }
    }
}

/** A button: across the screen when [wide], else a button of its own width. */
@Composable
fun PlaceholderButton(wide: Boolean) {
    PlaceholderShape(
        Modifier
            .padding(horizontal = screenHorizontalPadding())
            .then(if (wide) Modifier.fillMaxWidth() else Modifier.width(BUTTON_WIDTH))
            .height(AppTheme.dimens.buttonHeight)
    )
}

/** The items of placeholder rows (see PageLambda): one tile of a row. */
object PlaceholderLambdas {
    val rowItem: @Composable LazyItemScope.() -> Unit = {
        PlaceholderShape(Modifier.width(TILE_WIDTH).aspectRatio(16f / 9f))
    }
}

private val TITLE_WIDTH: Dp = 160.dp
private val TITLE_HEIGHT: Dp = 24.dp
private val BUTTON_WIDTH: Dp = 160.dp
private val TILE_WIDTH: Dp = 160.dp
private const val TEXT_LINES = 3
