// Stand-in for the Snowplow Android tracker v2+ API, which the registry does not serve. Keeps each
// tracked event, with the app id and endpoint it was meant for.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.event.SelfDescribing
import java.util.UUID

class TrackerController(
    val namespace: String,
    val network: NetworkConfiguration,
    val config: TrackerConfiguration
) {
    /** The events tracked so far, oldest first. */
    val trackedEvents: MutableList<SelfDescribing> = java.util.Collections.synchronizedList(ArrayList())

    fun track(event: SelfDescribing): UUID {
        trackedEvents.add(event)
        return UUID.randomUUID()
    }
}
