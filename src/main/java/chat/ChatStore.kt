package chat

import java.io.File

/**
 * Operations the chat screens call on a chat: its session (messages and connection state),
 * sending a text message and sending a media file.
 */
interface ChatStore {
    fun getSession(): ChatSession
    fun sendMessage(input: String)
    fun sendMedia(file: File)
}
