/*
 * Implements StorageApi on top of the message DAO. Reads, inserts and updates pass straight
 * through to it. When a task is processed, the handler finds the message whose id equals the task
 * id, copies the task's timestamp onto it, marks it SENT and writes it back.
 */
package storage

import api.StorageApi
import be.zaltator.chat.core.handler.storage.MessageDatabase
import chat2.Message
import chat2.MessageStatus
import chat2.Task
import kotlinx.coroutines.coroutineScope

class StorageHandler(val database: MessageDatabase) : StorageApi {
    override suspend fun getAllMessages(): List<Message> {
        return database.messageDao().getAllMessages()
    }

    override suspend fun onTaskProcessed(task: Task) {
        // Marks the stored message of the task as sent
        coroutineScope {
            // If no message has that id, the task changes nothing and no row is inserted.
            database.messageDao().getMessageById(task.taskId)?.let {
                it.timestamp = task.timestamp
                it.status = MessageStatus.SENT
                database.messageDao().updateMessage(it)
            }
        }
    }

    override suspend fun insertMessage(message: Message) {
        database.messageDao().insertMessage(message)
    }

    override suspend fun updateMessage(message: Message) {
        database.messageDao().updateMessage(message)
    }
}
