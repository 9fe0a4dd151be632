/*
 * Acts as a DisposableEffect body: when enabled it schedules markSearched after 3000 ms and
 * registers the route callback, otherwise it removes that callback, and it always returns a
 * CastButtonEffectResult wrapping the controller.
 */
package app.cast2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import cast.CastRouteController

class CastButtonEffect(
    private val enabled: Boolean,
    private val mediaRouteViewModel: CastRouteController
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val viewModel = mediaRouteViewModel
        if (enabled) {
            val castContext = viewModel.castContextProvider.castContext
            val mergedSelector = castContext?.mergedSelector
            viewModel.mainHandler.postDelayed({ viewModel.markSearched() }, 3000L)
            // With no cast context or merged selector, only the delayed markSearched runs and no
            // callback is added.
            if (mergedSelector != null) {
                viewModel.mediaRouter.addCallback(mergedSelector, viewModel.routeCallback, 1)
            }
        } else {
            viewModel.mediaRouter.removeCallback(viewModel.routeCallback)
        }
        return CastButtonEffectResult(viewModel)
    }
}
