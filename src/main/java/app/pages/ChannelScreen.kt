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
fun ChannelList(
    channels: List<EpgChannelNavigation.Item>,
    currentLink: String?,
    alpha: Float,
    loadPage: (pageUrl: String, isRetry: Boolean, isReload: Boolean) -> Unit,
    modifier: Modifier,
) {
    val channelLinkTemplate = LocalRemoteConfig.current.channelLinkTemplate

    val items = channels.map { channel ->
        val brandColors = rememberBrandColors(channel.brand)
        // Only the first link token is used. A null token list gives a null token, and an empty
        // list throws.
        val token = (channel.action as? Action.Link)?.linkTokens?.get(0)
        // Prefer the configured template filled with the first link token, else the plain link
        val link = if (token != null && channelLinkTemplate != null) {
            // Replaces every occurrence of the placeholder, matching case exactly.
            channelLinkTemplate.replace(token.placeholder, token.value, false)
        } else {
            (channel.action as? Action.Link)?.link
        }
        ChannelBarItem(
            channel.monoLogo,
            channel.colorLogo,
            channel.title,
            link,
            brandColors?.primary ?: Color.j
        )
    }

    // The active channel, otherwise the one whose link matches currentLink, otherwise the first
    val selectedIndex = remember {
        var index = channels.indexOfFirst { it.active }
        if (index < 0) {
            index = channels.indexOfFirst { (it.action as? Action.Link)?.link == currentLink }
        }
        // With no channels, or no match, this falls back to index 0.
        if (index < 0) 0 else index
    }

    // Converted to Float so halving keeps the fraction, e.g. 731 gives 365.5dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()

    // Gradient backdrop behind the channel bar, covering half the screen height
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height((screenHeightDp / 2).dp)
            .graphicsLayer {
                // The backdrop fades as the given alpha rises: alpha 0.25 draws the gradient at
                // 0.75.
                this.alpha = 1f - alpha
            }
            .background(
                Brush.d(
                    0f to LocalAppColors.current.channelBackgroundTop,
                    1f to LocalAppColors.current.channelBackgroundBottom
                )
            )
            .zIndex(-1f)
    )

    ChannelBar(
        modifier = modifier,
        items = items,
        selectedIndex = selectedIndex,
        onLoadPage = { loadPage(it, false, false) }
    )
}

@Composable
fun ChannelScreen(
    navigation: NavigationHandle<ChannelNavState, ChannelNavEvent, ChannelNavEffect>,
    initialPageId: String,
    viewModel: ChannelPageViewModel = koinViewModel(parameters = { parametersOf(initialPageId) }),
) {
    val uiState = viewModel.state.collectAsState()
    val refreshState = rememberSwipeRefreshState(isRefreshing = false)

    val pagerState = rememberChannelPagerState(
        navigation,
        uiState.value.pageId ?: initialPageId,
    )

    val sheetDimensions = rememberSheetDimensions()
    val headerHeight = i2.c_2.o(null, currentComposer, 1)

    val offsetAnimatable = remember { Animatable(0f) }
    val dragOffset = remember { mutableStateOf(0f) }

    // Converted to pixels with the current density, because the content works in pixels.
    val sheetOffsetPx = with(LocalDensity.current) { sheetDimensions.offset.toPx() }
    val coroutineScope = rememberCoroutineScope()

    // Created once with no keys, so the loader keeps the first dragOffset and viewModel it saw.
    val loadPage: (String, Boolean, Boolean) -> Unit = remember { ChannelPageLoader(dragOffset, viewModel) }

    // Keyed on Unit, so ScreenOpened is sent once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        navigation.onEvent(ChannelNavEvent.ScreenOpened)
    }

    // Re-runs only when loadingState changes, and shows the refresh indicator only while it is
    // Loading.
    LaunchedEffect(uiState.value.loadingState) {
        refreshState.isRefreshing = uiState.value.loadingState is LoadState.Loading
    }

    // Keyed on the State holder rather than its value, so the callback is not rebuilt on every
    // state emission.
    val onRefresh: () -> Unit = remember(uiState, viewModel) {
        com.lorrefen.cmplibrary.e_2(loadPage, viewModel, uiState, 1)
    }

    swipeRefreshIndicator(refreshState, onRefresh, false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.b
        ) {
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
