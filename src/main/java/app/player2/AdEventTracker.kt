/*
 * Bridges ad SDK callbacks into the playback analytics pipeline. AdEventListener and
 * AdErrorListener are inner classes, so they share the enclosing tracker, the optional raw
 * callbacks and the context. Each incoming event goes unchanged to the optional raw callback
 * first. For the handled types it is then stamped with the controller's current event time and
 * passed to send with its own numeric flag, whose block forwards it only to listeners that are
 * AdAnalyticsListener. Errors also go to a ConfigurationUpdater, which reloads the current item
 * without its ad.
 */
package app.player2

import android.content.Context
import app.playback2.AdAnalyticsListener
import app.playback2.onAdBreakEnded
import app.playback2.onAdBreakStarted
import app.playback2.onAdCompleted
import app.playback2.onAdError
import app.playback2.onAdLoaded
import app.playback2.onAdSkipped
import app.playback2.onAdStarted
import app.playback2.onAllAdsCompleted
import app.playback2.PlaybackController
import app.player.AdInfo
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

/**
 * Either callback may be null; it is then skipped, and the analytics listeners still receive the
 * events.
 */
class AdEventTracker(
    val context: Context,
    private val tracker: PlaybackController,
    private val adEventCallback: ((AdEvent) -> Unit)?,
    private val adErrorCallback: ((AdErrorEvent) -> Unit)?,
) {
    companion object {
        /**
         * Any duration not above -1.0 becomes null, and one is added to the pod index, so podIndex
         * 0 is reported as 1 alongside totalAds.
         */
        private fun buildAdInfo(ad: Ad): AdInfo {
            return AdInfo(
                ad.adId,
                ad.duration.takeIf { it > -1.0 },
                ad.adPodInfo.podIndex.let { it + 1 },
                ad.adPodInfo.totalAds,
            )
        }
    }

    // Ad events are reported to the analytics listeners with custom event flags (1838 - 1845).
    inner class AdEventListener : AdEvent.AdEventListener {

        /**
         * The raw callback runs before the type check, so it also sees event types that the when
         * below ignores.
         */
        override fun onAdEvent(event: AdEvent) {
            adEventCallback?.invoke(event)
            // run makes currentEventTime and send resolve on the PlaybackController.
            tracker.run {
                when (event.type) {
                    AdEvent.AdEventType.LOADED -> {
                        // The time is read once and captured by the lambda, so each listener that
                        // send invokes gets the same timestamp.
                        val eventTime = currentEventTime()
                        send(eventTime, 1844) { listener ->
                            (listener as? AdAnalyticsListener)?.onAdLoaded(eventTime)
                        }
                    }
                    AdEvent.AdEventType.AD_BREAK_STARTED -> {
                        val eventTime = currentEventTime()
                        send(eventTime, 1842) { listener ->
                            (listener as? AdAnalyticsListener)?.onAdBreakStarted(eventTime)
                        }
                    }
                    AdEvent.AdEventType.AD_BREAK_ENDED -> {
                        val eventTime = currentEventTime()
                        send(eventTime, 1843) { listener ->
                            (listener as? AdAnalyticsListener)?.onAdBreakEnded(eventTime)
                        }
                    }
                    AdEvent.AdEventType.STARTED -> {
                        // A STARTED event without an ad returns from onAdEvent before any time is
                        // read or anything is sent, though the raw callback has already run.
                        val adInfo = buildAdInfo(event.ad ?: return)
                        val eventTime = currentEventTime()
                        send(eventTime, 1838) { listener ->
                            (listener as? AdAnalyticsListener)?.onAdStarted(eventTime, adInfo)
                        }
                    }
                    AdEvent.AdEventType.COMPLETED -> {
                        // Same early return as STARTED when the event carries no ad.
                        val adInfo = buildAdInfo(event.ad ?: return)
                        val eventTime = currentEventTime()
                        send(eventTime, 1839) { listener ->
                            (listener as? AdAnalyticsListener)?.onAdCompleted(eventTime, adInfo)
                        }
                    }
                    AdEvent.AdEventType.SKIPPED -> {
                        // Same early return as STARTED when the event carries no ad.
                        val adInfo = buildAdInfo(event.ad ?: return)
                        val eventTime = currentEventTime()
                        send(eventTime, 1840) { listener ->
                            (listener as? AdAnalyticsListener)?.onAdSkipped(eventTime, adInfo)
                        }
                    }
                    AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                        val eventTime = currentEventTime()
                        send(eventTime, 1845) { listener ->
                            (listener as? AdAnalyticsListener)?.onAllAdsCompleted(eventTime)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * errorCallback is given per listener and is separate from the class-level adErrorCallback.
     */
    inner class AdErrorListener(private val errorCallback: ConfigurationUpdater) : AdErrorEvent.AdErrorListener {

        override fun onAdError(event: AdErrorEvent) {
            // Order is raw callback, then analytics, then the reload, so analytics records the
            // error before the item is replaced.
            adErrorCallback?.invoke(event)

            tracker.run {
                val message = event.error.message
                val eventTime = currentEventTime()
                send(eventTime, 1841) { listener ->
                    (listener as? AdAnalyticsListener)?.onAdError(eventTime, message)
                }
            }

            // The message is passed on, and the updater reloads the current item without its ad.
            errorCallback(event.error.message)
        }
    }
}
