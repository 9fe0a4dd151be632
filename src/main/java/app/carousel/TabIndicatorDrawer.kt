/*
 * Draws the secondary tab indicator under the tab at a fixed index. It uses the positions the tab
 * row supplies, and takes its colour and size from the local token set and layer.
 */
package app.carousel

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.utils.LocalLayer
import app.ui.utils.LocalTokenSet

class TabIndicatorDrawer(
    private val tabIndex: Int,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // tabIndex must be a valid index into tabPositions, or this lookup throws.
        val currentTabPosition = tabPositions[tabIndex]
        val modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(currentTabPosition) }
            .clip(RoundedCornerShape(LocalLayer.current.indicatorCornerRadius))
        TabRowDefaults.SecondaryIndicator(
            modifier = modifier,
            color = LocalTokenSet.current.tabIndicatorColor,
            height = LocalLayer.current.indicatorHeight,
        )
    }
}
