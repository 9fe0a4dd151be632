// QoE analytics SDK stand-in (the renamed player analytics SDK's ad tracking, package analytics.ads):
// lets the app's code run. The IMA SDK's ad events and errors become events of the QoE session's view.
package analytics.ads

import analytics.events.QoeEvent
import analytics.sdk.PlayerStats
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import refs.ReporterRef

/** An ad event of the view: the IMA event's type name (or "adError" with its message). */
class AdQoeEvent(val type: String, val message: String? = null) : QoeEvent()

class AdEventTranslator {
    fun translate(event: AdEvent): AdQoeEvent = AdQoeEvent(event.type.name)
}

class AdErrorTranslator {
    fun translate(event: AdErrorEvent): AdQoeEvent = AdQoeEvent("adError", event.error.message)
}

/** Hands the ad events to the session's view. */
class StatsAdReporter(private val session: PlayerStats<*>) {
    fun report(event: QoeEvent) {
        if (!session.core.shutDown) session.tracker.dispatcher.dispatch(event)
    }
}

class AdTracker(
    private val reporter: ReporterRef<StatsAdReporter>?,
    private val eventTranslator: AdEventTranslator,
    private val errorTranslator: AdErrorTranslator,
    private val listener: AdEvent.AdEventListener?,
) {
    fun onAdEvent(event: AdEvent) {
        reporter?.get()?.report(eventTranslator.translate(event))
        listener?.onAdEvent(event)
    }

    fun onAdError(event: AdErrorEvent) {
        reporter?.get()?.report(errorTranslator.translate(event))
    }
}
