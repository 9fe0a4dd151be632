package app.progress

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the shared preferences that hold the locally saved progress ("position,duration,epochMillis"
 * under each media key), for the progress tracker's lazy preferences. [kind] 0 is the progress
 * store, kept beside the migration flag's "...tracking.progress.migration" file.
 */
internal class ProgressStoreProvider(
    private val context: Context,
    private val kind: Int
) : () -> SharedPreferences {

    override fun invoke(): SharedPreferences = when (kind) {
        0 -> context.applicationContext.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE)
        else -> throw IllegalArgumentException("Unknown preference store $kind")
    }

    companion object {
        private const val PROGRESS_PREFS = "be.zaltator.player.lib.tracking.progress"
    }
}
