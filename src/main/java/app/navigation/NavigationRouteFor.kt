package app.navigation

import app.model.PageType

/**
 * The route of the navigation graph that shows a page of [pageType]: the reverse of the page
 * type each route gives its page (NavigationRouteKt). Page types without a route of their own
 * open through the generic [NavigationRoute.Link] route.
 */
fun navigationRouteFor(pageType: PageType): NavigationRoute =
    when (pageType) {
        PageType.HOMEPAGE -> NavigationRoute.Home
        PageType.CHANNEL_PAGE -> NavigationRoute.Channels
        PageType.SEARCH_RESULT_PAGE -> NavigationRoute.Search
        PageType.DOWNLOADS -> NavigationRoute.Downloads
        PageType.EPG_GUIDE_PAGE -> NavigationRoute.EPG
        PageType.STORIES -> NavigationRoute.Stories
        PageType.FAVORITES_PAGE -> NavigationRoute.Favorites
        PageType.GAME_PAGE -> NavigationRoute.Game
        else -> NavigationRoute.Link
    }
