/*
 * Shows channels as a carousel of profile tiles and reports channel changes through
 * ReloadOnChange. One remembered LazyInfiniteCarouselState is built from the item count, the start
 * index, the tile width and the screen width in pixels. Two effects share it: CarouselHapticEffect
 * gets it with the view and the ReloadOnChange handler, and CarouselScrollEffect forwards
 * scrolling to onScroll. ReloadOnChange also holds the selected-index state and a slot for a
 * pending Job.
 */
package app.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.brush.CarouselHapticEffect
import app.brush.CarouselScrollEffect
import app.brush.LazyInfiniteCarouselList
import app.brush.LazyInfiniteCarouselState
import app.compose.screens.ProfileTileLayout
import app.ui.utils.LocalLayer
import kotlinx.coroutines.Job

@Composable
fun VnuChannelPicker(
    modifier: Modifier = Modifier,
    items: List<VnuChannel>,
    selectedIndex: Int = 0,
    onScroll: ((Float) -> Unit)? = null,
    onItemChange: (VnuChannel) -> Unit,
) {
    // Tile plus padding on both sides, scaled like the tiles themselves
    val cardWidth = (LocalLayer.current.channelTileSize + LocalLayer.current.channelTilePadding * 2f) * 1.8f
    val coroutineScope = rememberCoroutineScope()
    // The selectedIndex parameter is read only on first composition. Later values passed in do not
    // change this state.
    val selectedIndex1 = remember { mutableStateOf(selectedIndex) }
    val loading = remember { mutableStateOf<Job?>(null) }

    val debouncedItemChange =
        remember {
            // Remembered without keys, so the handler keeps the first onItemChange and items it
            // was given.
            ReloadOnChange(loading, coroutineScope, selectedIndex1, onItemChange, items)
        }

    val itemsSize = items.size
    val view = LocalView.current
    val carouselScope = rememberCoroutineScope()

    val screenSize = LocalConfiguration.current.screenWidthDp.toFloat()

    // The screen width from the configuration is in dp. It is converted with the same density as
    // the tile width, so the carousel state gets both sizes in pixels.
    val screenSizePx = with(LocalDensity.current) { screenSize.dp.toPx() }
    val widthPx = with(LocalDensity.current) { cardWidth.toPx() }


    // Also remembered without keys, so later changes to the item count, start index or sizes are
    // not passed to the carousel state.
    val carouselState = remember {
        LazyInfiniteCarouselState(
            carouselScope,
            itemsSize,
            selectedIndex,
            widthPx,
            screenSizePx
        )
    }

    LaunchedEffect(
        carouselState,
        debouncedItemChange,
        block = { CarouselHapticEffect(carouselState, view, debouncedItemChange) }
    )


    LaunchedEffect(
        carouselState,
        onScroll,
        block = { CarouselScrollEffect(carouselState, onScroll) }
    )

    LazyInfiniteCarouselList(state = carouselState, modifier = modifier) {
        val item = items[it]
        // The tile's weight (0 to 1) as the carousel nears this item: its colour and logo fade in.
        val onClick = remember(it) {
            WaveformMath(
                it,
                carouselState,
                items
            )
        }

        // position holds a Float; only an exact match with this index marks the tile
        // selected.
        val selected = it.toFloat() == (carouselState.position)
        ProfileTileLayout(
            colorLogo = item.colorLogo,
            initial = item.monoLogo,
            initialSmall = item.brandTitle,
            background = item.color,
            label = "${it + 1} van ${items.size}: ${
                item.brandTitle ?: ""
            }${if (selected) ", Geselecteerd" else ""}",
            scale = 1.8f,
            highlighted = selected,
            progress = onClick
        )
    }
}
