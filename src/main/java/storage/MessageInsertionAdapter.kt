/*
 * Binds a Message's fields to the positional parameters of an INSERT into the messages table for
 * Room. Null text fields become SQL NULL, and the timestamp is written as an ISO-8601 UTC string.
 * Status and type are turned into strings through MessageDaoImpl.
 */
package storage

import be.zaltator.chat.core.handler.storage.MessageDatabase
import chat2.Message
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import java.time.Instant
import java.time.format.DateTimeFormatter

class MessageInsertionAdapter(val dao: MessageDaoImpl, database: MessageDatabase) : EntityInsertionAdapter<Message>(database) {
    override fun createQuery(): String {
        // The column order here fixes bind indices 1 to 6. OR ABORT makes a constraint conflict
        // fail the statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `messages` (`message`,`timestamp`,`status`,`externalId`,`type`,`id`) VALUES (?,?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, obj: Message) {
        val entity = obj as Message
        if (entity.message == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.message)
        }
        // Timestamp is stored as an ISO-8601 instant
        val timestamp = entity.timestamp
        // ISO_INSTANT always formats in UTC. For example, a time of 1500 ms gives
        // "1970-01-01T00:00:01.500Z", while a null timestamp leaves the column NULL.
        val _tmp: String? = if (timestamp != null) {
            val instant = Instant.ofEpochMilli(timestamp.time)
            DateTimeFormatter.ISO_INSTANT.format(instant)
        } else {
            null
        }
        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmp)
        }
        // Status and type are bound with bindString without a null branch, so their converters
        // must return a non-null string.
        val _tmp_1: String = `MessageDaoImpl`.`statusToString`(dao, entity.status)
        statement.bindString(3, _tmp_1)
        val _tmp_2: String? = entity.externalId
        if (_tmp_2 == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmp_2)
        }
        val _tmp_3: String = `MessageDaoImpl`.`typeToString`(dao, entity.type)
        statement.bindString(5, _tmp_3)
        val _tmp_4: String? = entity.id
        if (_tmp_4 == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, _tmp_4)
        }
    }
}
