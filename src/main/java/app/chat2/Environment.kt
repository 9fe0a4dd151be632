package app.chat2

import android.content.Context
import androidx.preference.PreferenceManager
import org.koin.core.context.GlobalContext

/**
 * The chat backend a chat talks to: the socket.io server of the live chat and the media upload
 * service, per environment. The addresses are stand-in hosts, one per environment; the app's
 * settings [CHAT_SOCKET_URL] and [CHAT_UPLOAD_URL] (default shared preferences) point every
 * environment at another chat server (the chat stand-in of a local run).
 */
enum class Environment(private val defaultSocketUrl: String, private val defaultUploadUrl: String) {
    Production("https://chat.example", "https://chat-upload.example/"),
    Staging("https://chat-stag.example", "https://chat-upload-stag.example/"),
    Development("https://chat-dev.example", "https://chat-upload-dev.example/");

    val socketUrl: String get() = setting(CHAT_SOCKET_URL) ?: defaultSocketUrl

    val uploadUrl: String get() = setting(CHAT_UPLOAD_URL) ?: defaultUploadUrl

    companion object {
        /** The setting with the chat's socket.io address, as http://host:port. */
        const val CHAT_SOCKET_URL = "chat_socket_url"

        /** The setting with the chat's upload address, as http://host:port/ (ending in "/"). */
        const val CHAT_UPLOAD_URL = "chat_upload_url"

        private fun setting(key: String): String? = GlobalContext.getOrNull()?.getOrNull<Context>()
            ?.let { PreferenceManager.getDefaultSharedPreferences(it).getString(key, null) }
    }
}
