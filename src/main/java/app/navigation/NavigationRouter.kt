/*
 * Turns navigation state and effects from the navigation store into Compose screens, back-stack
 * changes and app-wide actions. NavigationRouter builds an MviStore from the view model's current
 * state and hosts one NavHost route per screen kind. It then mounts NavigationEffects, the header,
 * the deep-link watcher and the back handler. NavigationEffects collects navigation effects and
 * link actions and turns them into navController calls, player or settings intents, or external
 * browser opens. Routes are strings built by PageType.buildRoute, which first maps the receiver
 * type to a NavigationRoute through toNavigationRoute.
 */
package app.navigation

import app.main.MainActivity2
import android.annotation.SuppressLint
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import cast.CastRouteController
import channels.ChannelList
import app.common.ApplicationBinding
import app.common.ExternalBrowser
import app.common.GlobalActions
import app.common.ScreenEvent
import app.common.PendingAction
import app.common.ExternalLinks
import app.dynamicpage2.DynamicScreen
import app.ui.epg.EpgScreen
import app.game.GameScreen
import kotlinx.coroutines.launch
import mvi.MviStore
import org.koin.compose.koinInject
import app.model.PageType
import modal.LocalPlayerController
import androidx.compose.runtime.collectAsState
import app.consent.screen.OnePlayerModalState
import app.prefs.UserPreferences
import providers.LocalSheetController
import app.ui.search.SearchScreen
import app.ui.downloads.DownloadsScreen
import app.compose.StoryScreen
import app.ui.util.DeepLinkHelper
import app.ui.util.collectInLaunchedEffect
import timber.log.Timber

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HandleBackPresses() {
    val globalActions = koinInject<GlobalActions>()
    val scope = rememberCoroutineScope()
    val playerController = LocalPlayerController.current
    // Recomputed on each recomposition, so the BackHandler below is enabled or disabled as the
    // sheet and the player change state.
    val isSheetHidden = LocalSheetController.current.menuState.currentValue == ModalBottomSheetValue.Hidden
    val isPlayerExpanded = playerController.scope.collectAsState().value == OnePlayerModalState.EXPANDED

    // only intercept back presses while the sheet is shown or the player is expanded
    BackHandler(enabled = !(isSheetHidden && !isPlayerExpanded)) {
        // The open sheet wins. One press only closes the options menu and returns, and only a
        // later press can collapse an expanded player.
        scope.launch {
            if (!isSheetHidden) {
                globalActions.handleIntent(PendingAction.CloseOptionsMenu)
                return@launch
            }
            if (isPlayerExpanded) {
                globalActions.handleIntent(PendingAction.CollapsePlayer)
            }
        }
    }
}

@Composable
fun NavigationDeepLink(globalActions: GlobalActions) {
    val scope = rememberCoroutineScope()
    // Reading this state value makes the composable recompose when a new deep link arrives, which
    // restarts the keyed effect below.
    val deepLink: String? = DeepLinkHelper.deeplinkIntentState.value

    LaunchedEffect(deepLink) {
        if (deepLink != null) {
            scope.launch {
                Timber.d("NavigationDeepLink: deeplink detected - $deepLink; Parsing deeplink")
                // consumeDeeplink returns null when no action comes out of the link; in that case
                // nothing is dispatched.
                val link = DeepLinkHelper.consumeDeeplink(deepLink)
                if (link != null) {
                    globalActions.handleIntent(PendingAction.HandleAction(link))
                }
            }
        }
    }
}

@SuppressLint("RestrictedApi")
@Composable
fun NavigationEffects(
    viewModel: MviStore<PageState, PageAction, NavigationEffect>,
    navController: NavHostController,
    utils: NavigationRouterUtil
) {
    val context = LocalContext.current
    val globalActions = koinInject<GlobalActions>()

    collectInLaunchedEffect(viewModel.effects) { event ->
        when (event) {
            is NavigationEffect.Navigate -> {
                // Runs for every Navigate effect before the branch, so even external links and
                // player pages collapse the player first.
                utils.collapseOnePlayer()

                // Built up front but used only by the fallback branch; the external, player and
                // settings branches ignore it.
                val path = event.pageType.buildRoute(
                    event.pageId,
                    event.pageType,
                    null
                )

                when (event.pageType) {
                    PageType.EXTERNAL,
                    PageType.ARTICLE_PAGE,
                    PageType.EXTERNAL_WEB_PAGE,
                    -> with(context as? MainActivity2) {
                        this?.let {
                            ExternalLinks.openUrl(
                                it,
                                event.pageId,
                                event.shouldPassUserId,
                                event.browserType
                            )
                        }
                    }

                    PageType.EPISODE_PAGE,
                    PageType.RADIO_EPISODE_PAGE,
                    PageType.LIVESTREAM_PAGE,
                    PageType.AUDIO_LIVESTREAM_PAGE,
                    PageType.RADIO_FRAGMENT_PAGE,
                    -> {
                        globalActions.handleIntent(
                            PendingAction.OpenPlayer(
                                event.pageId,
                                actions = event.deeplinkActions ?: emptyList()
                            )
                        )
                    }

                    PageType.SETTINGS_PAGE -> {
                        // For settings pages the page id is passed on as the screen state rather
                        // than turned into a route.
                        val state = event.pageId
                        globalActions.handleIntent(
                            PendingAction.LaunchSettingsScreen(state)
                        )
                    }

                    else -> {
                        // Pages that stay inside the NavHost first clear any open menu and
                        // expanded player, then push the built route on top of the current stack.
                        utils.closeOptionsMenu()
                        utils.collapseOnePlayer()
                        navController.navigate(path)
                    }
                }
            }

            is NavigationEffect.NavigateFromBottomBar -> {
                // Passing true marks channel routes as coming from a tab, so the Channels
                // destination shows ChannelList instead of DynamicScreen.
                val route = event.pageType.buildRoute(
                    event.pageId,
                    event.pageType,
                    true
                )

                utils.closeOptionsMenu()
                utils.collapseOnePlayer()

                // bottom bar tabs keep and restore their own back stack state
                navController.navigate(route) {
                    // Pops back to the graph's start destination and saves the popped entries'
                    // state. With launchSingleTop and restoreState, switching tabs keeps a single
                    // copy of each tab and restores that tab's earlier stack.
                    popUpTo(navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            }

            is NavigationEffect.NavigateBack -> {
                // The Boolean result is ignored, so a back effect on an empty stack does nothing
                // here.
                navController.popBackStack()
            }

            // Requires the application object to implement ApplicationBinding; otherwise the cast
            // throws.
            NavigationEffect.NavigateToProfile -> {
                (context.applicationContext as ApplicationBinding).restart()
            }
        }
    }

    // Link actions from the global effect stream go back through the store as a Navigate action
    // and then return through the effects collector above. Actions without a link are dropped.
    collectInLaunchedEffect(globalActions.effectState) { effect ->
        if (effect is ScreenEvent.RunLinkAction) {
            val link = effect.action.link
            val action = effect.action
            val pageType = action.pageType
            if (link != null) {
                val passUserIdentity = action.passUserIdentity ?: false
                // Only an explicit true opens the system browser; false and null both use custom
                // tabs.
                val browserType = if (action.openExternally == true) ExternalBrowser.OS else ExternalBrowser.CUSTOM_TABS
                viewModel.dispatch(PageAction.Navigate(link, pageType, passUserIdentity, browserType))
            }
        }
    }
}

@Composable
fun NavigationRouter(
    navigationViewModel: NavigationViewModel,
    navController: NavHostController,
    mediaRouteViewModel: CastRouteController,
    utils: NavigationRouterUtil
) {
    val globalActions = koinInject<GlobalActions>()
    val userPreferences = koinInject<UserPreferences>()

    val state = navigationViewModel.uiState.collectAsStateWithLifecycle().value
    // A new MviStore wrapper is created on each recomposition around the latest state, the intent
    // sender and the effect stream.
    val viewModel = MviStore(state, navigationViewModel::sendIntent, navigationViewModel.uiEffect)
    // The first bottom tab's route becomes the start destination, so bottomTabs must not be empty
    // or first() throws.
    val first = state.bottomTabs.first().routeId
    NavHost(navController = navController, startDestination = first) {
        composeRoute(NavigationRoute.Home, viewModel, navController, true) { data, _ ->
            DynamicScreen(viewModel = viewModel, data = data)
        }
        composeRoute(NavigationRoute.Link, viewModel, navController, true) { data, _ ->
            DynamicScreen(viewModel = viewModel, data = data)
        }
        composeRoute(NavigationRoute.Search, viewModel, navController, true) { data, _ ->
            SearchScreen(data = data, viewModel = viewModel)
        }
        composeRoute(NavigationRoute.Channels, viewModel, navController, true) { data, _ ->
            val channelTitle = if (data.pageId == "/vrtmax/kanalen/") {
                userPreferences.preferences.getString(
                    "last_selected_channel",
                    null
                ) ?: data.pageId
            } else {
                data.pageId
            }

            // Only routes built from a bottom-bar tab show the channel list; any other channel
            // link, including one with a null flag, renders as a dynamic page.
            if ((data as? PageDestination.Channels)?.fromBottomBarTab == true) {
                ChannelList(
                    viewModel = viewModel,
                    channelTitle = channelTitle
                )
            } else {
                DynamicScreen(viewModel = viewModel, data = data)
            }
        }
        composeRoute(NavigationRoute.Favorites, viewModel, navController, true) { data, _ ->
            DynamicScreen(viewModel = viewModel, data = data)
        }
        composeRoute(NavigationRoute.EPG, viewModel, navController, true) { data, _ ->
            val pageId = data.pageId
            EpgScreen(
                viewModel = viewModel,
                epgId = pageId,
                mediaRouteViewModel = mediaRouteViewModel
            )
        }
        composeRoute(NavigationRoute.Game, viewModel, navController, true) { data, _ ->
            val pageId = data.pageId
            GameScreen(
                viewModel = viewModel,
                gameId = pageId
            )
        }
        composeRoute(NavigationRoute.Stories, viewModel, navController, true) { data, _ ->
            val pageId = data.pageId
            StoryScreen(
                navigation = viewModel,
                pageId = pageId
            )
        }
        // The Downloads tab (shown when the remote config enables downloads).
        composeRoute(NavigationRoute.Downloads, viewModel, navController, true) { _, _ ->
            DownloadsScreen()
        }
        // The notification settings live in the settings screen: it opens on that page, and this
        // route leaves the back stack again.
        composeRoute(NavigationRoute.NotificationSettings, viewModel, navController, true) { data, _ ->
            LaunchedEffect(data.pageId) {
                // Keyed on the page id, so the settings screen is launched once per id. Popping
                // straight afterwards means this empty route never stays on the back stack.
                globalActions.handleIntent(PendingAction.LaunchSettingsScreen(data.pageId))
                navController.popBackStack()
            }
        }
    }

    NavigationEffects(viewModel = viewModel, navController = navController, utils)

    LaunchedEffect(Unit) {
        // Runs once when the router enters composition to pick up a link action queued before
        // navigation was ready.
        globalActions.handleIntent(PendingAction.CheckPendingLinkAction)
    }

    NavigationHeader(navigation = viewModel, mediaRouteViewModel = mediaRouteViewModel)
    NavigationDeepLink(globalActions)
    HandleBackPresses()
}

/**
 * Every page type without its own screen falls back to the generic Link route. For example
 * ARTICLE_PAGE maps to Link, while CHANNEL_PAGE maps to Channels.
 */
fun PageType.toNavigationRoute(): NavigationRoute {
    return when (this) {
        PageType.SEARCH_RESULT_PAGE -> NavigationRoute.Search
        PageType.DOWNLOADS -> NavigationRoute.Downloads
        PageType.FAVORITES_PAGE -> NavigationRoute.Favorites
        PageType.STORIES -> NavigationRoute.Stories
        PageType.CHANNEL_PAGE -> NavigationRoute.Channels
        PageType.HOMEPAGE -> NavigationRoute.Home
        PageType.EPG_GUIDE_PAGE -> NavigationRoute.EPG
        PageType.GAME_PAGE -> NavigationRoute.Game
        else -> NavigationRoute.Link
    }
}

/**
 * The route kind comes from the receiver, and the pageType argument is only written into the
 * generic link's query. Search, Downloads, Favorites and Stories use their fixed pattern and drop
 * pageId. Other page ids are URI-encoded, so CHANNEL_PAGE with "/a b/" and a null flag gives
 * "channel?path=%2Fa%20b%2F&fromBottomBarTab=false".
 */
fun PageType.buildRoute(pageId: String, pageType: PageType, fromBottomBarTab: Boolean?): String {
    return when (val route = toNavigationRoute()) {
        is NavigationRoute.Search,
        NavigationRoute.Downloads,
        NavigationRoute.Favorites,
        NavigationRoute.Stories,
        -> route.pattern

        is NavigationRoute.Channels -> "channel?path=${Uri.encode(pageId)}&fromBottomBarTab=${fromBottomBarTab ?: false}"
        is NavigationRoute.Home -> "home?path=${Uri.encode(pageId)}"
        is NavigationRoute.EPG -> "epg?path=${Uri.encode(pageId)}"
        is NavigationRoute.Game -> "game?path=${Uri.encode(pageId)}"
        is NavigationRoute.NotificationSettings -> route.pattern
        else -> "link?path=${Uri.encode(pageId)}&pageType=$pageType"
    }
}
