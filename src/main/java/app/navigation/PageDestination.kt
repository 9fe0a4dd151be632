/*
 * Describes where to go: a page id and page type, with a channels variant that also records
 * whether a bottom tab started it.
 */
package app.navigation

import app.model.PageType

sealed class PageDestination {
    abstract val pageId: String
    abstract val pageType: PageType

    data class Default(
        override val pageId: String,
        override val pageType: PageType
    ) : PageDestination()

    data class Channels(
        override val pageId: String,
        override val pageType: PageType,
        val fromBottomBarTab: Boolean,
    ) : PageDestination()
}
