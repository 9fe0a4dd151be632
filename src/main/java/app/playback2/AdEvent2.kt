/*
 * Bridges Media3 listener dispatch and CallbackToFutureAdapter in one object: as an event, first
 * and second are cast to an event time and ad info for playback listeners; as a resolver, first is
 * a Deferred and second is returned as the debug tag.
 */
package app.playback2

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import app.futures.CompleterHandler
import app.player.AdInfo
import kotlinx.coroutines.Deferred

// Serves both as an ad-selected listener event and as a resolver completing a future from a Deferred
class AdEvent2(private val first: Any, private val second: Any) :
    ListenerSet.Event<AnalyticsListener>,
    CallbackToFutureAdapter.Resolver<Any> {
    override fun invoke(listener: AnalyticsListener) {
        val eventTime = first as AnalyticsListener.EventTime
        val adInfo = second as AdInfo
        if (listener is PlaybackController.PlaybackListener) {
            listener.onAdSelected(eventTime, adInfo)
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val deferred = first as Deferred<Unit>
        // The completer is handed over only through CompleterHandler, which invokeOnCompletion
        // runs once the Deferred finishes.
        deferred.invokeOnCompletion(CompleterHandler(completer, deferred))
        return second
    }
}
