package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * CardSection.kt's profile card under the class name its callers use (`CardSection.ShowCard(...)`:
 * profile's TabItemContent, and KindSwitchLambda.java, which calls the static compiled form
 * ShowCard(data, modifier, composer, changed, default)).
 */
object CardSection {
    @JvmStatic
    @Composable
    fun ShowCard(data: VnuProfileTileData, modifier: Modifier = Modifier) {
        app.compose.screens.ShowCard(data, modifier)
    }
}
