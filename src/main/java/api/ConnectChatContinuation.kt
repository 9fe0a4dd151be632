/*
 * Loads existing messages into the message store, sorted. Then, if a config exists, it builds a
 * socket controller, opens a websocket-only socket, attaches the event listeners and sends a
 * subscribe payload. The newest message date is passed both to the controller and in the payload
 * as "lastMessage", so the subscription can resume from that point.
 */
package api

import chat2.Message
import chatcallbacks.ChatCallback
import controllercallbacks.ControllerCallback
import datastore.DataStoreLambda
import java.net.URISyntaxException
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import socketcallbacks.SocketCallback
import sorting.MessageComparator

internal suspend fun AirChatController.connectChat(accessToken: String) {
  val uploadApi = uploadApi
  if (uploadApi != null) {
    // A null result from getMessages counts as an empty list, so the store is replaced with an
    // empty list rather than left as it was.
    val list = uploadApi.getMessages() ?: ArrayList()
    val messages = messageStore.messages as MutableStateFlow<ArrayList<Message>>
    messages.update { ArrayList(list.sortedWith(MessageComparator())) }
  }
  val config = config
  if (config != null) {
    val messages = messageStore.messages as MutableStateFlow<ArrayList<Message>>
    // This is the last element after the sort above. It is null when the store is empty, and then
    // "lastMessage" is left out of the payload.
    val date: Date? = if (messages.value.isEmpty()) null else messages.value.last().date
    val socketController = SocketController(
      config,
      accessToken,
      ChatCallback(this, 1),
      SocketEventCallback(this),
      SocketStateCallback(this),
      ControllerCallback(this, 2),
      DataStoreLambda(this, 2),
      SocketCallback(this, 1),
      date
    )
    try {
      val options = nu.c_2.a_2()
      options.l = arrayOf("websocket")
      val socket = nu.c_2.a(config.socketUrl, options)
      socketController.socket = socket
      wu.a_2.a(nu.m_2(socket))
      socket.k.add(AnyEventListener(socketController))
      socket.c("connect", ConnectListener(socketController))
      socket.c("disconnect", DisconnectListener(socketController))
      socket.c("connect_error", ConnectErrorListener(socketController))
      val payload = JSONObject()
      payload.put("brand", config.brand)
      payload.put("accessToken", accessToken)
      payload.put("advancedJobCompletion", true)
      if (date != null) {
        payload.put("lastMessage", date.toInstant().toString())
      }
      socket.a(SocketEvent.Subscribe.value, payload)
    } catch (e: URISyntaxException) {
      socketController.onError.invoke(e.toString())
    }
    this.socketController = socketController
  }
}
