package androidx.media3.session

import android.graphics.ColorSpace
import android.util.Log
import app.cast.CastController
import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.TimeUnit

class a2_2 : e6.m_2.a_2, OnFailureListener, bq.a_2.a_3, e6.m_2.b_2, z1.i_2 {
    // Selects which callback variant this instance runs.
    @JvmField val a: Int
    /**
     * Its type depends on the interface called; each override casts it to what that callback
     * needs.
     */
    @JvmField val b: Any?

    constructor(o: Any?, i: Int) {
        a = i
        b = o
    }

    /**
     * This form always uses variant 4 and keeps only the list; the event time is not stored.
     */
    constructor(eventTime: l6.b_2.a_2?, list: List<*>?) {
        a = 4
        b = list
    }

    override fun a(provider: bq.b_2) {
        val proxy = b as fp.a_2
        val logger = gp.e_2.a
        logger.b("AnalyticsConnector now available.")
        val connector = provider.get() as ap.a_2
        val eventHandler = hp.e_2(connector)
        val listener = fp.b_2()
        // The "clx" origin is tried first; "crash" is tried only when that registration returns
        // null.
        var handle = connector.a("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            handle = connector.a("crash", listener)
            if (handle != null) {
                // The warning is logged only when the fallback origin succeeds.
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        if (handle != null) {
            logger.b("Registered Firebase Analytics listener.")
            val receiver = hp.d_2()
            val eventLogger = hp.c_2(eventHandler, TimeUnit.MILLISECONDS)
            // Replaying the queue and installing the new handlers happen under one lock on the
            // proxy, so other code locking the proxy sees either the old state or the complete
            // handoff.
            synchronized(proxy) {
                // Replays the items queued before the connector became available.
                for (item in proxy.c as ArrayList<ip.a_2>) {
                    receiver.b(item)
                }
                listener.b = receiver
                listener.a = eventLogger
                proxy.b = receiver
                proxy.a = eventLogger
            }
        } else {
            // Reached when both origins returned null.
            logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun d(o: Any?, flags: b6.q_2?) {
        val listener = o as b6.a0_2.c_2
        val player = b as androidx.media3.exoplayer.f_2
        listener.U(player.f, b6.a0_2.b_2(flags))
    }

    override fun h(d: Double): Double {
        return (b as ColorSpace.Rgb).eotf.applyAsDouble(d)
    }

    override fun invoke(o: Any?) {
        // Only variant 0 notifies the player listener; any other value just casts, so a wrong
        // argument type throws ClassCastException.
        when (a) {
            0 -> (o as b6.a0_2.c_2).u((b as u8_2).p)
            else -> o as l6.b_2
        }
    }

    override fun onFailure(exception: Exception) {
        val controller = b as CastController
        Log.e("CastController", "Failed to initialize CastContext", exception)
        // All callbacks are dropped once initialization fails.
        controller.callbacks.clear()
    }
}
