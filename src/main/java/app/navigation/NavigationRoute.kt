/*
 * Defines each navigation destination as a singleton in a sealed hierarchy, pairing a route
 * pattern with the argument declarations the navigation library uses to parse it. composeRoute
 * reads both fields when registering a screen and then maps each object to a page type and a
 * fallback path.
 */
package app.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.repository.KoinModuleLambda
import app.repository.SemanticsModuleLambda
import app.consent.screen.ConfigLambda
import androidx.navigation.NavType
import bottomsheet.options.pathArgumentBlock

/**
 * Because the hierarchy is sealed, the when expression over it in composeRoute must name each
 * object, so adding a route needs a new branch there.
 */
sealed class NavigationRoute {
    abstract val pattern: String
    abstract val arguments: List<NamedNavArgument>

    data object Home : NavigationRoute() {
        override val pattern = "home?path={path}"
        override val arguments = listOf(navArgument("path", pathArgumentBlock))
    }
    
    data object Link : NavigationRoute() {
        override val pattern = "link?path={path}&pageType={pageType}"
        override val arguments = listOf(
            navArgument("path") { KoinModuleLambda(4).invoke(this) },
            navArgument("pageType") { SemanticsModuleLambda(3).invoke(this) }
        )
    }
    
    data object EPG : NavigationRoute() {
        override val pattern = "epg?path={path}"
        override val arguments = listOf(navArgument("path", ConfigLambda(4)))
    }

    data object Channels : NavigationRoute() {
        /**
         * When the route is opened without them, path falls back to the channels overview path and
         * fromBottomBarTab is a boolean that defaults to false.
         */
        override val pattern = "channel?path={path}&fromBottomBarTab={fromBottomBarTab}"
        override val arguments = listOf(
            navArgument("path") { defaultValue = "/vrtmax/kanalen/" },
            navArgument("fromBottomBarTab") { type = NavType.BoolType; defaultValue = false }
        )
    }

    /**
     * Patterns without placeholders, such as this one, are literal paths, and composeRoute passes
     * the pattern itself on as the page data.
     */
    data object Search : NavigationRoute() {
        override val pattern = "/vrtmax/zoeken/"
        override val arguments = emptyList<NamedNavArgument>()
    }

    data object Favorites : NavigationRoute() {
        override val pattern = "/vrtmax/mijn-lijst/"
        override val arguments = emptyList<NamedNavArgument>()
    }

    data object Stories : NavigationRoute() {
        override val pattern = "/vrtmax/ketnet/ontdek/"
        override val arguments = emptyList<NamedNavArgument>()
    }

    data object Downloads : NavigationRoute() {
        override val pattern = "local:downloads"
        override val arguments = emptyList<NamedNavArgument>()
    }

    data object Game : NavigationRoute() {
        override val pattern = "game?path={path}"
        /**
         * The path may be null here, and composeRoute turns a missing value into an empty string.
         */
        override val arguments = listOf(navArgument("path") { type = NavType.StringType; nullable = true })
    }

    data object NotificationSettings : NavigationRoute() {
        override val pattern = "notification-settings"
        override val arguments = emptyList<NamedNavArgument>()
    }
}
