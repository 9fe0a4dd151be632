package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.d_2
import app.ui.downloads.DownloadsScreen

object NavigationComposables {

    /**
     * Both arguments are ignored, so every destination renders the downloads screen.
     */
    val navigationContent: @Composable (PageDestination, d_2) -> Unit =
        { _, _ -> DownloadsScreen() }
}
