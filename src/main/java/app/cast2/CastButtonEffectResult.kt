package app.cast2

import androidx.compose.runtime.DisposableEffectResult
import cast.CastRouteController

/**
 * Disposal of CastButtonEffect: when the cast button leaves the composition its route callback is
 * removed from the media router, so routes are no longer scanned for it.
 */
class CastButtonEffectResult(
    private val mediaRouteViewModel: CastRouteController,
) : DisposableEffectResult {
    override fun dispose() {
        mediaRouteViewModel.mediaRouter.removeCallback(mediaRouteViewModel.routeCallback)
    }
}
