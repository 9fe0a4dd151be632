/*
 * Implements MessageDao for the messages table on a RoomDatabase, running every operation through
 * CoroutinesRoom.execute so callers suspend on a Continuation. Writes go through the insertion or
 * update adapter inside an explicit transaction. Reads bind a RoomSQLiteQuery, map cursor rows to
 * Message objects, and close the cursor and release the query in finally. Status and type columns
 * become enums by exact, case-sensitive name match in the static switch helpers, which throw
 * IllegalArgumentException on unknown values. Timestamps are parsed with Instant.parse.
 */
package storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.Unit;

import be.zaltator.chat.core.handler.storage.MessageDatabase;

import androidx.room.CoroutinesRoom;

import chat2.Message;
import chat2.MessageStatus;
import chat2.MessageType;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageDaoImpl implements MessageDao {
    /**
     * Shared by every operation: it opens the write transactions and runs the read queries.
     */
    public final RoomDatabase database;

    public final MessageInsertionAdapter insertionAdapter;

    /**
     * Its statement is borrowed with acquire and must be handed back with release after each use,
     * as updateMessage does.
     */
    public final MessageUpdateAdapter updateAdapter;

    public final MessageConverters converter = new MessageConverters();

    /**
     * Both adapters get this DAO and the same database instance that the read and write methods
     * use.
     */
    public MessageDaoImpl(MessageDatabase __database) {
        this.database = __database;
        this.insertionAdapter = new MessageInsertionAdapter(this, __database);
        this.updateAdapter = new MessageUpdateAdapter(this, __database);
    }

    /**
     * Maps each status constant to its own name, so SENT gives "SENT"; the dao argument is not
     * read. A null value throws NullPointerException at the switch, and default covers any
     * constant without a case.
     */
    public static String __MessageStatus_enumToString(MessageDaoImpl dao, MessageStatus _value) {
        switch(_value) {
            case RECEIVED: {
                return "RECEIVED";
            }
            case PROCESSING: {
                return "PROCESSING";
            }
            case SENT: {
                return "SENT";
            }
            case FAILED: {
                return "FAILED";
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
    }

    /**
     * Inverse of the status-to-string mapping, matched case-sensitively: "SENT" gives SENT, but
     * "sent" throws IllegalArgumentException. A null string throws NullPointerException, because a
     * String switch calls hashCode.
     */
    public static MessageStatus __MessageStatus_stringToEnum(MessageDaoImpl dao, String _value) {
        switch (_value) {
            case "RECEIVED":
                return MessageStatus.RECEIVED;
            case "PROCESSING":
                return MessageStatus.PROCESSING;
            case "SENT":
                return MessageStatus.SENT;
            case "FAILED":
                return MessageStatus.FAILED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Same scheme for MessageType with three cases; for example, IMAGE gives "IMAGE".
     */
    public static String __MessageType_enumToString(MessageDaoImpl dao, MessageType _value) {
        switch(_value) {
            case TEXT: {
                return "TEXT";
            }
            case IMAGE: {
                return "IMAGE";
            }
            case VIDEO: {
                return "VIDEO";
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
    }

    /**
     * Any text other than the three exact names, such as "Text", throws IllegalArgumentException.
     * That exception fails the whole read that loaded the row.
     */
    public static MessageType __MessageType_stringToEnum(MessageDaoImpl dao, String _value) {
        switch (_value) {
            case "TEXT":
                return MessageType.TEXT;
            case "IMAGE":
                return MessageType.IMAGE;
            case "VIDEO":
                return MessageType.VIDEO;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /** The adapters' name for {@link #__MessageStatus_enumToString}. */
    public static String statusToString(MessageDaoImpl dao, MessageStatus _value) {
        return __MessageStatus_enumToString(dao, _value);
    }

    /** The adapters' name for {@link #__MessageType_enumToString}. */
    public static String typeToString(MessageDaoImpl dao, MessageType _value) {
        return __MessageType_enumToString(dao, _value);
    }

    /**
     * The Callable runs inside CoroutinesRoom.execute with inTransaction set to true, and it also
     * opens its own transaction around the insert.
     */
    @Override
    public final Object insertMessage(Message message, Continuation<? super Unit> $completion) {
        final Callable<Unit> _implResult = new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // Begun before the try, so the finally ends only a transaction that actually
                // started.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(message);
                    // Reached only if insert returns normally; if it throws, this is skipped and
                    // endTransaction discards the insert.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        // The Object return follows the Kotlin suspend convention: it is either the Unit result or
        // the coroutine-suspended marker.
        return CoroutinesRoom.execute(database, true, _implResult, $completion);
    }

    /**
     * Runs the update adapter's statement in a transaction. The row count from executeUpdateDelete
     * is discarded, so a message matching no row completes without error.
     */
    @Override
    public final Object updateMessage(Message message, Continuation<? super Unit> $completion) {
        final Callable<Unit> _implResult = new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The statement is borrowed for this call only, and the inner finally returns
                    // it even when binding or execution throws.
                    final SupportSQLiteStatement _stmt = updateAdapter.acquire();
                    try {
                        updateAdapter.bind(_stmt, message);
                        _stmt.executeUpdateDelete();
                    } finally {
                        updateAdapter.release(_stmt);
                    }
                    // Reached only when the statement ran without throwing; otherwise
                    // endTransaction rolls the update back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, _implResult, $completion);
    }

    /**
     * Loads every row without ORDER BY, so list order is whatever SQLite returns. An empty table
     * yields an empty list, not null.
     */
    @Override
    public final Object getAllMessages(Continuation<? super List<Message>> $completion) {
        final String _sql = "SELECT * FROM messages";
        // Takes zero bind arguments; the query is acquired here, outside the Callable, and
        // released in the Callable's finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets cancelling the calling coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false argument runs the read outside a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Message>>() {
            @Override
            public final List<Message> call() throws Exception {
                final RoomSQLiteQuery _statement_1 = _statement;
                final Cursor _cursor = DBUtil.query(database, _statement_1, false, null);
                try {
                    // Column positions are looked up by name once per query, so SELECT * works
                    // whatever the column order. A missing column throws IllegalArgumentException
                    // before any row is read.
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Presized to the cursor's row count.
                    final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpMessage;
                        // Each nullable text column checks isNull first, so SQL NULL becomes Java
                        // null.
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        Date _tmpTimestamp;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTimestamp);
                        }
                        // Timestamps are stored as ISO-8601 text; unparsable values read as null.
                        if (_tmp != null) {
                            try {
                                _tmpTimestamp = Date.from(Instant.parse(_tmp));
                            } catch (Exception e) {
                                _tmpTimestamp = null;
                            }
                        } else {
                            _tmpTimestamp = null;
                        }
                        final MessageStatus _tmpStatus;
                        final String _tmp_1;
                        // Status is read without an isNull check, so a NULL status makes the read
                        // fail, either in getString or in the enum conversion.
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                        _tmpStatus = __MessageStatus_stringToEnum(MessageDaoImpl.this, _tmp_1);
                        final String _tmpExternalId;
                        if (_cursor.isNull(_cursorIndexOfExternalId)) {
                            _tmpExternalId = null;
                        } else {
                            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                        }
                        final MessageType _tmpType;
                        final String _tmp_2;
                        // Type follows the same rule as status: NULL or an unknown name fails the
                        // whole list.
                        _tmp_2 = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __MessageType_stringToEnum(MessageDaoImpl.this, _tmp_2);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        // Arguments follow Message's parameter order: text, timestamp, status,
                        // externalId, type, id.
                        final Message _item = new Message(_tmpMessage, _tmpTimestamp, _tmpStatus, _tmpExternalId, _tmpType, _tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both run even when
                    // mapping a row throws.
                    _cursor.close();
                    _statement_1.release();
                }
            }
        }, $completion);
    }

    /**
     * Looks up by externalId, not id, and returns the first matching row or null. A null
     * externalId is bound as NULL, and SQL's externalId = NULL is never true, so that call always
     * returns null.
     */
    @Override
    public final Object getMessageById(String externalId, Continuation<? super Message> $completion) {
        final String _sql = "SELECT * FROM messages WHERE externalId = ?";
        // One placeholder; bind indexes start at 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (externalId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, externalId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Message>() {
            @Override
            public final Message call() throws Exception {
                final RoomSQLiteQuery _statement_1 = _statement;
                final Cursor _cursor = DBUtil.query(database, _statement_1, false, null);
                try {
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final Message _result;
                    // moveToFirst returns false on an empty result; any matches after the first
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        Date _tmpTimestamp;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTimestamp);
                        }
                        // Timestamps are stored as ISO-8601 text; unparsable values read as null.
                        if (_tmp != null) {
                            try {
                                _tmpTimestamp = Date.from(Instant.parse(_tmp));
                            } catch (Exception e) {
                                _tmpTimestamp = null;
                            }
                        } else {
                            _tmpTimestamp = null;
                        }
                        final MessageStatus _tmpStatus;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
                        _tmpStatus = __MessageStatus_stringToEnum(MessageDaoImpl.this, _tmp_1);
                        final String _tmpExternalId;
                        if (_cursor.isNull(_cursorIndexOfExternalId)) {
                            _tmpExternalId = null;
                        } else {
                            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                        }
                        final MessageType _tmpType;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __MessageType_stringToEnum(MessageDaoImpl.this, _tmp_2);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        _result = new Message(_tmpMessage, _tmpTimestamp, _tmpStatus, _tmpExternalId, _tmpType, _tmpId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Same cleanup order as getAllMessages: close the cursor, then release the
                    // query.
                    _cursor.close();
                    _statement_1.release();
                }
            }
        }, $completion);
    }
}
