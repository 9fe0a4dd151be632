package logging

import timber.log.Timber

/** The app's log: lines go to Timber, which the debug build plants a tree for. */
object Logger {

    /** An informational line (push registration, deep links, workers). */
    fun log(message: String) {
        Timber.i(message)
    }

    /** A debug line. */
    fun d(message: String) {
        Timber.d(message)
    }
}
