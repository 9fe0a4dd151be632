package app.consent.screen

/**
 * Player controller interface.
 */
interface PlayerController {
    /**
     * Commands carry a whole OnePlayerModalState rather than a PlayerCommand.
     */
    val state: o0.h_2<OnePlayerModalState>

    @av.d_2
    fun onCommand(command: OnePlayerModalState)
}
