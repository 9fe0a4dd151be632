/*
 * Holds y2_2 and a surface for c, or an analytics event time and a media id for invoke.
 */
package androidx.media3.session

import analytics.AnalyticsListener
import android.os.RemoteException
import android.view.Surface
import tracking.PlaybackTracker
import util.ListenerSet

class v2_2(
    val eventTime: Any?,
    val obj: Any?,
) : y2_2.c_2,
    ListenerSet.ListenerEvent {
    @Throws(RemoteException::class)
    override fun c(
        adapter: p_2,
        i: Int,
    ) {
        val controller = eventTime as y2_2
        val surface = obj as Surface?
        adapter.r0(controller.c, i, surface)
    }

    override fun invoke(p1: Any?) {
        val analyticsListener = p1 as AnalyticsListener
        val eventTime = this.eventTime as AnalyticsListener.EventTime
        // Here obj must be a String and is passed on as the new media id; only playback listeners
        // receive it.
        val error = obj as String
        if (analyticsListener is PlaybackTracker.PlaybackListener) {
            analyticsListener.onMediaIdChanged(eventTime, error)
        }
    }
}
