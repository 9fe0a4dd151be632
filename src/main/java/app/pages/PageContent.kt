/*
 * Renders a channel page from the view model state by branching on the load state and the error.
 * While loading, it shows the channel picker. On an error, it reports to the page tracker and
 * shows an error view with a retry action. Otherwise it runs the channel and page-data effects and
 * lays out a billboard wrapping a lazy column built from the page components. When there are
 * channel navigation items and no error, it then emits a swiping pager header. The shared
 * headerHeight feeds the picker, the list padding, the billboard offset and the scroll bounds, so
 * these start at zero until a height is stored.
 */
package app.pages

import actions.UiStateAction
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import be.zaltator.vrtnu.common.model.ErrorInput
import be.zaltator.vrtnu.data.models.Banner
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.NoConnectivityException
import channelpicker.showChannelPicker
import components.ChannelBillboard
import dimens.Dimensions
import errorview.ErrorView
import app.compose.screens.bottomBarHeight
import kotlinx.coroutines.CoroutineScope
import lazylist.LazyListContentLambda
import app.common.LoadState
import measure.HeaderHeightLambda
import modifiers.verticalScrollListener
import placeholders.ActionEffect
import placeholders.ChannelIdEffect
import placeholders.PageDataEffect
import sections.sectionContent
import theme.LocalAppColors
import tracking.PageTracker

/**
 * Content reads each section's width from the maxWidth of the given BoxWithConstraintsScope, so it
 * must be called inside a BoxWithConstraints.
 */
class PageContent(
    val topInset: Float,
    val pageState: PageTracker,
    val uiState: State<ChannelPageViewModel.ChannelPageState>,
    val callbacks: ChannelPageViewModel,
    val lazyListState: LazyListState,
    val toolbarOffset: MutableState<Float>,
    val onItemClick: (String, Boolean, Boolean) -> Unit,
    val scrollOffsetAnimation: Animatable<Float, AnimationVector1D>,
    val verticalPadding: Dimensions,
    val horizontalPadding: Dp,
    val coroutineScope: CoroutineScope
) {
    @Composable
    fun Content(boxScope: BoxWithConstraintsScope) {
        // Reading value here makes each state change recompose this method.
        val state = uiState.value
        val err = state.error != null
        // Height in px of the channel header, written once it has been measured
        val headerHeight = remember { mutableStateOf(0) }
        // With a 120px header and a topInset of 40f, this gives -160f, the bound passed to both
        // scroll handlers along with 0f.
        val offset = -headerHeight.value.toFloat() - topInset

        // Loading is checked first, so a loading state shows the picker even when an error is also
        // set.
        if (state.loadState is LoadState.Loading) {
            // The second argument becomes true only after a header height above zero has been
            // stored.
            showChannelPicker(true, headerHeight.value > 0, headerHeight)
        } else {
            if (err) {
                // The flag tells the tracker whether the error came while refreshing.
                pageState.onErrorShown(state.loadState is LoadState.Refreshing)

                // Only a NoConnectivityException cause picks the network error. Every other cause
                // gets the general inline error.
                val errorInput = if (state.error?.cause is NoConnectivityException) {
                    ErrorInput.NetworkError()
                } else {
                    ErrorInput.GeneralInlineError()
                }

                // Keyed on uiState and callbacks, so the retry lambda is rebuilt only when one of
                // them changes.
                val onRetry = remember(uiState, callbacks) {
                    com.lorrefen.cmplibrary.j(onItemClick, callbacks, uiState, 2)
                }
                ErrorView(errorInput, onRetry, Modifier.padding(bottom = bottomBarHeight()))
            } else {
                state.channelId?.let { ChannelIdEffect(it) }

                PageDataEffect(state.pageData, state.channelId)

                val onAction = remember(uiState) { UiStateAction(uiState, 4) }
                ActionEffect(onAction)

                // This is null when components is null. An empty components list gives an empty
                // list.
                val list = state.components?.map { sectionContent(it, boxScope.maxWidth) }

                // getOrNull gives null for a null or empty list, which makes hasHeaderItem false.
                val dynamicPageComponent = state.components?.getOrNull(0)

                val billboard = state.billboard != null
                val hasHeaderItem = dynamicPageComponent is DynamicPageComponent.Banner &&
                    (dynamicPageComponent.data.style == Banner.Style.CONTEXT_BANNER || dynamicPageComponent.data.style == Banner.Style.EXPANDED)
                // For example, a first Banner styled CONTEXT_BANNER with no billboard gives
                // showSpacer false, so the list padding is 0.dp.
                val showSpacer = !hasHeaderItem && !billboard
                // When shown, the same height pads both the top and the bottom of the list. A
                // 120px header at density 3 gives 40.dp.
                val billboardSpacerHeight =
                    if (showSpacer) { with(LocalDensity.current) { headerHeight.value.toDp() } } else { 0.dp }

                val chBillboardOffset = with(LocalDensity.current) { headerHeight.value.toDp() }

                ChannelBillboard(lazyListState, state.billboard, chBillboardOffset) { billboardSpacer ->
                    val onVerticalScrollEnd = remember(coroutineScope, scrollOffsetAnimation, offset) {
                        VerticalScrollEndHandler(coroutineScope, scrollOffsetAnimation, offset, 0f)
                    }
                    val onVerticalScroll = remember(coroutineScope, scrollOffsetAnimation, offset) {
                        // Only the scroll handler gets toolbarOffset. The end handler works on the
                        // animation alone.
                        VerticalScrollHandler(coroutineScope, toolbarOffset, scrollOffsetAnimation, offset, 0f)
                    }
                    LazyColumn(
                        modifier = Modifier.verticalScrollListener(
                            onVerticalScrollEnd = onVerticalScrollEnd,
                            onVerticalScroll = onVerticalScroll
                        ),
                        state = lazyListState,
                        contentPadding = PaddingValues(vertical = billboardSpacerHeight),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = remember(billboardSpacer, list) { LazyListContentLambda(2, billboardSpacer, list) }
                    )
                }
            }
        }

        val channelIds = state.channelNavigation?.items

        // The pager is left out on error even when navigation items exist. It is emitted after the
        // page content.
        if (!channelIds.isNullOrEmpty() && !err) {
            ChannelSwipingPager(
                channels = channelIds,
                currentChannelId = state.channelId,
                headerOffset = toolbarOffset.value,
                onItemClick = onItemClick,
                modifier = androidx.compose.ui.layout.c_2.a(
                    Modifier.fillMaxWidth(),
                    remember { HeaderHeightLambda(headerHeight, 3) }
                )
                    .graphicsLayer(remember(scrollOffsetAnimation) { com.lorrefen.mobile_core.network.a_2(scrollOffsetAnimation, 4) })
                    .background(
                        Brush.verticalGradient(
                            0f to LocalAppColors.current.headerGradientStart,
                            1f to LocalAppColors.current.headerGradientEnd
                        )
                    )
                    .padding(start = horizontalPadding, top = verticalPadding.top, end = horizontalPadding)
            )
        }
    }
}
