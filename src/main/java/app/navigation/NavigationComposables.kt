/*
 * Renders the downloads screen for every destination and back-stack entry, ignoring both
 * arguments.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.downloads.DownloadsScreen

object NavigationComposables {

    val navigationContent: @Composable (PageDestination, NavBackStackEntry) -> Unit =
        { _, _ -> DownloadsScreen() }
}
