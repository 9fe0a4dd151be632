/*
 * Composes the channel screen: it collects the view model's state, keeps the swipe-refresh
 * indicator in step with loading, and hands the shared state to ChannelScreenContent inside a
 * full-size Box. The drag offset and the offset Animatable are created here once and passed both
 * to the page loader and to the content, so all of them read and write the same values. The
 * screen-opened navigation event is sent once, when the screen first enters composition.
 */
package app.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.EpgChannelNavigation
import brand.rememberBrandColors
import channelbar.ChannelBar
import channelbar.ChannelBarItem
import channelnav.ChannelNavEffect
import channelnav.ChannelNavEvent
import channelnav.ChannelNavState
import channelnav.rememberChannelPagerState
import app.common.LoadState
import common.LocalRemoteConfig
import designsystem.LocalAppColors
import navigation.NavigationHandle
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.button.swipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import sheet.rememberSheetDimensions

@JvmField
val defaultSpringSpec: SpringSpec<Float> = spring(dampingRatio = 1f, stiffness = 200f)

@Composable
fun ChannelScreen(
    navigation: NavigationHandle<ChannelNavState, ChannelNavEvent, ChannelNavEffect>,
    initialPageId: String,
    viewModel: ChannelPageViewModel = koinViewModel(parameters = { parametersOf(initialPageId) }),
) {
    val uiState = viewModel.state.collectAsState()
    val refreshState = rememberSwipeRefreshState(isRefreshing = false)

    // Uses the page id from state once it is known and falls back to initialPageId while the state
    // has none.
    val pagerState = rememberChannelPagerState(
        navigation,
        uiState.value.pageId ?: initialPageId,
    )

    val sheetDimensions = rememberSheetDimensions()
    val headerHeight = i2.c_2.o(null, currentComposer, 1)

    val offsetAnimatable = remember { Animatable(0f) }
    val dragOffset = remember { mutableStateOf(0f) }

    // Converts the sheet offset from dp to pixels with the current density, recomputed on each
    // composition.
    val sheetOffsetPx = with(LocalDensity.current) { sheetDimensions.offset.toPx() }
    val coroutineScope = rememberCoroutineScope()

    // Remembered without keys, so the loader keeps the dragOffset and viewModel it was first
    // given.
    val loadPage: (String, Boolean, Boolean) -> Unit = remember { ChannelPageLoader(dragOffset, viewModel) }

    LaunchedEffect(Unit) {
        navigation.onEvent(ChannelNavEvent.ScreenOpened)
    }

    // Keyed on the loading state, so the indicator turns on for Loading and off for any other
    // state.
    LaunchedEffect(uiState.value.loadingState) {
        refreshState.isRefreshing = uiState.value.loadingState is LoadState.Loading
    }

    val onRefresh: () -> Unit = remember(uiState, viewModel) {
        com.lorrefen.cmplibrary.e_2(loadPage, viewModel, uiState, 1)
    }

    swipeRefreshIndicator(refreshState, onRefresh, false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.b
        ) {
            // ChannelScreenContent returns a composable lambda, which is invoked with the Box
            // scope and the current composer.
            ChannelScreenContent(
                sheetOffsetPx,
                refreshState,
                uiState,
                viewModel,
                pagerState,
                dragOffset,
                loadPage,
                offsetAnimatable,
                sheetDimensions,
                headerHeight,
                coroutineScope,
            ).invoke(this, currentComposer, 0)
        }
    }
}
