/*
 * Routes player state to listeners, encodes session events to bytes, evaluates a power transfer
 * curve, and forwards the controller's c to a remote callback. Each method casts target to its own
 * type.
 */
package androidx.media3.session

import android.os.RemoteException
import android.util.Log

class SessionEventLogger(
    val target: Any,
    val kind: Int
) :
    y2_2.c_2,
    mediautil.ListenerSet.ListenerEvent,
    transport.Transformer,
    colorspace.DoubleTransform {
    override fun invoke(obj: Any) {
        val listener = obj as mediacommon.Player.PlayerEventListener
        when (kind) {
            1 -> {
                val state = target as u8_2
                listener.onStatusChanged(state.x)
            }
            else -> {
                val callback = target as MediaControllerImplLegacy.c_2
                listener.onStateChanged(callback.a.v)
            }
        }
    }

    override fun apply(obj: Any): Any? {
        val event = obj as sessions.SessionEvent
        val encoded = sessions.SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: " + encoded)
        // The encoded text is logged at debug level before being converted with the default
        // charset.
        return encoded.toByteArray(charsets.TextCharsets.DEFAULT)
    }

    override fun evaluateCurve(d: Double): Double {
        val params = target as colorspace.TransferParameters
        val b = params.b
        // For x ≥ e it gives (b·x + c)^a, else d·x. With a=2, b=1, c=0, d=0.5, e=1, x=3 gives 9
        // and x=0.5 gives 0.25.
        if (d >= params.e) {
            return Math.pow((b * d) + params.c, params.a)
        }
        return d * params.d
    }

    @Throws(RemoteException::class)
    override fun c(
        callback: p_2,
        i2: Int
    ) {
        val controller = target as y2_2
        callback.L0(controller.c, i2)
    }
}
