package api

import chat.ChatControllerState

/**
 * Sets the controller state to disconnected.
 */
internal class ResetStateAction(
    private val controller: ChatController,
) : () -> Unit {
    /**
     * Goes through updateState, unlike ClearStateAction, which writes the flows directly.
     */
    override fun invoke() {
        controller.state.updateState(ChatControllerState.DISCONNECTED_STATE)
    }
}
