/*
 * Draws a billboard header over a lazy list and slides it up as the list scrolls, while the list
 * starts with a blank spacer of the header's measured height. onSizeChanged writes the header's
 * size into headerHeight, which sets both the spacer height and the cap on the header's offset.
 * content is given headerItems to add to its list. With a null item, neither the header nor the
 * spacer is added.
 */
package app.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.carousel.BillboardSection

@Composable
@JvmName("ScrollableContent")
fun ScrollableContent(
    scrollState: LazyListState,
    item: BillboardSection?,
    strokeWidth: Dp,
    content: @Composable (LazyListScope.() -> Unit) -> Unit,
) {

    val density = LocalDensity.current
    // Measured height of the header in pixels
    val headerHeight = remember { mutableIntStateOf(0) }

    val scrollOffset = remember(item) {
        derivedStateOf {
            if (scrollState.firstVisibleItemIndex == 0) {
                // While the first item is visible, the header moves with the scroll offset but
                // never by more than its own height. For a 300 px header, an offset of 120 gives
                // 120 and an offset of 450 gives 300. Past the first item, it stays a full height
                // up.
                minOf(scrollState.firstVisibleItemScrollOffset, headerHeight.intValue).toFloat()
            } else {
                headerHeight.intValue.toFloat()
            }
        }
    }
    val isHeaderVisible = remember(item) {
        derivedStateOf { scrollState.firstVisibleItemIndex == 0 }
    }
    val spacerHeight = remember(item, density) {
        derivedStateOf {
            // The value is 0 dp until the header reports its size, and it is converted from pixels
            // with the current density.
            if (item == null) 0.dp else with(density) { headerHeight.intValue.toDp() }
        }
    }

    Box {
        if (item != null) {
            val layerBlock: GraphicsLayerScope.() -> Unit = remember(isHeaderVisible, scrollOffset) {
                {
                    translationY = -scrollOffset.value
                    // Once the first item has scrolled out of view, the header is made fully
                    // transparent rather than removed, so it stays in composition and keeps
                    // reporting its size.
                    alpha = if (isHeaderVisible.value) 1f else 0f
                }
            }
            val onHeaderSize: (IntSize) -> Unit = remember {
                { size -> headerHeight.intValue = size.height }
            }
            BillboardHeader(
                item,
                strokeWidth,
                Modifier
                    .graphicsLayer(layerBlock)
                    .onSizeChanged(onHeaderSize)
            )
        }

        // Leading list item that keeps room for the header drawn over the list
        val headerItems: LazyListScope.() -> Unit = remember(spacerHeight, item) {
            {
                if (item != null) {
                    // Called directly: Compose cannot call a class that implements a composable function type.
                    this.item { LabelItem(spacerHeight)(this) }
                }
            }
        }
        content(headerItems)
    }
}
