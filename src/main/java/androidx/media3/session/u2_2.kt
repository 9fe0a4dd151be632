/*
 * Holds two values whose types depend on the callback in use: y2_2 and a media entry for c, f9_2
 * and a bundle for g, or an analytics event time and ad info for invoke.
 */
package androidx.media3.session

import analytics.AnalyticsListener
import android.os.Bundle
import android.os.RemoteException
import media.MediaEntry
import app.player.AdInfo
import tracking.PlaybackTracker
import util.ListenerSet

class u2_2(
    val eventTime: Any?,
    val ad: Any?,
) : y2_2.c_2,
    q8_2.e_2,
    ListenerSet.ListenerEvent {
    @Throws(RemoteException::class)
    override fun c(
        adapter: p_2,
        i: Int,
    ) {
        val controller =
            eventTime as y2_2
        val bundle =
            (ad as MediaEntry).toBundle(true)
        // The entry reaches f0 as the bundle from toBundle(true); a RemoteException from the
        // adapter reaches the caller.
        adapter.f0(controller.c, i, bundle)
    }

    override fun g(
        sessionImpl: s5_2,
        controller: g5_2.e_2,
        seq: Int,
    ): Any {
        val future =
            sessionImpl.q(
                controller,
                eventTime as f9_2?,
                ad as Bundle?,
            )
        return future as Any
    }

    override fun invoke(p1: Any?) {
        val analyticsListener = p1 as AnalyticsListener
        val eventTime = this.eventTime as AnalyticsListener.EventTime
        val ad = this.ad as AdInfo
        // Listeners that are not playback listeners are skipped, but both casts above run first,
        // so wrong value types still fail.
        if (analyticsListener is PlaybackTracker.PlaybackListener) {
            analyticsListener.onTrackSelected(eventTime, ad)
        }
    }
}
