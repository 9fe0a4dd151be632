package plugin

import app.tracking.ContextPlugin
import app.tracking.PayloadHolder
import be.zaltator.eba.schemas.Debugger
import prefs.SharedPrefsStore

/**
 * While debugging is on, adds the debugger context with this install's session code to every
 * event, so its events can be picked out at the collector.
 */
class DebugPlugin : ContextPlugin() {

    override fun transform(chain: PayloadHolder): PayloadHolder =
        if (isDebugEnabled) chain + listOf(Debugger(sessionInstance)) else chain

    companion object {
        /** The code of this install, kept across launches. */
        var sessionInstance: String = ""

        var isDebugEnabled: Boolean = false

        /** Told when debugging is switched on or off, to keep that state. */
        var onEnable: (Boolean) -> Unit = {}
    }
}

/** How long a switched-on debug state lasts, in milliseconds (240 minutes). */
internal const val DEBUG_STATE_DURATION_MILLIS = 240L * 60L * 1000L

/**
 * Keeps the debug state: switching it on stores the time (debugging then lasts 240 minutes),
 * switching it off removes it.
 */
fun SharedPrefsStore.setDebugState(enabled: Boolean) {
    if (enabled) {
        prefs.edit().putLong("debug_state", System.currentTimeMillis()).apply()
    } else {
        prefs.edit().remove("debug_state").apply()
    }
}

/**
 * Ends a stored debug state once its 240 minutes are over, so it is not read again later.
 */
class DebugStateHandler(prefs: SharedPrefsStore) {
    init {
        val since = prefs.prefs.getLong("debug_state", -1L)
        if (since >= 0L && System.currentTimeMillis() - since >= DEBUG_STATE_DURATION_MILLIS) {
            prefs.setDebugState(false)
        }
    }
}
