/*
 * Forwards the event to uploadApi; it does nothing when uploadApi is null.
 */
package api

import chat2.Message

internal suspend fun AirChatController.messageEvent(message: Message) {
  uploadApi?.messageEvent(message)
}
