/*
 * Gives Room the runtime parts of the chat message database: an open helper whose delegate
 * creates, drops and validates the single messages table, an invalidation tracker watching that
 * table, and the DAO. Room calls createOpenHelper and createInvalidationTracker while building the
 * database. The DAO is made on first use and shares this database instance.
 */
package be.zaltator.chat.core.handler.storage

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import storage.MessageDao
import storage.MessageDaoImpl

/**
 * The implementation Room looks up for [MessageDatabase] (the `_Impl` suffix is Room's rule),
 * written in the form Room's compiler gives it: the schema of the `messages` table, whose columns
 * are the ones [MessageDaoImpl] and its adapters read and bind, keyed by the message id.
 */
@Suppress("RestrictedApi")
class MessageDatabase_Impl : MessageDatabase() {

    /**
     * The DAO is built once on first call and reused, so every caller shares one DAO bound to this
     * database.
     */
    private val dao: MessageDao by lazy { MessageDaoImpl(this) }

    override fun messageDao(): MessageDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // IDENTITY_HASH is passed as both the identity hash and the legacy hash. RoomOpenHelper
        // compares it with the hash stored in an existing file.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_MESSAGES)
                // The master table and its hash row are written right after the schema, so a new
                // file records which schema it holds from its first open.
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `messages`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Starts change tracking on each open, which the tracker built by
                // createInvalidationTracker relies on.
                internalInitInvalidationTracker(db)
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {}

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = HashMap<String, TableInfo.Column>(6)
                for (name in listOf("message", "timestamp", "status", "externalId", "type")) {
                    // This must match CREATE_MESSAGES column by column. status and type are NOT
                    // NULL. id is NOT NULL and primary key position 1. The other four columns are
                    // nullable, with position 0.
                    val notNull = name == "status" || name == "type"
                    columns[name] = TableInfo.Column(name, "TEXT", notNull, 0, null, TableInfo.CREATED_FROM_ENTITY)
                }
                columns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                val expected = TableInfo("messages", columns, HashSet(), HashSet())
                val existing = TableInfo.read(db, "messages")
                return if (expected == existing) {
                    RoomOpenHelper.ValidationResult(true, null)
                } else {
                    RoomOpenHelper.ValidationResult(false, "messages(storage.Message).\n Expected:\n$expected\n Found:\n$existing")
                }
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        // The file name and the SQLite open helper factory both come from Room's configuration.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), "messages")

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // The rows are deleted inside a transaction. The WAL checkpoint and VACUUM run in
            // finally, after endTransaction, because VACUUM cannot run inside a transaction; the
            // inTransaction check guards that case.
            db.execSQL("DELETE FROM `messages`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        mapOf(MessageDao::class.java to emptyList())

    private companion object {
        const val VERSION = 1
        // This value is written into room_master_table when the tables are created. It is checked
        // on later opens, and a file with a different hash is refused.
        const val IDENTITY_HASH = "messages-v1-message-timestamp-status-externalId-type-id"
        const val CREATE_MESSAGES = "CREATE TABLE IF NOT EXISTS `messages` (`message` TEXT, `timestamp` TEXT, " +
            "`status` TEXT NOT NULL, `externalId` TEXT, `type` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))"
    }
}
