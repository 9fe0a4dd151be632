package be.zaltator.chat.core.handler.storage

import androidx.room.RoomDatabase
import storage.MessageDao

/**
 * The chat's Room database: one table, `messages` (see [MessageDatabase_Impl], which is what
 * Room.databaseBuilder instantiates for this class).
 */
abstract class MessageDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao
}
