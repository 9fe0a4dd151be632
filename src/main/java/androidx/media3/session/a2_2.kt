/*
 * Bundles unrelated callbacks into one class: a listener-set event, a Play services failure
 * listener, a deferred provider handler, an iteration-finished event and a double function. Field
 * b carries the object each callback casts to, and field a picks the branch of the one-argument
 * invoke. The provider handler registers an analytics listener and retries under a second origin
 * if that fails. On success it replays the queued items and installs the new receiver and logger.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.media3.session

import android.graphics.ColorSpace
import android.util.Log
import app.cast.CastController
import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.TimeUnit
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.inject.Deferred.DeferredHandler
import com.google.firebase.inject.Provider

class a2_2 : ListenerSet.Event<Any>, OnFailureListener, DeferredHandler<Any>, ListenerSet.IterationFinishedEvent<Any>, DoubleFunction {
    // Selects which callback variant this instance runs.
    @JvmField val a: Int
    @JvmField val b: Any?

    constructor(o: Any?, i: Int) {
        a = i
        b = o
    }

    /**
     * The event time is not kept; a is fixed at 4, which sends invoke(Any) to its non-zero branch.
     */
    constructor(eventTime: AnalyticsListener.EventTime?, list: List<*>?) {
        a = 4
        b = list
    }

    override fun handle(provider: Provider<Any>) {
        val proxy = b as fp.a_2
        val logger = gp.e_2.a
        logger.b("AnalyticsConnector now available.")
        val connector = provider.get() as AnalyticsConnector
        val eventHandler = hp.e_2(connector)
        val listener = fp.b_2()
        // Registration returns null when it fails, which triggers one retry under the "crash"
        // origin; only a non-null handle from either try leads to the replay below.
        var handle = connector.registerAnalyticsConnectorListener("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            handle = connector.registerAnalyticsConnectorListener("crash", listener)
            if (handle != null) {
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
            // The replay and the swap both happen while holding the proxy's monitor, so other code
            // synchronizing on that proxy sees them as one step.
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
            logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun invoke(o: Any, flags: FlagSet) {
        val listener = o as Player.Listener
        val player = b as androidx.media3.exoplayer.f_2
        listener.onEvents(player.f, Player.Events(flags))
    }

    /**
     * Maps d through the EOTF of the RGB color space held in b.
     */
    override fun invoke(d: Double): Double {
        return (b as ColorSpace.Rgb).eotf.applyAsDouble(d)
    }

    override fun invoke(o: Any) {
        when (a) {
            0 -> (o as Player.Listener).onCues((b as PlayerInfo).cueGroup)
            else -> o as AnalyticsListener
        }
    }

    /**
     * Empties contextCallbacks after logging, so callbacks waiting for the context are dropped
     * rather than kept for a context that failed to start.
     */
    override fun onFailure(exception: Exception) {
        val controller = b as CastController
        Log.e("CastController", "Failed to initialize CastContext", exception)
        controller.contextCallbacks.clear()
    }
}
