package app.navigation

// Scroll position of a navigation page
data class NavigationScrollState(
    val pageId: String,
    val scrollIndex: Int
)
