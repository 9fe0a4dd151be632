// Stand-in for the Snowplow Android tracker v2+ API (com.snowplowanalytics.snowplow), which the
// registry does not serve (only 1.x). Only the members the app calls. A plain collector client:
// each tracked event is kept, in order, by the tracker of its namespace.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    private val trackers = HashMap<String, TrackerController>()

    /** Creates the tracker of [namespace], or configures the existing one anew. */
    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        tracker: TrackerConfiguration
    ): TrackerController = synchronized(trackers) {
        TrackerController(namespace, network, tracker).also { trackers[namespace] = it }
    }

    /** The tracker of [namespace], if one was created. */
    @JvmStatic
    fun getTracker(namespace: String): TrackerController? = synchronized(trackers) { trackers[namespace] }
}
