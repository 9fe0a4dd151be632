/*
 * Computes header sizes in Dp. System bar insets are read in pixels and converted with the current
 * density. Header heights combine the fixed 48 dp bar, the navigation content height from
 * ButtonLocals config values and the top inset.
 */
package app.ui.card

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.utils.ButtonLocals

object HeaderLayout {
    val defaultHeight: Dp = 48.dp

    @Composable
    fun rememberAppInsets(): AppInsets {
        val density = LocalDensity.current
        return AppInsets(
            top = with(density) { WindowInsets.statusBars.getTop(this).toDp() },
            bottom = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() },
        )
    }

    @Composable
    fun rememberNavHeaderHeight(): NavHeaderHeight {
        val configValues = ButtonLocals.ConfigValues.current
        // Each vertical padding and spacing counts twice, above and below; height 40 with paddings
        // 4 and 2 and spacing 1 gives 40 + 8 + 4 + 2 = 54 dp.
        val navContentHeight = configValues.navigationBarHeight +
                configValues.navigationBarPaddingVertical * 2 +
                configValues.navigationItemPaddingVertical * 2 +
                configValues.navigationSpacingVertical * 2
        val insetsInfo = rememberAppInsets()
        // height keeps its 48 dp default; with a 24 dp status bar and 54 dp of navigation content,
        // the three heights become 72, 126 and 78 dp.
        return NavHeaderHeight(
            heightInsets = defaultHeight + insetsInfo.top,
            heightWithNavigation = defaultHeight + navContentHeight + insetsInfo.top,
            heightCollapsedWithNavigation = navContentHeight + insetsInfo.top
        )
    }
}
