package api

import chat.ChatControllerState
import chat.ChatKind
import chat2.Message
import chat2.MessageResponse
import chat2.MessageStatus
import chat2.MessageType
import chat2.Task
import chat2.TaskResponse
import config.ChatConfig
import io.socket.client.IO
import java.net.URISyntaxException
import java.time.Instant
import java.util.Date
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

private val chatJson = Json(builderAction = JsonConfigurer)

/**
 * Opens the chat's websocket (socket.io, websocket transport only) to [config]'s socket address and
 * subscribes to the brand's chat with the user's token; [lastMessage] (the newest stored message's
 * time) asks only for what came after it. Incoming messages and task completions go to
 * [ChatController.onChatEvent]. A bad address is reported as the session's EXCEPTION state.
 */
internal fun ChatController.openChatSocket(config: ChatConfig, accessToken: String, lastMessage: Date?): SocketController {
    val session = getSession()
    val controller = SocketController(
        config,
        accessToken,
        onConnect = { session.state.value = ChatControllerState.CONNECTED_STATE },
        onDisconnect = { session.state.value = ChatControllerState.DISCONNECTED_STATE },
        onReconnect = { session.state.value = ChatControllerState.CONNECTED_STATE },
        onEvent = { args -> onChatEvent(args) },
        onMessage = { message -> onChatMessage(message) },
        onError = { text -> session.state.value = ChatControllerState(ChatKind.EXCEPTION, text) },
        date = lastMessage ?: Date(0),
    )
    try {
        val options = IO.Options()
        options.transports = arrayOf("websocket")
        val socket = IO.socket(config.socketUrl, options)
        controller.client = socket
        socket.onAnyIncoming(ArgsListener(controller))
        socket.on("connect", ConnectListener(controller))
        socket.on("disconnect", DisconnectListener(controller))
        socket.on("connect_error", ConnectErrorListener(controller))
        val payload = JSONObject()
        payload.put("brand", config.brand)
        payload.put("accessToken", accessToken)
        payload.put("advancedJobCompletion", true)
        if (lastMessage != null) payload.put("lastMessage", lastMessage.toInstant().toString())
        socket.connect()
        socket.emit(OutgoingEvent.Subscribe.value, payload)
    } catch (e: URISyntaxException) {
        controller.onError(e.toString())
    }
    return controller
}

/** The events of onAnyIncoming: the event's name, then its data (one object or an array). */
internal fun ChatController.onChatEvent(args: Array<out Any?>) {
    val event = args.firstOrNull() as? String ?: return
    val items = args.drop(1).flatMap { data ->
        when (data) {
            is JSONArray -> (0 until data.length()).map { data.get(it).toString() }
            null -> emptyList()
            else -> listOf(data.toString())
        }
    }
    when (event) {
        IncomingEvent.MessageReceived.value -> items.forEach { json ->
            val response = runCatching { chatJson.decodeFromString(MessageResponse.serializer(), json) }.getOrNull()
            if (response != null) onChatMessage(response.toMessage())
        }
        IncomingEvent.MessageProcessed.value -> items.forEach { json ->
            val response = runCatching { chatJson.decodeFromString(TaskResponse.serializer(), json) }.getOrNull()
            if (response != null) onTaskProcessed(Task(response.id, response.taskId, parseChatDate(response.timestamp)))
        }
    }
}

/** A message as the server sends it: its text, or the address of its image or video. */
internal fun MessageResponse.toMessage(): Message {
    val kind = MessageType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: MessageType.TEXT
    val body = when (kind) {
        MessageType.IMAGE -> image ?: message
        MessageType.VIDEO -> video ?: message
        else -> message
    } ?: ""
    val status = if (isOwner) MessageStatus.SENT else MessageStatus.RECEIVED
    return Message(body, parseChatDate(timestamp), status, taskId ?: id, kind, id)
}

internal fun parseChatDate(value: String): Date =
    runCatching { Date.from(Instant.parse(value)) }.getOrElse { Date() }
