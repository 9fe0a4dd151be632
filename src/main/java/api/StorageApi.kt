package api

import chat2.Message
import chat2.Task

/**
 * Where a chat keeps its messages on the device: all of them, new and changed ones, and the
 * completion of a message's upload task.
 */
interface StorageApi {
    suspend fun getAllMessages(): List<Message>

    /** Marks the message of [task] as sent. */
    suspend fun onTaskProcessed(task: Task)

    suspend fun insertMessage(message: Message)

    suspend fun updateMessage(message: Message)
}
