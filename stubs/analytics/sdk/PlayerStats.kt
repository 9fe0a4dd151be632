// QoE analytics SDK stand-in (the renamed player analytics SDK, package analytics.sdk): lets the app's
// code run. A session follows one ExoPlayer: its listeners count the player's states, seeks, stalls and
// errors, and the view's events are kept in memory (nothing is sent).
package analytics.sdk

import analytics.data.CustomData
import analytics.data.SessionData
import analytics.events.QoeEvent
import analytics.events.ViewInitEvent
import android.content.Context
import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener

object StatsBase {
    enum class LogLevel { NONE, DEBUG, VERBOSE }
}

enum class PlaybackState { INIT, PLAYING, PAUSED, BUFFERING, ENDED, ERROR }

/** The device as the SDK reports it. */
class DeviceDetails(
    val manufacturer: String = android.os.Build.MANUFACTURER.orEmpty(),
    val model: String = android.os.Build.MODEL.orEmpty(),
)

/** The view's events, in the order they happened. */
class Dispatcher(var customData: CustomData) {
    var sessionData: SessionData? = null
    val events = mutableListOf<QoeEvent>()

    fun dispatch(event: QoeEvent) {
        events.add(event)
    }

    /** A copy of the current data, for an event. */
    fun snapshot(): CustomData = CustomData().also {
        it.playerData = customData.playerData
        it.videoData = customData.videoData
        it.dimensionData = customData.dimensionData
        it.viewData = customData.viewData
    }
}

/** The state of the view as the player's events tell it. */
class Tracker(val dispatcher: Dispatcher) : Player.Listener, AnalyticsListener {
    var state = PlaybackState.INIT
    var lastEvent: QoeEvent? = null
    var seekCount = 0
    var stallCount = 0
    var errorCount = 0
    var lastPosition = -1L
    val pendingEvents = mutableListOf<QoeEvent>()

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_BUFFERING && state == PlaybackState.PLAYING) stallCount++
        when (playbackState) {
            Player.STATE_BUFFERING -> state = PlaybackState.BUFFERING
            Player.STATE_ENDED -> state = PlaybackState.ENDED
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) state = PlaybackState.PLAYING else if (state == PlaybackState.PLAYING) state = PlaybackState.PAUSED
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) seekCount++
        lastPosition = newPosition.positionMs
    }

    override fun onPlayerError(error: PlaybackException) {
        errorCount++
        state = PlaybackState.ERROR
    }
}

fun attachPlaybackListener(player: ExoPlayer, tracker: Tracker) = player.addListener(tracker)

fun attachAnalyticsListener(player: ExoPlayer, tracker: Tracker) = player.addAnalyticsListener(tracker)

/** Takes the session's listeners off its player. */
class Detacher {
    fun detach(player: Any, listener: Tracker) {
        (player as? ExoPlayer)?.let {
            it.removeListener(listener)
            it.removeAnalyticsListener(listener)
        }
    }
}

class PlayerBinding<P>(val player: P?, val listener: Tracker, val detacher: Detacher = Detacher())

/** The session's engine. */
class StatsCore(val envKey: String) {
    var shutDown = false
        private set

    fun shutdown() {
        shutDown = true
    }
}

/**
 * One QoE session of [player] under the environment key [envKey]: the first view begins with
 * [customData].
 */
class PlayerStats<P>(
    val context: Context,
    envKey: String,
    customData: CustomData,
    val player: P,
    val playerView: View?,
    val customOptions: Map<String, Any>?,
    val logLevel: StatsBase.LogLevel,
    val deviceDetails: DeviceDetails,
) {
    val core = StatsCore(envKey)
    val tracker = Tracker(Dispatcher(customData))
    val playerBinding = PlayerBinding(player, tracker)

    init {
        tracker.dispatcher.dispatch(ViewInitEvent(tracker.dispatcher.snapshot()))
        (player as? ExoPlayer)?.let {
            attachPlaybackListener(it, tracker)
            attachAnalyticsListener(it, tracker)
        }
    }
}
