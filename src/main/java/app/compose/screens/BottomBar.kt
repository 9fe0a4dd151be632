package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.utils.LocalTokenSet

/** Height of the app's bottom tab bar, without the system navigation bar below it. */
@Composable
fun bottomBarHeight(): Dp = 56.dp

/**
 * The bottom tab bar: a full-width row of [bottomBarHeight] on the surface colour, kept above the
 * system navigation bar. The tabs are laid out by [content].
 */
@Composable
fun VnuBottomBar(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalTokenSet.current.surface)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .height(bottomBarHeight()),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
