package app.ui.epg

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.carousel.ActionButtons
import app.common.GlobalActions
import app.mvi.MviStore
import app.navigation.NavigationEffect
import app.navigation.NavigationHeaderContent
import app.navigation.PageAction
import app.navigation.PageState
import be.zaltator.vrtnu.R
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.EpgNowPlaying
import bottomsheet.options.BottomSheetOptionsMenu
import cast.CastRouteController
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/** The guide's pull-to-refresh state; it starts not refreshing, the list sets it as pages load. */
@Composable
fun rememberSwipeRefreshStateHolder(): SwipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)

/** The guide's header: the navigation header with the cast button. */
@Composable
fun EpgHeader(
    navigation: MviStore<PageState, PageAction, NavigationEffect>,
    mediaRouteViewModel: CastRouteController,
) {
    NavigationHeaderContent(navigation, mediaRouteViewModel)
}

/**
 * The guide's body below the date picker: the programmes before, now playing and after, in one
 * list laid out by [EpgPageScaffold].
 */
@Composable
fun EpgPageContent(
    showLoading: Boolean,
    listState: LazyListState,
    state: State<EpgPageState>,
    navigation: MviStore<PageState, PageAction, NavigationEffect>,
    mediaRouteViewModel: CastRouteController,
    swipeRefreshState: SwipeRefreshState,
    navHeaderHeight: Dp,
    showChannelNavigation: Boolean,
    nowPlaying: EpgNowPlaying?,
    previous: DynamicPageComponent?,
    next: DynamicPageComponent?,
    previousContent: (LazyListScope.() -> Unit)?,
    containerWidth: Dp,
    globalActions: GlobalActions,
    optionsMenu: BottomSheetOptionsMenu,
    nextContent: (LazyListScope.() -> Unit)?,
) {
    EpgPageScaffold(
        showLoading,
        listState,
        state,
        navigation,
        mediaRouteViewModel,
        swipeRefreshState,
        navHeaderHeight.value,
        showChannelNavigation,
        nowPlaying,
        previous,
        next,
        previousContent,
        containerWidth.value,
        globalActions,
        optionsMenu,
        nextContent,
    ).invoke()
}

/** The guide of a channel and day with no programmes: the "no data" notice. */
@Composable
fun EmptyContentItem() {
    ActionButtons(
        drawableRes = R.drawable.ic_error_question,
        titleRes = R.string.error_no_data_title,
        descriptionRes = R.string.error_no_data_description,
        buttons = emptyList(),
    )
}
