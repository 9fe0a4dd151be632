package modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.consent.screen.PlayerModalController

/**
 * The player sheet's controller (expanded, collapsed or hidden player) of the screen: the one
 * OnePlayerViewModel holds, provided by MainBottomSheetHost to the navigation and player content.
 */
val LocalPlayerController: ProvidableCompositionLocal<PlayerModalController> = staticCompositionLocalOf {
    error("No player modal controller provided: compose this content inside ProvideModal")
}

/**
 * Provides [controller] as [LocalPlayerController] to [content].
 */
@Composable
fun ProvideModal(controller: PlayerModalController, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalPlayerController provides controller, content = content)
}
