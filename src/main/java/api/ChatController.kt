package api

import android.util.Log
import app.chat.ChatScreenTracker
import chat.ChatSession
import chat.ChatStore
import chat2.Configuration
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
}
