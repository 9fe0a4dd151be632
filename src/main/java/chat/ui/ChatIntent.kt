/*
 * Intents for the chat view model; CreateChat carries everything needed to open one chat.
 */
package chat.ui

import android.content.Context

sealed class ChatIntent()  {
    data class CreateChat(
        val chatId: String,
        val context: Context,
        val userMarketingId: String?,
        val accessToken: String

    ) : ChatIntent()
}
