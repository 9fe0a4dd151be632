/*
 * Immutable chat controller state pairing a kind with optional body text; shared constants cover
 * three body-less kinds.
 */
package chat

data class ChatControllerState(
    val kind: ChatKind,
    val body: String?
) {
    companion object {
        val CONNECTED_STATE = ChatControllerState(ChatKind.CONNECTED, null)
        val DISCONNECTED_STATE = ChatControllerState(ChatKind.DISCONNECTED, null)
        val NO_USER_STATE = ChatControllerState(ChatKind.NO_USER, null)
    }
}
