/*
 * Suspending data-access contract for stored chat messages: insert, update, list all, and look up
 * by id.
 */
package storage

import chat2.Message

interface MessageDao {
    suspend fun insertMessage(message: Message)

    suspend fun updateMessage(message: Message)

    suspend fun getAllMessages(): List<Message>

    suspend fun getMessageById(id: String): Message?
}
