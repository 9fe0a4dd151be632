/*
 * Passes the message to uploadApi.sendMessage; skipped when uploadApi is null.
 */
package api

import chat2.Message

internal suspend fun AirChatController.sendMessage(message: Message) {
  uploadApi?.sendMessage(message)
}
