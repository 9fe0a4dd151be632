/*
 * Registers one route as a composable screen, adding transitions only when asked. On composition
 * it turns the back-stack entry's arguments into a page destination. The destination's id keys an
 * effect that reports the route change, with the current back stack, to the MVI store. The
 * supplied content then draws the screen from that destination.
 */
package app.navigation

import android.annotation.SuppressLint
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.model.PageType
import app.repository.MiscLambda
import app.repository.PluginLambda
import mvi.MviStore

@SuppressLint("RestrictedApi")
fun NavGraphBuilder.composeRoute(
    route: NavigationRoute,
    navigation: MviStore<PageState, PageAction, NavigationEffect>,
    navController: NavHostController,
    animated: Boolean,
    content: @Composable (PageDestination, NavBackStackEntry) -> Unit
) {
    // Transitions are set only when animated is true, and passing null leaves the navigation
    // host's defaults in place.
    composable(
        route.pattern,
        route.arguments,
        enterTransition = if (animated) {
            { PluginLambda(5).invoke(this) as EnterTransition? }
        } else null,
        exitTransition = if (animated) {
            { MiscLambda(2).invoke(this) as ExitTransition? }
        } else null
    ) { entry ->
        val data = when (route) {
            is NavigationRoute.Home, is NavigationRoute.Link -> {
                // Home and Link share /vrtmax/ as their fallback, so a Home or Link entry opened
                // without a path uses that value.
                val argument = entry.arguments?.getString("path")
                argument ?: "/vrtmax/"
            }

            is NavigationRoute.Channels -> {
                val argument = entry.arguments?.getString("path")
                argument ?: "/vrtmax/kanalen/"
            }

            is NavigationRoute.EPG -> {
                val argument = entry.arguments?.getString("path")
                argument ?: "/vrtmax/tv-gids/"
            }

            is NavigationRoute.Game -> {
                // Game has no fallback path, so a null argument becomes an empty string.
                entry.arguments?.getString("path") ?: ""
            }

            else -> route.pattern
        }

        val pageType = when (route) {
            is NavigationRoute.Home -> PageType.HOMEPAGE
            is NavigationRoute.Link -> {
                val argument = entry.arguments?.getString("pageType")
                // valueOf needs the exact enum constant name, so a pageType string that matches no
                // constant throws IllegalArgumentException, while a missing one gives UNKNOWN.
                argument?.let(PageType::valueOf) ?: PageType.UNKNOWN
            }

            is NavigationRoute.Channels -> PageType.CHANNEL_PAGE
            is NavigationRoute.Search -> PageType.SEARCH_RESULT_PAGE
            is NavigationRoute.Downloads -> PageType.DOWNLOADS
            is NavigationRoute.EPG -> PageType.EPG_GUIDE_PAGE
            is NavigationRoute.Stories -> PageType.STORIES
            is NavigationRoute.Favorites -> PageType.FAVORITES_PAGE
            is NavigationRoute.Game -> PageType.GAME_PAGE
            is NavigationRoute.NotificationSettings -> PageType.SETTINGS_PAGE
        }

        // Only Channels carries the bottom-bar flag, and every other route gets a Default
        // destination holding just the data and the page type.
        val state = if (route is NavigationRoute.Channels) {
            val fromBottomBarArgument = entry.arguments?.getBoolean("fromBottomBarTab")
            PageDestination.Channels(data, pageType, fromBottomBarArgument ?: false)
        } else {
            PageDestination.Default(data, pageType)
        }

        // Keyed on pageId, the effect runs again only when the page id changes, not on every
        // recomposition. The back stack is read when the effect starts, so the action reflects it
        // at that moment.
        LaunchedEffect(state.pageId) {
            val backStackEntries = navController.currentBackStack.value
            navigation.onAction(PageAction.ChangeRoute(state, backStackEntries))
        }

        content(state, entry)
    }
}
