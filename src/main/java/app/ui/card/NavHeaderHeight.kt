/*
 * Groups header heights in Dp; only height has a default, HeaderLayout's 48 dp.
 */
package app.ui.card

import androidx.compose.ui.unit.Dp

data class NavHeaderHeight(
    val height: Dp = HeaderLayout.defaultHeight,
    val heightInsets: Dp,
    val heightWithNavigation: Dp,
    val heightCollapsedWithNavigation: Dp
)
