/*
 * Holds the socket client and the callbacks its listeners call, and sends chat text over it on the
 * IO dispatcher. Each text is emitted with an ack callback that later reports it as PROCESSING. If
 * emitting throws, a FAILED message with a time-based id is reported instead.
 */
package api

import chat2.Message
import chat2.MessageStatus
import config.ChatConfig
import io.socket.client.Socket
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SocketController(
    config: ChatConfig,
    accessToken: String,
    internal val onConnect: () -> Unit,
    internal val onDisconnect: () -> Unit,
    internal val onReconnect: () -> Unit,
    internal val onEvent: (args: Array<out Any?>) -> Unit,
    internal val onMessage: (message: Message) -> Unit,
    internal val onError: (message: String) -> Unit,
    date: Date,
) {
    /**
     * While this is null, sendMessage emits nothing and reports nothing.
     */
    internal var client: Socket? = null

    suspend fun sendMessage(message: String) {
        withContext(Dispatchers.IO) {
            // Literal (non-regex) replacement, then trimmed.
            val text = message.replace("\\R\$", "").trim()
            // Text that is blank after trimming is never sent.
            if (!text.isBlank()) {
                try {
                    client?.emit(OutgoingEvent.SendMessage.value, text, MessageAckCallback(this@SocketController, text))
                } catch (e: Exception) {
                    onMessage(Message(text, Date(), MessageStatus.FAILED, "failed-${Date().time}"))
                }
            }
        }
    }
}
