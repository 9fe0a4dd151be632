package chat

import chat2.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * What one chat shows: its messages, oldest first, and the state of its connection.
 */
class ChatSession {
    val messages = MutableStateFlow<ArrayList<Message>>(ArrayList())

    val state = MutableStateFlow(ChatControllerState.DISCONNECTED_STATE)

    /** Adds [message], replacing the one with the same id (a status update of a sent message). */
    fun addMessage(message: Message) {
        messages.update { current ->
            ArrayList(current.filterNot { it.id == message.id } + message)
        }
    }
}
