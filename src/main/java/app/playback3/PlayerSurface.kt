package app.playback3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.consent.screen.ContentMapper
import app.repository.MultiLambda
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
        ContentMapper(chromeCastManager, 2)
    }

    // The remembered modifier argument and release callback keep the same instances across
    // recompositions.
    AndroidView(
        factory = factory,
        modifier = x2.o_2.a(
            androidx.media3.session.legacy.e_2.j(Modifier.fillMaxSize()),
            remember { MultiLambda(3) }
        ),
        onRelease = remember { ActionLambda2(2) }
    )
}
