/*
 * Shows a lazy list item that fills its background with a color, draws a rounded track along its
 * bottom edge, and lays a horizontally scrolling tab row over that track. The class is itself a
 * composable function of LazyItemScope. A caller builds it with its data and then invokes it
 * inside a lazy list item. The scope argument is never read.
 */
package app.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import dimens.screenHorizontalPadding
import theme.LocalColors
import theme.LocalDimens

class ColorItem(
    private val color: Color,
    private val count: Int,
    private val items: List<TabValues>,
    private val onItemClick: (Int, TabValues) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(lazyScope: LazyItemScope) {
        Box(
            modifier = Modifier.background(color, RectangleShape)
        ) {
            // Rounded track drawn behind the tabs
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = screenHorizontalPadding())
                    .fillMaxWidth()
                    .height(LocalDimens.current.tabTrackHeight)
                    .clip(RoundedCornerShape(LocalDimens.current.tabTrackCornerRadius))
                    .background(LocalColors.current.tabTrackColor, RectangleShape)
            )
            // count is both the selected tab index and the indicator's input. The container is
            // transparent so the rounded track, drawn earlier in the same Box, stays visible under
            // the tabs.
            ScrollableTabRow(
                selectedTabIndex = count,
                containerColor = Color.Transparent,
                edgePadding = screenHorizontalPadding(),
                indicator = TabIndicator(count),
                divider = TabDivider(color),
                tabs = TabList(items, onItemClick),
            )
        }
    }
}
