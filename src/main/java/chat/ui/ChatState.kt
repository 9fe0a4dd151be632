/*
 * Chat screen state; the controller stays null until a chat is created.
 */
package chat.ui

import api.ChatController

data class ChatState(
    val chatController: ChatController?
)
