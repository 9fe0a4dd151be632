package header

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.utils.ButtonLocals

/** The height of the header's row (back button, title or salutation, cast and profile buttons). */
val NavigationHeaderHeight: Dp = 56.dp

/**
 * The heights of the header's background, from the screen's top edge (the status bar included):
 * [collapsedHeight] covers the pill row alone (the header's row scrolled away), [expandedHeight]
 * the header's row and the pill row.
 */
data class NavigationHeaderHeights(
    val collapsedHeight: Dp,
    val expandedHeight: Dp,
)

/**
 * The header background's heights on this screen: the status bar, the pill row as CarouselRow lays
 * it out (a pill of buttonHeight with verticalPadding above and below) and [NavigationHeaderHeight].
 */
@Composable
fun navigationHeaderHeights(): NavigationHeaderHeights {
    val statusBar = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val dimens = ButtonLocals.current
    val pillRow = dimens.buttonHeight + dimens.verticalPadding() * 2
    return NavigationHeaderHeights(
        collapsedHeight = statusBar + pillRow,
        expandedHeight = statusBar + NavigationHeaderHeight + pillRow,
    )
}
