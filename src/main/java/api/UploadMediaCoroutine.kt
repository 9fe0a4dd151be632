/*
 * Inserts a given message into the controller's storage and does nothing while no storage is set.
 */
package api

import chat2.Message

internal class UploadMediaCoroutine(
    private val controller: ChatController,
    private val message: Message,
) {
    suspend fun execute() {
        controller.storageApi?.insertMessage(message)
    }
}
