/*
 * Dispatches player and analytics events, applies a color space's transfer function, opens SQLite
 * helpers and forwards bundles. Each interface method casts target to its own type. kind chooses
 * the branch only in invoke. The most involved path is f, which updates a connected controller's
 * commands and notifies only when the derived state changes.
 */
package androidx.media3.session

import android.content.Context
import android.graphics.ColorSpace
import android.os.Bundle
import android.os.Looper

class SessionCallbackAdapter3(
    val target: Any,
    val kind: Int
) :
    mediautil.ListenerSet.ListenerEvent,
    t3_2.a_2,
    eventsink.BundleListener,
    sqlite.OpenHelper.Factory,
    colorspace.DoubleTransform,
    dispatch.EventDispatcher.Handler {
    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                val listener = obj as mediacommon.Player.PlayerEventListener
                val state = target as u8_2
                listener.onContentChanged(state.p.a)
            }
            else -> {
                val listener = obj as analytics.AnalyticsListener
                val eventTime = target as analytics.AnalyticsListener.EventTime

                // Analytics listeners that are not PlaybackListener instances are skipped without
                // error.
                if (listener is app.playback2.PlaybackController.PlaybackListener) {
                    listener.onPaused(eventTime)
                }
            }
        }
    }

    override fun evaluateCurve(d2: Double): Double {
        // Delegates to the platform color space's opto-electronic transfer function.
        return (target as ColorSpace.Rgb).oetf.applyAsDouble(d2)
    }

    override fun createDatabase(config: sqlite.OpenHelper.Configuration): sqlite.OpenHelper {
        val context = target as Context
        val callback = config.callback
        val name = config.name
        // An empty name is rejected the same as null; the message ties this requirement to the
        // no-backup directory setting.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException(("Must set a non-null database name to a configuration that uses the no backup directory.").toString())
        }
        return sqliteimpl.OpenHelperImpl(context, name, callback, true, true)
    }

    /**
     * No-op when disconnected or when the commands equal the stored ones. Otherwise it stores them
     * and recomputes u from s. Only if u changed does it rebuild q, post event 13 and compare
     * buttons. M() runs only when q actually differs.
     */
    override fun f(
        controller: y2_2
    ) {
        if (controller.isConnected) {
            val oldCommands = controller.t
            val commands = target as mediacommon.Player.Commands
            if (!mediautil.Util.areEqual(oldCommands, commands)) {
                controller.t = commands
                val oldAvailable = controller.u
                controller.u = y2_2.R0(controller.s, commands)
                val changed = if (!mediautil.Util.areEqual(controller.u, oldAvailable)) {
                    val oldButtons = controller.q
                    controller.q = b_2.a(controller.p, controller.r, controller.u)
                    // This compares q by equals, not by reference.
                    val buttonsChanged = controller.q != oldButtons
                    val event = a0_2(controller)
                    controller.i.f(13, event)
                    buttonsChanged
                } else {
                    false
                }
                if (changed) {
                    val wrapper = controller.X0()
                    // Throws unless called on the looper of the wrapper's e, so M() runs on that
                    // thread.
                    checks.Checks.checkState(Looper.myLooper() == wrapper.e.getLooper())
                    wrapper.d.M()
                }
            }
        }
    }

    override fun dispatchBundle(bundle: Bundle) {
        val forwarder = target as forwarding.BundleForwarder
        forwarder.delegate.dispatchBundle(bundle)
    }
}
