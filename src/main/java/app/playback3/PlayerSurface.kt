package app.playback3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.consent.screen.ContentMapper
import app.platform.InlinePlayerView
import app.ui.card.ActionLambda2
import cast.CastRouteController
import org.koin.compose.koinInject

@Composable
@Suppress("FunctionNaming")
fun PlayerSurface() {

    val chromeCastManager: CastRouteController = koinInject()

    // Keyed on the controller, so the factory is rebuilt only when a different controller instance
    // is injected.
    val factory = remember(chromeCastManager) {
        ActionLambda2(chromeCastManager, 2)
    }

    // The factory builds the inline player view with its cast button; on release the view is
    // detached from the player holder first.
    AndroidView(
        factory = { context -> factory(context) as InlinePlayerView },
        modifier = Modifier.fillMaxSize(),
        onRelease = { view -> ContentMapper(2)(view) }
    )
}
