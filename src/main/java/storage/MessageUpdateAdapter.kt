/*
 * Binds a Message to an UPDATE of the messages table for Room, matching the row by id. It uses the
 * same field conversions as the insertion adapter: NULL for missing text, an ISO-8601 UTC string
 * for the timestamp, and converter strings for status and type.
 */
package storage

import be.zaltator.chat.core.handler.storage.MessageDatabase
import chat2.Message
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import java.time.Instant
import java.time.format.DateTimeFormatter

class MessageUpdateAdapter(val dao: MessageDaoImpl, database: MessageDatabase) : EntityDeletionOrUpdateAdapter<Message>(database) {
    override fun createQuery(): String {
        // There are seven placeholders. The first six set the columns in the order bound below,
        // and the seventh is the WHERE id. Because id is both set and matched from the same value,
        // the row keeps its id.
        return "UPDATE OR ABORT `messages` SET `message` = ?,`timestamp` = ?,`status` = ?,`externalId` = ?,`type` = ?,`id` = ? WHERE `id` = ?"
    }

    public override fun bind(statement: SupportSQLiteStatement, obj: Message) {
        val entity = obj as Message
        if (entity.message == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, entity.message)
        }
        // Timestamp is stored as an ISO-8601 instant
        val timestamp = entity.timestamp
        // ISO_INSTANT formats in UTC. For example, a time of 0 ms gives "1970-01-01T00:00:00Z".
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
        // Parameter 7 selects the row to update. If the id is null it binds NULL, and in SQL "id =
        // NULL" is never true, so no row is updated.
        val _tmp_5: String? = entity.id
        if (_tmp_5 == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmp_5)
        }
    }
}
