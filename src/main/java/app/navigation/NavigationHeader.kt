/*
 * Builds a page header from an MVI store: it reads PageState and sends PageActions back through
 * the store's dispatch. NavigationHeader stacks an animated background behind a status-bar-padded
 * column. That column holds the header content and the pill menu. The content row shows a back
 * button and then either a salutation or the title, with cast and profile buttons at the end.
 * NavigationHeaderScrollMode is separate: it watches a LazyListState and dispatches a scroll mode
 * to the same store whenever that mode changes.
 */
package app.navigation

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.zaltator.vrtnu.R
import cast.CastRouteController
import app.cast2.CastButton
import components.AppIconButton
import components.AppText
import components.TextStyleSource
import dimens.screenHorizontalPadding
import header.NavigationHeaderHeight
import header.navigationHeaderHeights
import icon.IconSource
import app.icons.IconType
import locals.LocalColorPalette
import mvi.Store
import strings.localizedString
import theme.appColors
import theme.appDimensions
import app.ui.typography.TypographyToken
import utils.isTrue

@Composable
fun NavigationHeader(
    navigation: Store<PageState, PageAction, NavigationEffect>,
    mediaRouteViewModel: CastRouteController,
) {
    val state = navigation.state
    // Keyed on pageId, so pill navigation loads on first composition and again only when the page
    // changes, not on every recomposition; it also runs while the header is hidden, since it sits
    // before the visibility check.
    LaunchedEffect(state.pageId) {
        navigation.dispatch(PageAction.LoadPillNavigation(state.pageId))
    }
    if (state.isHeaderVisible) {
        Box {
            // Box draws children in order, so the background is composed first and sits beneath
            // the content column.
            NavigationHeaderBackgroundCollapseAnimation(state)
            Column(modifier = Modifier.statusBarsPadding()) {
                AnimatedVisibility(visible = state.isHeaderContentVisible) {
                    NavigationHeaderContent(
                        navigation = navigation,
                        mediaRouteViewModel = mediaRouteViewModel
                    )
                }
                PillNavigationMenu(navigation = navigation)
            }
        }
    }
}

@Composable
fun NavigationHeaderBackgroundCollapseAnimation(state: PageState) {
    val heights = navigationHeaderHeights()
    AnimatedVisibility(
        visible = state.isHeaderBackgroundVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // AnimatedVisibility keeps composing this lambda during its exit fade, and this check
        // removes the background box as soon as the flag turns off.
        if (isTrue(state.isHeaderBackgroundVisible)) {
            // When the collapsed flag flips, animateDpAsState animates from the current height
            // toward the new target instead of jumping to it.
            val targetHeight = when (state.isHeaderBackgroundCollapsed) {
                true -> heights.collapsedHeight
                false -> heights.expandedHeight
            }
            val navHeaderAnimatedHeight by animateDpAsState(
                targetValue = targetHeight,
                label = "NavigationHeaderBackgroundCollapseAnimation"
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(navHeaderAnimatedHeight)
                    .background(LocalColorPalette.current.headerBackground)
            )
        }
    }
}

@Composable
fun MediaRouteButton(mediaRouteViewModel: CastRouteController) {
    CastButton(mediaRouteViewModel)
}

@Composable
fun NavigationHeaderContent(
    navigation: Store<PageState, PageAction, NavigationEffect>,
    mediaRouteViewModel: CastRouteController,
) {
    val state = navigation.state
    val showSalutation = state.isSalutationVisible
    // Screen width in dp from the current configuration; it feeds the title width below.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    navigationHeaderHeights()
    val horizontalPadding = screenHorizontalPadding()
    // Space between an icon button's edge and its icon
    val iconPadding = (appDimensions().iconButtonSize - appDimensions().iconSize) / 2
    // Keeps the icons aligned with the screen padding instead of the button bounds
    val contentPadding = horizontalPadding - iconPadding
    // The title area gets the width left after both content paddings and room for two icon
    // buttons. With width 360, screen padding 16, button 48 and icon 24, iconPadding is 12,
    // contentPadding is 4, and the title width is 360 − 8 − 96 = 256.
    val titleWidth = screenWidth - contentPadding * 2 - appDimensions().iconButtonSize * 2
    // The back button is hidden whenever isTrue reports the header background as visible, even if
    // the state asks for it.
    val showBackButton = state.isBackButtonVisible && !isTrue(state.isHeaderBackgroundVisible)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(NavigationHeaderHeight),
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = contentPadding)
                .fillMaxSize(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(titleWidth)
                    .clickable(enabled = false, onClick = {})
                    .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val dispatch = navigation.dispatch
                if (showBackButton) {
                    AppIconButton(
                        icon = IconSource.Icon(IconType.ChevronLeft),
                        iconSize = appDimensions().iconSize,
                        size = appDimensions().iconButtonSize,
                        tint = appColors().iconPrimary,
                        contentDescription = localizedString(R.string.nav_header_back_content_description),
                        onClick = { dispatch(PageAction.NavigateBack()) },
                    )
                }
                // The salutation replaces the title. The title is shown only when it is neither
                // null nor empty, so the row may hold just the back button.
                if (showSalutation) {
                    // Start padding of iconPadding lines the text up with the icon inside the back
                    // button, not the button's edge.
                    NavigationSalutation(modifier = Modifier.padding(start = iconPadding))
                } else {
                    val title = state.title
                    if (!title.isNullOrEmpty()) {
                        AppText(
                            text = title,
                            style = TextStyleSource.Token(TypographyToken.Typography200Bold),
                            maxLines = 1,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(start = iconPadding),
                        )
                    }
                }
            }
            // Pinned to the top end of the padded box; each button sits in a full-height box so it
            // is centred vertically within NavigationHeaderHeight.
            Row(modifier = Modifier.align(Alignment.TopEnd)) {
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    MediaRouteButton(mediaRouteViewModel)
                }
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    val dispatch = navigation.dispatch
                    AppIconButton(
                        icon = IconSource.Icon(IconType.Profile),
                        iconSize = appDimensions().iconSize,
                        size = appDimensions().iconButtonSize,
                        contentDescription = localizedString(R.string.nav_header_profile_content_description),
                        onClick = { dispatch(PageAction.NavigateToProfile) },
                    )
                }
            }
        }
    }
}

/**
 * Classifies list scrolling as at top, scrolling back or scrolling forward, and dispatches
 * ChangeScrollMode only when that class changes. Tracking state is remembered per scrollState, so
 * passing a new list state starts the previous index and offset over from that list's current
 * position.
 */
@Composable
fun NavigationHeaderScrollMode(
    navigation: Store<PageState, PageAction, NavigationEffect>,
    scrollState: LazyListState,
) {
    val previousIndex = remember(scrollState) { mutableStateOf(scrollState.firstVisibleItemIndex) }
    val previousScrollOffset = remember(scrollState) { mutableStateOf(scrollState.firstVisibleItemScrollOffset) }
    // derivedStateOf writes the current position back into the previous-value holders each time it
    // recomputes, so every read compares against the last seen position. A change of index decides
    // the direction on its own; within the same item a smaller or equal offset counts as scrolling
    // back. Going from index 3 at offset 40 to index 3 at offset 10 gives true; going from index 2
    // to index 5 gives false.
    val isScrollingBack by remember(scrollState) {
        derivedStateOf {
            if (previousIndex.value != scrollState.firstVisibleItemIndex) {
                previousIndex.value > scrollState.firstVisibleItemIndex
            } else {
                previousScrollOffset.value >= scrollState.firstVisibleItemScrollOffset
            }.also {
                previousIndex.value = scrollState.firstVisibleItemIndex
                previousScrollOffset.value = scrollState.firstVisibleItemScrollOffset
            }
        }
    }
    val isAtTop by remember(scrollState) {
        derivedStateOf {
            scrollState.firstVisibleItemIndex == 0 && scrollState.firstVisibleItemScrollOffset == 0
        }
    }
    // Being at the very top outranks direction, so returning to index 0 at offset 0 yields INITIAL
    // even while scrolling back.
    val scrollMode = when {
        isAtTop -> ScrollMode.INITIAL
        isScrollingBack -> ScrollMode.SCROLLING_BACK
        else -> ScrollMode.SCROLLING
    }
    // Keyed on scrollMode, so the store receives one action per mode change rather than one per
    // scroll frame.
    LaunchedEffect(scrollMode) {
        navigation.dispatch(PageAction.ChangeScrollMode(scrollMode))
    }
}
