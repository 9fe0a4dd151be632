package api

import android.util.Log
import app.chat.ChatScreenTracker
import chat.ChatSession
import chat.ChatStore
import chat2.Configuration
import chat2.Message
import chat2.MessageStatus
import chat2.Task
import config.ChatConfig
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ChatController(
    configuration: Configuration,
    private val listener: ChatScreenTracker?,
) : ChatStore {

    internal var socketController: SocketController? = null

    internal var mediaController: MediaController2? = null

    var storageApi: StorageApi? = null

    private val session = ChatSession()

    override fun getSession(): ChatSession = session

    // The config entry that matches both the brand and the environment, if any.
    val config: ChatConfig? = ChatConfig.entries.firstOrNull {
        it.brand == configuration.brand && it.environment == configuration.environment
    }

    private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Log.d("exe", e.message.toString())
    }

    /**
     * Calls the listener before the upload starts, so it fires even when the upload later fails or
     * mediaController is null.
     */
    override fun sendMedia(file: File) {
        listener?.trackPageView()
        // The SupervisorJob keeps one failed upload from cancelling other work in ioScope. The
        // handler only logs the error.
        ioScope.launch(exceptionHandler) {
            mediaController?.upload(file)
        }
    }

    /**
     * Same order as sendMedia: the listener is told first. If socketController is null, nothing is
     * sent.
     */
    override fun sendMessage(input: String) {
        listener?.trackPageView()
        ioScope.launch(exceptionHandler) {
            socketController?.sendMessage(input)
        }
    }

    /**
     * Shows the messages kept in [storage] (oldest first), then opens the chat's socket, asking only
     * for what came after the newest of them. Without a config for the brand and environment the
     * chat stays disconnected.
     */
    fun connect(accessToken: String, storage: StorageApi) {
        storageApi = storage
        val config = config ?: return
        mediaController = MediaController2(config, accessToken) { onChatMessage(it) }
        ioScope.launch(exceptionHandler) {
            val stored = storage.getAllMessages().sortedBy { it.timestamp }
            session.messages.value = ArrayList(stored)
            socketController = openChatSocket(config, accessToken, stored.lastOrNull()?.timestamp)
        }
    }

    /** A new or changed message: shown, and kept in storage. */
    internal fun onChatMessage(message: Message) {
        session.addMessage(message)
        ioScope.launch(exceptionHandler) { storageApi?.insertOrUpdate(message) }
    }

    /** The server finished the task of a sent message: it now shows, and is kept, as SENT. */
    internal fun onTaskProcessed(task: Task) {
        session.messages.value.firstOrNull { it.externalId == task.taskId }?.let {
            session.addMessage(it.copy(timestamp = task.timestamp, status = MessageStatus.SENT))
        }
        ioScope.launch(exceptionHandler) { storageApi?.onTaskProcessed(task) }
    }

    /** A message already stored (same id) is updated, any other is inserted (the insert aborts on an existing id). */
    private suspend fun StorageApi.insertOrUpdate(message: Message) {
        if (getAllMessages().any { it.id == message.id }) updateMessage(message) else insertMessage(message)
    }
}
