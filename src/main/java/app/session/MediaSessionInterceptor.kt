/*
 * When enabled, rewrites tracking payloads so that every Platform event is reported with the car
 * platform type, but only in batches that also contain a MediaSession event. Other events pass
 * through unchanged, in the same order.
 */
package app.session

import app.tracking.ContextPlugin
import app.tracking.Event
import app.tracking.PayloadHolder
import be.zaltator.eba.schemas.MediaSession
import be.zaltator.eba.schemas.Platform
import be.zaltator.eba.schemas.PlatformType

class MediaSessionInterceptor : ContextPlugin() {

    /**
     * False by default, so payloads pass through as-is until it is turned on. SetFlagReference
     * sets it to true only for the value 2, and transform reads it on each call.
     */
    var filterEnabled = false

    override fun transform(chain: PayloadHolder): PayloadHolder {
        @Suppress("UNCHECKED_CAST")
        val events = chain.value as List<Event>

        if (!filterEnabled) {
            return PayloadHolder(events)
        }

        // If no MediaSession event present, do nothing
        if (events.none { it is MediaSession }) {
            return PayloadHolder(events)
        }

        // Replace Platform events with a copy whose platform type is car
        val modifiedEvents = events.map { event ->
            if (event is Platform) {
                event.copy(PlatformType.car)
            } else {
                event
            }
        }

        return PayloadHolder(modifiedEvents)
    }
}
