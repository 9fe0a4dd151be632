// QoE analytics SDK stand-in (the renamed player analytics SDK's data types, package analytics.data):
// lets the app's code run. Each data object keeps its dimensions by their short keys.
package analytics.data

/** Dimensions by short key (e.g. "vid", "vtt"). */
open class QoeData {
    val values = LinkedHashMap<String, String>()

    fun put(key: String, value: String) {
        values[key] = value
    }
}

class VideoData : QoeData()

class PlayerData : QoeData()

class DimensionData : QoeData()

class ViewData : QoeData()

class SessionData : QoeData()

/** What the app tells the SDK about its player, video and view. */
class CustomData {
    var playerData: PlayerData? = null
    var videoData: VideoData? = null
    var dimensionData: DimensionData? = null
    var viewData: ViewData? = null
}
