package app.carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background

/** A container navigation tab, under the name the tab bar ([ColorItem]) uses. */
typealias TabValues = Tab

/** The tab bar's indicator under the tab at [selectedIndex]. */
fun TabIndicator(selectedIndex: Int): @Composable (List<TabPosition>) -> Unit =
    { tabPositions -> TabIndicatorDrawer(selectedIndex)(tabPositions) }

/** The line under the tab bar, in [color] (the bar's own colour, so it does not stand out). */
fun TabDivider(color: Color): @Composable () -> Unit = { HorizontalDivider(color = color) }

/** The tabs of the bar: one labelled tab per item; a tap calls [onItemClick] with its position and tab. */
fun TabList(items: List<Tab>, onItemClick: (Int, Tab) -> Unit): @Composable () -> Unit =
    { ChannelTabList(items, onItemClick)() }

/** A container's tab bar (ContainerNavigation of type BAR) on [color], with the tab at [selectedIndex] marked. */
@Composable
fun LazyItemScope.TabBar(color: Color, selectedIndex: Int, tabs: List<Tab>, onTabSelected: (Tab) -> Unit) {
    ColorItem(color, selectedIndex, tabs) { _, tab -> onTabSelected(tab) }.invoke(this)
}

/**
 * A container's pill row (ContainerNavigation of type PILL) on [color]: one pill per tab, the active
 * one marked; a tap calls [onTabSelected].
 */
@Composable
fun PillTabRow(color: Color, tabs: List<Tab>, onTabSelected: (Tab) -> Unit) {
    CarouselRow(
        modifier = androidx.compose.ui.Modifier.background(color),
        items = tabs.map { tab ->
            app.button.PillConfig(
                text = tab.title.orEmpty(),
                active = tab.active,
                disabled = tab.disabled,
                accessibilityLabel = tab.title,
                onClick = { onTabSelected(tab) },
            )
        },
    )
}
