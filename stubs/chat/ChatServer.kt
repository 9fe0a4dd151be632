/*
 * A stand-in for the broadcaster's live chat backend, for running and testing the app here: a
 * socket.io server (the served io.socket socket.io-server / engine.io-server, carried over
 * WebSockets by Java-WebSocket) and the media upload service, both on loopback. The app reaches it
 * through its settings chat_socket_url and chat_upload_url (app.chat2.Environment).
 *
 * Socket events, as the app's chat client uses them:
 * - "subscribe-chat" {brand, accessToken, lastMessage?}: the socket joins the brand's chat and gets
 *   "chat-messages" with the chat's messages (those after lastMessage).
 * - "chat-message" text, with an ack: the ack gets the message's task id; the message is kept, the
 *   other members of the chat get it in "chat-messages", and the sender gets "chat-job-completion"
 *   {id, taskId, owner, timestamp} once it is processed.
 * - "register-taskId" taskId: the socket hears of that task's completion (an upload's).
 * Upload: POST {upload address}upload-media, multipart (file, brand, accessToken, type, extension):
 * {status, message: the task id}; the task is completed (300 ms later) to the uploader's sockets of that chat.
 * [postAsHost] sends a message of the chat's host to every member.
 */
package stubs.chat

import com.sun.net.httpserver.HttpServer
import io.socket.engineio.server.EngineIoServer
import io.socket.engineio.server.EngineIoWebSocket
import io.socket.socketio.server.SocketIoServer
import io.socket.socketio.server.SocketIoSocket
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class ChatServer {

    /** A kept chat message. [owner] is the access token of its sender ("host" for the host's). */
    class Kept(val id: String, val brand: String, val owner: String, val type: String, val body: String, val taskId: String?, val time: Instant)

    /** The kept messages, oldest first, and the uploads received (brand, owner, type, extension, bytes). */
    val messages = CopyOnWriteArrayList<Kept>()
    val uploads = CopyOnWriteArrayList<Map<String, Any>>()

    private val ids = AtomicInteger()
    private val engineIo = EngineIoServer()
    private val socketIo = SocketIoServer(engineIo)
    private val members = CopyOnWriteArrayList<Pair<SocketIoSocket, Pair<String, String>>>() // socket to (brand, token)
    private val tasks = java.util.concurrent.ConcurrentHashMap<String, SocketIoSocket>()
    private lateinit var sockets: WebSocketServer
    private var http: HttpServer? = null

    val socketPort: Int get() = sockets.port
    val uploadPort: Int get() = http?.address?.port ?: 0

    /** The addresses to put in the app's settings. */
    val socketUrl: String get() = "http://localhost:$socketPort"
    val uploadUrl: String get() = "http://localhost:$uploadPort/"

    init {
        socketIo.namespace("/").on("connection") { args ->
            val socket = args[0] as SocketIoSocket
            socket.on("subscribe-chat") { a -> subscribe(socket, a[0] as JSONObject) }
            socket.on("chat-message") { a -> chatMessage(socket, a[0].toString(), a.last() as? SocketIoSocket.ReceivedByLocalAcknowledgementCallback) }
            socket.on("register-taskId") { a -> tasks[a[0].toString()] = socket }
            socket.on("disconnect") { members.removeIf { it.first == socket } }
        }
    }

    fun start(): ChatServer {
        val started = java.util.concurrent.CountDownLatch(1)
        sockets = object : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
                val adapter = Connection(conn, handshake)
                conn.setAttachment(adapter)
                engineIo.handleWebSocket(adapter)
            }
            override fun onMessage(conn: WebSocket, message: String) { conn.getAttachment<Connection>()?.emit("message", message) }
            override fun onMessage(conn: WebSocket, message: ByteBuffer) {
                conn.getAttachment<Connection>()?.emit("message", ByteArray(message.remaining()).also { message.get(it) })
            }
            override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) { conn.getAttachment<Connection>()?.emit("close") }
            override fun onError(conn: WebSocket?, ex: Exception) { conn?.getAttachment<Connection>()?.emit("error", "stand-in", ex.toString()) }
            override fun onStart() = started.countDown()
        }.apply { isReuseAddr = true; start() }
        started.await()
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/upload-media") { exchange ->
                val parts = multipart(exchange.requestHeaders.getFirst("Content-Type").orEmpty(), exchange.requestBody.readBytes())
                val brand = parts["brand"]?.decodeToString().orEmpty()
                val token = parts["accessToken"]?.decodeToString().orEmpty()
                val taskId = "task-${ids.incrementAndGet()}"
                uploads += mapOf("brand" to brand, "owner" to token, "type" to parts["type"]?.decodeToString().orEmpty(),
                    "extension" to parts["extension"]?.decodeToString().orEmpty(), "file" to (parts["file"] ?: ByteArray(0)))
                val body = JSONObject().put("status", true).put("message", taskId).toString().toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
                // The upload is processed after the answer (as a media service does): its task completes a moment later.
                Thread {
                    Thread.sleep(300)
                    val kept = Kept(taskId, brand, token, parts["type"]?.decodeToString() ?: "image", "$uploadUrl$taskId", taskId, Instant.now())
                    messages += kept
                    members.filter { it.second == brand to token }.map { it.first }.plus(listOfNotNull(tasks[taskId])).distinct()
                        .forEach { completed(it, kept) }
                }.start()
            }
            start()
        }
        return this
    }

    fun stop() {
        http?.stop(0)
        sockets.stop(1000)
    }

    /** The chat's host writes [text] to every member of [brand]'s chat. */
    fun postAsHost(brand: String, text: String) {
        val kept = Kept("msg-${ids.incrementAndGet()}", brand, "host", "text", text, null, Instant.now())
        messages += kept
        socketIo.namespace("/").broadcast(brand, "chat-messages", JSONArray().put(json(kept, "")))
    }

    private fun subscribe(socket: SocketIoSocket, payload: JSONObject) {
        val brand = payload.optString("brand")
        val token = payload.optString("accessToken")
        members += socket to (brand to token)
        socket.joinRoom(brand)
        val after = payload.opt("lastMessage")?.let { runCatching { Instant.parse(it.toString()) }.getOrNull() }
        val history = messages.filter { it.brand == brand && (after == null || it.time.isAfter(after)) }
        socket.send("chat-messages", JSONArray(history.map { json(it, token) }))
    }

    private fun chatMessage(socket: SocketIoSocket, text: String, ack: SocketIoSocket.ReceivedByLocalAcknowledgementCallback?) {
        val (brand, token) = members.firstOrNull { it.first == socket }?.second ?: return
        val taskId = "task-${ids.incrementAndGet()}"
        ack?.sendAcknowledgement(taskId)
        val kept = Kept("msg-${ids.incrementAndGet()}", brand, token, "text", text, taskId, Instant.now())
        messages += kept
        socket.broadcast(brand, "chat-messages", JSONArray().put(json(kept, "")))
        completed(socket, kept)
    }

    private fun completed(socket: SocketIoSocket, kept: Kept) = socket.send(
        "chat-job-completion",
        JSONObject().put("id", kept.id).put("taskId", kept.taskId).put("owner", kept.owner).put("timestamp", kept.time.toString()).put("isOwner", true)
    )

    /** A message as the chat sends it to the member with access token [token]. */
    private fun json(kept: Kept, token: String) = JSONObject()
        .put("id", kept.id).put("type", kept.type).put("timestamp", kept.time.toString())
        .put("isOwner", kept.owner == token).put("owner", kept.owner).put("taskId", kept.taskId)
        .put(if (kept.type == "text") "message" else kept.type, kept.body)

    /** One WebSocket connection as engine.io's server sees it. */
    private class Connection(private val conn: WebSocket, handshake: ClientHandshake) : EngineIoWebSocket() {
        private val query = handshake.resourceDescriptor.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        private val headers = handshake.iterateHttpFields().asSequence().associateWith { listOf(handshake.getFieldValue(it)) }

        override fun getQuery(): Map<String, String> = query
        override fun getConnectionHeaders(): Map<String, List<String>> = headers
        override fun write(message: String) = conn.send(message)
        override fun write(message: ByteArray) = conn.send(message)
        override fun close() = conn.close()
    }

    companion object {
        /** The parts of a multipart/form-data body, by name. */
        fun multipart(contentType: String, body: ByteArray): Map<String, ByteArray> {
            val boundary = ("--" + contentType.substringAfter("boundary=").trim('"')).toByteArray()
            val parts = HashMap<String, ByteArray>()
            var start = indexOf(body, boundary, 0)
            while (start >= 0) {
                val headerStart = start + boundary.size + 2
                val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
                val next = indexOf(body, boundary, headerStart)
                if (headerEnd < 0 || next < 0) break
                val name = Regex("name=\"([^\"]*)\"").find(String(body, headerStart, headerEnd - headerStart))?.groupValues?.get(1)
                if (name != null) parts[name] = body.copyOfRange(headerEnd + 4, next - 2)
                start = next
            }
            return parts
        }

        private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
            outer@ for (i in from..data.size - pattern.size) {
                for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
                return i
            }
            return -1
        }
    }
}
