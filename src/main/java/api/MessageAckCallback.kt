/*
 * Turns the server's acknowledgement of a sent text into a PROCESSING message, using the first ack
 * argument as its id.
 */
package api

import chat2.Message
import chat2.MessageStatus
import io.socket.client.Ack
import java.util.Date

internal class MessageAckCallback(
    private val socket: SocketController,
    private val message: String,
) : Ack {

    override fun call(vararg args: Any?) {
        val id = args[0] as String
        socket.onMessage(Message(message, Date(), MessageStatus.PROCESSING, id))
    }
}
