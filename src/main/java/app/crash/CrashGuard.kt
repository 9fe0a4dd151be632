package app.crash

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

/**
 * Remembers objects whose code has thrown and, when reporting is on,
 * passes the throwable on to the crash report.
 */
object CrashGuard {
    /** Objects that have thrown; held weakly so they can still be collected. */
    @JvmField
    val ignoredObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    /** When `false`, [report] does nothing. */
    @JvmField
    var enabled: Boolean = false

    /** Marks [`object`] as ignored and, if reporting is on, reports [throwable]. */
    @JvmStatic
    fun report(throwable: Throwable, `object`: Any) {
        // Does nothing until enabled.
        if (!enabled) return

        // The object is marked ignored before the reporter check, so isIgnored turns true even
        // when no reporter is present.
        ignoredObjects += `object`

        // Without a reporter, the throwable goes nowhere; only the ignored mark above takes
        // effect.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
    }

    /** Whether [`object`] is already in the ignored set. */
    @JvmStatic
    fun isIgnored(`object`: Any): Boolean = `object` in ignoredObjects
}
