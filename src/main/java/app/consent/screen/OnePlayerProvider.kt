package app.consent.screen

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import modal.LocalPlayerController

/**
 * The player modal of the current screen, as the player's composables read it: the driver that
 * ProvideModal provides ([LocalPlayerController]), and through [LocalModalDriver] its modal drag
 * state (the driver's anchors, set once the sheet has been laid out: snapTo).
 */
object OnePlayerProvider {
    val current: PlayerModalController
        @Composable @ReadOnlyComposable get() = LocalPlayerController.current

    val LocalModalDriver: app.consent.screen.LocalModalDriver
        get() = app.consent.screen.LocalModalDriver
}

/**
 * The modal drag state (expanded, collapsed, hidden) of the provided driver. Before the sheet has
 * been laid out (the driver's snapTo has not run, so it has no drag state yet) it is a settled,
 * hidden modal whose anchors all lie at 0: readers see no offset instead of a missing state.
 */
object LocalModalDriver {
    val current: PlayerController
        @Composable @ReadOnlyComposable get() {
            val driver = LocalPlayerController.current
            return if (driver.isInitialized()) driver.anchors else NotLaidOutModal(driver)
        }
}

private class NotLaidOutModal(private val driver: PlayerModalController) : PlayerController {
    override val state: AnchoredDraggableState<OnePlayerModalState> get() = notLaidOutState

    /** The driver keeps the requested state until its drag state exists (setExpandedState). */
    override fun onCommand(command: OnePlayerModalState) = driver.setExpandedState(command)
}

private val notLaidOutState: AnchoredDraggableState<OnePlayerModalState> =
    AnchoredDraggableState(
        initialValue = OnePlayerModalState.HIDDEN,
        anchors = DraggableAnchors {
            OnePlayerModalState.EXPANDED at 0f
            OnePlayerModalState.COLLAPSED at 0f
            OnePlayerModalState.HIDDEN at 0f
        },
        positionalThreshold = { distance -> distance * 0.5f },
        velocityThreshold = { 0f },
        snapAnimationSpec = tween(),
        decayAnimationSpec = exponentialDecay(),
    )
