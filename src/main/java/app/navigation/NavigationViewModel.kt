package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ExternalBrowser
import app.common.GlobalActions
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.Icon
import be.zaltator.vrtnu.data.models.TabNavigationItem
import app.icons.IconType
import app.model.PageType
import app.model.Placement
import app.prefs.UserPreferences
import app.repository.PillNavigationRepository
import mvi.MviViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for the page chrome. It keeps header, bottom bar, tabs and saved scroll positions in
 * one state flow, and turns page actions into one-shot navigation effects.
 */
class NavigationViewModel(
    val repository: PillNavigationRepository,
    val navigationProvider: UserPreferences,
    val analytics: GlobalActions,
) : ViewModel(), MviViewModel<PageState, PageAction, NavigationEffect> {
    /**
     * This is read once at construction, so later changes to the stored navigation do not rebuild
     * the tabs.
     */
    private val navigation = navigationProvider.navigation
    /**
     * This flag is also read once. It defaults to false when the key is absent, so the extra
     * downloads tab only appears when true was stored.
     */
    private val downloadsEnabled =
        navigationProvider.preferences.getBoolean(
            "is_downloads_enabled",
            false
        )

    /**
     * Builds the bottom tabs from the stored navigation items, or returns an empty list when none
     * is stored. Only the first item starts active.
     */
    private fun buildTabs(): List<TabNavigationItem> =
        navigation?.items?.mapIndexed { index, item ->
            val route = item.pageType?.let { navigationRouteFor(it) }
            // Missing fields fall back to empty strings, no icon and PageType.UNKNOWN. A tab with
            // no page type therefore gets an empty route id.
            TabNavigationItem(
                routeId = route?.pattern.orEmpty(),
                pageId = item.pageId.orEmpty(),
                isActive = index == 0,
                label = item.title.orEmpty(),
                icon = item.icons?.firstOrNull(),
                pageType = item.pageType ?: PageType.UNKNOWN,
            )
        }
            ?.let { tabs ->
                if (!downloadsEnabled) return@let tabs
                // The mapped list is read-only, so a mutable copy is needed to append.
                val mutable = tabs.toMutableList()
                // Tabs are matched by label, so a stored tab already titled "Downloads" suppresses
                // this one. The added tab always goes after the stored tabs.
                if (mutable.none { it.label == "Downloads" }) {
                    mutable.add(
                        TabNavigationItem(
                            routeId = NavigationRoute.Downloads.pattern,
                            pageId = NavigationRoute.Downloads.pattern,
                            label = "Downloads",
                            icon = Icon(
                                placement = Placement.UNKNOWN,
                                name = IconType.Download.iconName,
                                template = IconType.Download.iconName,
                                color = null,
                                size = null,
                            ),
                            pageType = PageType.DOWNLOADS,
                        )
                    )
                }
                mutable
            }
            .orEmpty()

    /**
     * buildTabs runs here, during construction. It relies on navigation and downloadsEnabled,
     * which are declared and initialised above, so they must stay above. The unnamed null argument
     * is positional and must keep its slot after isBackButtonVisible.
     */
    val state = MutableStateFlow(
        PageState(
            pageId = "/vrtmax/",
            title = null,
            isHeaderVisible = true,
            isBottomBarVisible = true,
            isHeaderContentVisible = true,
            isHeaderBackgroundVisible = false,
            isHeaderBackgroundCollapsed = false,
            isSalutationVisible = true,
            isBackButtonVisible = false,
            null,
            scrollStates = mutableListOf(),
            bottomTabs = buildTabs(),
        )
    )
    val uiState = state.asStateFlow()

    /**
     * There is no replay. An effect emitted while nothing collects uiEffect is lost, and while
     * collectors exist emit waits until each has taken it.
     */
    private val effects = MutableSharedFlow<NavigationEffect>()
    val uiEffect = effects.asSharedFlow()

    /**
     * Each intent is handled in a coroutine on viewModelScope and is cancelled with the view
     * model.
     */
    override fun sendIntent(intent: PageAction) = viewModelScope.launch {
        when (intent) {
            is PageAction.NavigateAction -> {
                sendEffect(
                    NavigationEffect.Navigate(
                        pageId = intent.pageId,
                        pageType = intent.pageType ?: PageType.UNKNOWN,
                        shouldPassUserId = intent.shouldPassUserId,
                        browserType = intent.browserType,
                        deeplinkActions = intent.deeplinkOptions
                    )
                )
            }

            is PageAction.SaveScrollState -> {
                // Keeps one entry per page id and only lets its index grow. With 12 saved, a new 5
                // is ignored and a new 20 replaces it.
                updateState {
                    // The list is rebuilt rather than mutated so the previous state stays
                    // unchanged. When nothing is replaced, the new state equals the old one and
                    // StateFlow emits nothing.
                    it.copy(
                        scrollStates = it.scrollStates
                            .toMutableList()
                            .apply {
                                val existed =
                                    find { item -> item.pageId == intent.scrollState.pageId }?.scrollIndex
                                if (existed == null || intent.scrollState.scrollIndex > existed) {
                                    // Removing by id before adding keeps one entry per page even
                                    // if duplicates were present.
                                    removeAll { item -> item.pageId == intent.scrollState.pageId }
                                    add(intent.scrollState)
                                }
                            })
                }
            }

            is PageAction.NavigateToUrlAction -> {
                val contentId = intent.pageId
                // Branches are tried in order. Content-id checks come first, then URL prefixes
                // from longest to shortest, so the bare stream prefix must stay below the longer
                // prefixes it also matches.
                when {
                    contentId?.isProgramId == true || intent.pageType == PageType.PROGRAM -> {
                        sendEffect(
                            NavigationEffect.Navigate(
                                contentId.orEmpty(),
                                PageType.PROGRAM,
                                true,
                                ExternalBrowser.REGULAR,
                                null
                            )
                        )
                    }

                    // Movies and episodes both open as PageType.VIDEO.
                    contentId?.isMovieId == true || intent.pageType == PageType.MOVIE -> {
                        sendEffect(
                            NavigationEffect.Navigate(
                                contentId.orEmpty(),
                                PageType.VIDEO,
                                true,
                                ExternalBrowser.REGULAR,
                                null
                            )
                        )
                    }

                    contentId?.isEpisodeId == true || intent.pageType == PageType.EPISODE -> {
                        sendEffect(
                            NavigationEffect.Navigate(
                                contentId.orEmpty(),
                                PageType.VIDEO,
                                true,
                                ExternalBrowser.REGULAR,
                                null
                            )
                        )
                    }

                    contentId?.isClipId == true || intent.pageType == PageType.CLIP -> {
                        sendEffect(
                            NavigationEffect.Navigate(
                                contentId.orEmpty(),
                                PageType.CLIP,
                                true,
                                ExternalBrowser.REGULAR,
                                null
                            )
                        )
                    }

                    intent.url?.startsWith("https://www.broadcaster.example/stream/a-z/") == true -> {
                        sendEffect(
                            NavigationEffect.Navigate(
                                "/vrtmax/a-z/",
                                PageType.PROGRAM,
                                true,
                                ExternalBrowser.REGULAR,
                                null
                            )
                        )
                    }

                    intent.url?.startsWith("https://www.broadcaster.example/tos-dag") == true -> {
                        sendEffect(
                            NavigationEffect.Navigate(
                                "/vrtmax/tos-dag/",
                                PageType.PROGRAM,
                                true,
                                ExternalBrowser.REGULAR,
                                null
                            )
                        )
                    }

                    // The target is the page id, not the URL. A null id gives an empty target.
                    intent.url?.startsWith("https://www.broadcaster.example/stream/categorieen/") == true -> {
                        sendEffect(
                            NavigationEffect.Navigate(
                                contentId.orEmpty(),
                                PageType.CATEGORY,
                                true,
                                ExternalBrowser.REGULAR,
                                null
                            )
                        )
                    }

                    // Catch-all for any other stream URL, which goes to the home page.
                    intent.url?.startsWith("https://www.broadcaster.example/stream") == true -> {
                        sendEffect(
                            NavigationEffect.Navigate(
                                "/vrtmax/",
                                PageType.HOME_PAGE,
                                true,
                                ExternalBrowser.REGULAR,
                                null
                            )
                        )
                    }

                    intent.url?.startsWith(DeeplinkScheme.APP_LINK_SCHEME.raw) == true -> {
                        sendEffect(
                            NavigationEffect.Navigate(
                                "/${
                                    intent.url.split("/").drop(3).joinToString("/")
                                }",
                                PageType.HOME_PAGE,
                                true,
                                ExternalBrowser.REGULAR,
                                null
                            )
                        )
                    }

                    intent.url?.startsWith(DeeplinkScheme.DEEPLINK_SCHEME.raw) == true -> {
                        // Only a last segment starting with "?" is read; otherwise no effect is
                        // sent. It is split on "=" alone, so "?k=v" gives ["k", "v"] and contains
                        // matches either side exactly.
                        val split = intent.url.split("/")
                        if (split.last().startsWith("?")) {
                            val args = split.last().drop(1).split("=")
                            intent.deeplinkOptions.let { options ->
                                if (args.contains("vrtnu_program_a_to_z") &&
                                    (options.contains(Action.Link.DeeplinkOption.ApplyProgramsPrefType) ||
                                            options.contains(Action.Link.DeeplinkOption.TilePrefsCategoryTabsChannelProgramsView))
                                ) {
                                    repository.updateProgramView()
                                    sendEffect(
                                        NavigationEffect.Navigate(
                                            NavigationRoute.Home.pattern,
                                            PageType.HOME_PAGE,
                                            true,
                                            ExternalBrowser.REGULAR,
                                            null
                                        )
                                    )
                                }

                                if (args.contains("vrtnu_channel_channels") &&
                                    options.contains(Action.Link.DeeplinkOption.ApplyChannelsPrefType)
                                ) {
                                    repository.updateChannelsView()
                                    sendEffect(
                                        NavigationEffect.Navigate(
                                            NavigationRoute.Home.pattern,
                                            PageType.HOME_PAGE,
                                            true,
                                            ExternalBrowser.REGULAR,
                                            null
                                        )
                                    )
                                }

                                // Unlike the two checks above, this one uses OR: the query value
                                // or either profile option is enough. It shows the switcher
                                // without sending a navigation effect.
                                if (args.contains("groepje-profiel") ||
                                    (options.contains(Action.Link.DeeplinkOption.TilePrefsUpliftCreateProfile) ||
                                            options.contains(Action.Link.DeeplinkOption.TilePrefsOnboardingProfileChange))
                                ) {
                                    repository.showProfileSwitcher()
                                }
                            }
                        }
                    }
                }
            }

            is PageAction.SelectTabAction -> {
                // Tabs are looked up by route id. With no match, tab is null and the fallbacks
                // below apply.
                val tab = state.value.bottomTabs.find { it.routeId == intent.routeId }
                when (NavigationRoute.navigationRouteForId(tab?.pageId)) {
                    // Home and downloads send an empty page id, leaving the page type to pick the
                    // destination.
                    NavigationRoute.Home -> sendEffect(
                        NavigationEffect.NavigateFromBottomBar(
                            "",
                            tab?.pageType ?: PageType.HOME_PAGE,
                            intent.isActive
                        )
                    )

                    NavigationRoute.Downloads -> sendEffect(
                        NavigationEffect.NavigateFromBottomBar(
                            "",
                            PageType.DOWNLOADS,
                            intent.isActive
                        )
                    )

                    // The profile route ignores the tab's page id and intent.isActive.
                    NavigationRoute.Profile -> sendEffect(NavigationEffect.NavigateToProfile)

                    NavigationRoute.Favorites -> {
                        // The user cache is cleared before the favourites effect is sent.
                        repository.clearUserCache()
                        sendEffect(
                            NavigationEffect.NavigateFromBottomBar(
                                tab?.pageId.orEmpty(),
                                tab?.pageType ?: PageType.FAVORITES,
                                intent.isActive
                            )
                        )
                        // This event is sent whenever the favourites route is selected, whatever
                        // intent.isActive is.
                        analytics.sendContentImpressionEvent(
                            "screen",
                            "titel-Mijn Favorieten",
                            "tab",
                            "functional action-titel-Mijn Favorieten",
                            "Mijn Favorieten",
                            -1,
                            null,
                            null,
                            "known profile",
                            true,
                            "known profile",
                            null
                        )
                    }

                    NavigationRoute.Category,
                    NavigationRoute.Categories,
                    NavigationRoute.Search,
                    NavigationRoute.Video,
                    NavigationRoute.Settings,
                    NavigationRoute.EditProfile,
                    NavigationRoute.Calendar,
                    NavigationRoute.Channels,
                    NavigationRoute.Channel,
                    NavigationRoute.Collection,
                    NavigationRoute.Program,
                    NavigationRoute.Programs -> {
                        sendEffect(
                            NavigationEffect.NavigateFromBottomBar(
                                tab?.pageId.orEmpty(),
                                tab?.pageType ?: PageType.UNKNOWN,
                                intent.isActive
                            )
                        )
                    }

                    // Selecting a tab that resolves to these routes sends nothing. Every route is
                    // listed with no else branch, so a new route needs a group here.
                    NavigationRoute.InitialRoute,
                    NavigationRoute.EditCollection,
                    NavigationRoute.EditCollectionsEpisodes,
                    NavigationRoute.EditCollectionsInfo,
                    NavigationRoute.CollectionsInfo,
                    NavigationRoute.CategoriesEdit -> {

                    }
                }
            }

            is PageAction.GoBackAction -> {
                sendEffect(NavigationEffect.NavigateBack)
            }
        }
    }

    /**
     * Emits in its own coroutine so callers never suspend.
     */
    fun sendEffect(effect: NavigationEffect) {
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    /**
     * MutableStateFlow.update may rerun the reducer when updates race, so reducers must have no
     * side effects.
     */
    fun updateState(reducer: (PageState) -> PageState) {
        state.update(reducer)
    }
}
