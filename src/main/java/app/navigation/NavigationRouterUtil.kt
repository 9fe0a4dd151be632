/*
 * Bundles two no-argument callbacks so they can be passed together.
 */
package app.navigation

data class NavigationRouterUtil(
    val collapseOnePlayer: () -> Unit,
    val closeOptionsMenu: () -> Unit,
)
