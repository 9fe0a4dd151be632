package api

import chat.ChatControllerState
import kotlinx.coroutines.flow.update

/**
 * Resets the controller state and empties the target list.
 */
internal class ClearStateAction(
    private val controller: ChatController,
) : () -> Unit {
    /**
     * The target list is swapped for a new empty list, not cleared in place.
     */
    override fun invoke() {
        controller.state.connectionState.update { ChatControllerState.NO_USER_STATE }
        controller.state.target.update { ArrayList() }
    }
}
