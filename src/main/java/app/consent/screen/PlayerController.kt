package app.consent.screen

/**
 * Player controller interface.
 */
interface PlayerController {
    /**
     * Commands carry a whole OnePlayerModalState rather than a PlayerCommand.
     */
    val state: androidx.compose.foundation.gestures.AnchoredDraggableState<OnePlayerModalState>

    // @av.d_2: an obfuscated no-argument kotlin annotation, its meaning lost (no behaviour)
    fun onCommand(command: OnePlayerModalState)
}
