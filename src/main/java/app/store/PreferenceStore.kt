/*
 * PreferenceStore keeps two untyped fields whose contents depend on the constructor, and each
 * method casts them back. Type 2 holds state flows for the chat state and the message list. The
 * task constructor lets onComplete drop a completion source from the pending set. The database
 * constructor backs the preference DAO methods. Calling a method on an instance built for another
 * role throws ClassCastException.
 */
package app.store

import androidx.work.impl.WorkDatabase
import chat.ChatControllerState
import chat.ChatKind
import chat2.Message
import collections.ReferenceMap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import database.ActionButtonsUiState
import database.RoomStatement
import dbutils.DbUtil
import flows.StateFlows
import fw.p1_2
import preferences.PreferenceDao
import preferences.PreferenceEntity
import preferences.PreferenceInsertAdapter
import java.util.concurrent.atomic.AtomicReference
import tasks.PendingTasks

class PreferenceStore : PreferenceDao, OnCompleteListener<Any?> {

    // Meaning of both fields depends on the constructor used.
    val primary: Any
    val secondary: Any

    constructor(type: Int) {
        when (type) {
            2 -> {
                primary = StateFlows.create(ChatControllerState.INITIAL)
                secondary = StateFlows.create(ArrayList<Any?>())
            }
            else -> {
                // Every type other than 2 stores these, and no method here reads them.
                primary = AtomicReference<Any?>()
                secondary = ReferenceMap<Any?, Any?>()
            }
        }
    }

    constructor(tasks: PendingTasks, source: TaskCompletionSource<*>) {
        primary = tasks
        secondary = source
    }

    constructor(database: WorkDatabase) {
        primary = database
        secondary = PreferenceInsertAdapter(database, 1)
    }

    @Suppress("RedundantIf")
    override fun getLongPreference(key: String): Long? {
        val statement = RoomStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindString(1, key)
        val instrument = primary as ActionButtonsUiState
        instrument.assertNotSuspendingTransaction()
        val query = DbUtil.query(instrument, statement)
        try {
            // No row and a NULL long_value both give null; for a missing key, moveToFirst is
            // false.
            return if (query.moveToFirst()) {
                if (query.isNull(0)) {
                    null
                } else {
                    query.getLong(0)
                }
            } else {
                null
            }
        } finally {
            // The finally block closes the cursor and releases the statement, even when reading
            // throws.
            query.close()
            statement.release()
        }
    }

    override fun insert(preference: PreferenceEntity) {
        val instrument = primary as ActionButtonsUiState
        instrument.assertNotSuspendingTransaction()
        // If the insert throws, setTransactionSuccessful is skipped, and endTransaction still runs
        // in finally.
        instrument.beginTransaction()
        try {
            (secondary as PreferenceInsertAdapter).insert(preference)
            instrument.setTransactionSuccessful()
        } finally {
            instrument.endTransaction()
        }
    }

    fun addMessage(message: Message) {
        val instrument = secondary as p1_2<Any?>
        // The loop copies the current list rather than changing it, and retries with a fresh copy
        // until l accepts the swap from the value it read.
        do {
            val expect = instrument.value
            val flow = ArrayList<Any?>(expect as ArrayList<Any?>)
            flow.add(message)
        } while (!instrument.l(expect, flow))
    }

    fun updateState(state: ChatControllerState) {
        val instrument = primary as p1_2<ChatControllerState>
        // Once the state's type is EXCEPTION, this method ignores every later update. The check
        // runs only once, before the retry loop.
        if (instrument.value.type == ChatKind.EXCEPTION) {
            return
        }
        do {
            val expect = instrument.value
        } while (!instrument.l(expect, state))
    }

    /**
     * Removes the source from pending under the shared lock, whatever the task's outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        with(primary as PendingTasks) {
            synchronized(lock) {
                pending.remove(secondary as TaskCompletionSource<*>)
                return@with
            }
        }
    }

}
