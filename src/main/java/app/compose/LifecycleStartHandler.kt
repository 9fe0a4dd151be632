/*
 * When invoked with a q5.j scope, it calls controller.store.d with settings.j() only while
 * holder.isPlaying is true and the modal state is not EXPANDED, then always returns a
 * StoriesStopEffectResult.
 */
package app.compose

import app.consent.screen.OnePlayerModalState
import app.consent.screen.PlayerController
import f1.p1_2

class LifecycleStartHandler(
    val holder: StoriesState,
    val scaffoldState: PlayerController,
    val controller: ServiceHolder,
    pagerState: t0.b_2,
    val stateHolder: p1_2<*>
) : (q5.j) -> Any {
    val settings: t0.n0_2 = pagerState

    override fun invoke(scope: q5.j): Any {
        if (holder.isPlaying && scaffoldState.state.g.value != OnePlayerModalState.EXPANDED) {
            controller.store.d(settings.j())
        }
        return StoriesStopEffectResult(scope, controller, stateHolder)
    }
}
