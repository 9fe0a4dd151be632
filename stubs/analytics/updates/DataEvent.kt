// QoE analytics SDK stand-in (the renamed player analytics SDK's data update, package analytics.updates):
// lets the app's code run.
package analytics.updates

import analytics.data.DimensionData
import analytics.data.SessionData
import analytics.data.VideoData
import analytics.data.ViewData
import analytics.events.QoeEvent

/** New data for the running view. */
class DataEvent : QoeEvent() {
    var videoData: VideoData? = null
    var dimensionData: DimensionData? = null
    var viewData: ViewData? = null
    var sessionData: SessionData? = null
}
