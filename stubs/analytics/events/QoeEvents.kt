// QoE analytics SDK stand-in (the renamed player analytics SDK's view events, package analytics.events):
// lets the app's code run.
package analytics.events

import analytics.data.CustomData

/** An event of the SDK's view, with the data it carries. */
open class QoeEvent(val data: CustomData? = null)

/** A view (one video) begins. */
class ViewInitEvent(data: CustomData) : QoeEvent(data)

/** A view ends. */
class ViewEndEvent(data: CustomData) : QoeEvent(data)
