/*
 * Holds the navigation page state and a stream of one-shot navigation effects. Bottom tabs are
 * built once at construction from the stored navigation config, with an optional Downloads tab,
 * and placed into the initial PageState. Page actions go through sendIntent, while updateState and
 * sendEffect change state and emit effects; the UI collects uiState and uiEffect.
 */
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

class NavigationViewModel(
    val repository: PillNavigationRepository,
    val navigationProvider: UserPreferences,
    val analytics: GlobalActions,
) : ViewModel(), MviViewModel<PageState, PageAction, NavigationEffect> {
    private val navigation = navigationProvider.navigation
    /**
     * Read once when the view model is created, so later preference changes do not alter the tabs.
     */
    private val downloadsEnabled =
        navigationProvider.preferences.getBoolean(
            "is_downloads_enabled",
            false
        )

    /**
     * Only the first configured item is marked active; missing routes, page ids and titles become
     * empty strings and a missing page type becomes UNKNOWN. A null config or item list skips the
     * let block and yields an empty list, so no Downloads tab appears even when enabled.
     */
    private fun buildTabs(): List<TabNavigationItem> =
        navigation?.items?.mapIndexed { index, item ->
            val route = item.pageType?.let { navigationRouteFor(it) }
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
                val mutable = tabs.toMutableList()
                // Added only when no tab is already labelled Downloads; the Downloads route
                // pattern serves as both route and page id.
                if (mutable.none { it.label == "Downloads" }) {
                    mutable.add(
                        TabNavigationItem(
                            routeId = NavigationRoute.Downloads.pattern,
                            pageId = NavigationRoute.Downloads.pattern,
                            label = "Downloads",
                            icon = Icon(
                                position = Placement.UNKNOWN,
                                activeValue = IconType.Download.iconName,
                                value = IconType.Download.iconName,
                                valueAsImageIcon = null,
                                activeValueAsImageIcon = null,
                            ),
                            pageType = PageType.DOWNLOADS,
                        )
                    )
                }
                mutable
            }
            .orEmpty()

    /**
     * Declared after navigation and downloadsEnabled because buildTabs reads them in this
     * initializer; declared earlier, it would see them unset.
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
     * Has no replay or buffer, so an effect emitted while nobody collects uiEffect is dropped.
     */
    private val effects = MutableSharedFlow<NavigationEffect>()
    val uiEffect = effects.asSharedFlow()

    /** The effect flow under the name NavigationEmitEffectLambda (sendEffect's coroutine body) reads. */
    internal val intents: MutableSharedFlow<NavigationEffect> get() = effects

    /**
     * Each intent is handled in a coroutine on viewModelScope and is cancelled with the view
     * model. SelectTabAction holds the handler of every page action.
     */
    override fun sendIntent(intent: PageAction) = SelectTabAction.handle(this, intent)

    fun sendEffect(effect: NavigationEffect) {
        // Emitting in a coroutine keeps callers from suspending while collectors receive the
        // effect.
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    fun updateState(reducer: (PageState) -> PageState) {
        // update retries the reducer when another update lands concurrently, so the reducer can
        // run more than once.
        state.update(reducer)
    }
}
