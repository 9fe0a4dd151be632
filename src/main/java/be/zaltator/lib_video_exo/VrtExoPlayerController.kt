/*
 * Adapts one VrtExoPlayer to the app's PlayerControls and PlayerListener contracts. Playback
 * commands and most state reads go to the player's forwarding player, while track, live and format
 * queries go to the underlying ExoPlayer. Presentation changes either start activityClass through
 * the application context or emit a PlayerAction2 on actionStream for whoever collects it.
 * Listener factories from ListenerRegistry are attached once, at construction.
 */
package be.zaltator.lib_video_exo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.MimeTypes
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.VideoConfiguration
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.player.EventListener
import app.player.ListenerRegistry
import app.player.PlayerControls
import app.player.PlayerEvent
import app.player.PlayerListener
import app.player.PlayerMode2
import app.player.PlayerRange
import app.player.Progress
import app.util.MediaHelpers
import app.player2.VrtExoPlayer

/**
 * Wraps a single player identified by uniqueId; the opt-in lint suppression covers unstable media3
 * APIs used through VrtExoPlayer.
 */
@SuppressLint("UnsafeOptInUsageError")
class VrtExoPlayerController(
    context: Context,
    uniqueId: UUID,
    val activityClass: Class<out AppCompatActivity>,
) : PlayerControls, PlayerListener {
    /**
     * Requests sent to the collector of actionStream; this class only emits them and never handles
     * them.
     */
    sealed interface PlayerAction2 {
        data object EnterPiP : PlayerAction2

        data object ExitFullscreen : PlayerAction2
    }

    /**
     * Sent as the "player_id_key" extra in both activity intents built below.
     */
    val playerId = uniqueId
    /**
     * Intents are started from this non-activity context, which is why each one adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    val appContext = context.applicationContext
    val player = VrtExoPlayer(context, uniqueId.toString())
    /**
     * Holds the last value given to setMuted2; setMuted changes the volume instead and leaves this
     * untouched.
     */
    var mutedState: Boolean? = null
    /**
     * Main.immediate runs an emit at once when already on the main thread, and SupervisorJob keeps
     * one failed launch from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    /**
     * With no replay and no buffer, an action emitted while nobody collects is lost, and emit
     * suspends until every current collector takes it.
     */
    val actions: MutableSharedFlow<PlayerAction2> = MutableSharedFlow()
    val actionStream: SharedFlow<PlayerAction2> = actions.asSharedFlow()

    /**
     * Each registered factory may return null; return@forEach then skips to the next factory,
     * acting like continue.
     */
    init {
        ListenerRegistry.listeners.forEach {
            val listener = it.create(context.applicationContext, this)
            player.ensureNotReleased()
            player.eventHandlers.add(listener ?: return@forEach)
        }
    }

    /**
     * Milliseconds become fractional seconds, e.g. 90500 ms reads as 90.5.
     */
    override val currentTime: Double
        get() = player.getForwardingPlayer().currentPosition.milliseconds.toDouble(DurationUnit.SECONDS)

    override val duration: Double
        get() = player.getForwardingPlayer().duration.milliseconds.toDouble(DurationUnit.SECONDS)

    // True when a supported audio track is the Dutch audio description, so it can be switched on.
    override val isPlaying: Boolean
        get() {
            // The lock covers only the release check and is dropped before the track loop runs.
            synchronized(player) {
                if (player.isReleased) {
                    return false
                }
            }
            // isTrackSupported is a renderer capability check, so a supported but unselected track
            // also counts here.
            for (trackGroup in player.getExoPlayer().currentTracks.groups) {
                for (trackIndex in 0 until trackGroup.length) {
                    val format = trackGroup.getTrackFormat(trackIndex)
                    val isActive = trackGroup.isTrackSupported(trackIndex)
                    val isDutchDescriptionTrack = MimeTypes.isAudio(format.sampleMimeType) &&
                        format.label == "Nederlandse descriptie"
                    if (isActive && isDutchDescriptionTrack) {
                        return true
                    }
                }
            }
            return false
        }

    override val isPaused: Boolean
        get() = player.hasDutchDescriptionTrack()

    override fun isClosed(): Boolean = player.hasDutchTextTrack(true)

    override val playbackSpeed: Double
        get() = player.getForwardingPlayer().playbackParameters.speed.toDouble()

    override fun play() {
        player.getForwardingPlayer().play()
    }

    override fun pause() {
        player.getForwardingPlayer().pause()
    }

    override fun stop() {
        player.getForwardingPlayer().stop()
    }

    /**
     * Fractions below a millisecond are truncated, e.g. 12.2504 s seeks to 12250 ms.
     */
    override fun seekTo(time: Double) {
        player.getForwardingPlayer().seekTo(time.seconds.inWholeMilliseconds)
    }

    /**
     * Relative to the current position: at 30000 ms, a position of 5.0 seeks to 35000 ms.
     */
    override fun setStartPosition(position: Double) {
        player.getForwardingPlayer().seekTo(
            player.getForwardingPlayer().currentPosition + position.seconds.inWholeMilliseconds,
        )
    }

    /**
     * Adding requires a live player, while removing works even after release.
     */
    override fun addListener(handler: EventListener) {
        player.ensureNotReleased()
        player.listeners.add(handler)
    }

    override fun removeListener(handler: EventListener) {
        player.listeners.remove(handler)
    }

    override fun load(
        configuration: Configuration,
        startPosition: Long?,
    ) {
        // Any other configuration type is ignored without an error.
        if (configuration is VideoConfiguration) {
            player.load(configuration, startPosition)
        }
    }

    /**
     * isIgnoringEvents works as a one-shot skip: the first progress event after it is set clears
     * it without seeking, and later events seek to the event's time.
     */
    override fun onPlayerEvent(event: Progress) {
        val position = event.time.seconds
        if (!player.isIgnoringEvents) {
            player.getForwardingPlayer().seekTo(position.inWholeMilliseconds)
        } else {
            player.isIgnoringEvents = false
        }
    }

    override val isLive: Boolean
        get() = player.getExoPlayer().isCurrentMediaItemLive

    // The app reads this as "casting"; the local player never casts.
    override val isFullscreen: Boolean
        get() = false

    override val isEnded: Boolean
        get() = player.getExoPlayer().playbackState == Player.STATE_ENDED

    /**
     * Only 0 and 1 are used, and isMuted treats any nonzero volume as unmuted.
     */
    override fun setMuted(muted: Boolean) {
        player.getForwardingPlayer().setVolume(if (muted) 0f else 1f)
    }

    override fun dispose() {
        // Read before ensureNotReleased and before the text track settings change below.
        val isDutchTextOff = !player.hasDutchTextTrack(true)
        player.ensureNotReleased()
        // With no Dutch text track reported, text tracks are enabled; otherwise they are disabled.
        if (isDutchTextOff) {
            player.getExoPlayer().setTrackSelectionParameters(
                player.getExoPlayer().trackSelectionParameters
                    .buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                    .build(),
            )
        } else {
            player.getExoPlayer().setTrackSelectionParameters(
                player.getExoPlayer().trackSelectionParameters
                    .buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                    .build(),
            )
            // Clearing the cues removes captions already on screen, which disabling the track
            // alone would leave in place.
            player.surfaceHolder?.subtitleView?.setCues(null)
        }
    }

    /**
     * Null when nothing is loaded or the current configuration is not a VideoConfiguration.
     */
    override val configuration get() = player.getCurrentConfiguration() as? VideoConfiguration

    override fun setAutoplay(isCaptionsEnabled: Boolean) {
        player.setCaptionsEnabled(isCaptionsEnabled)
    }

    override fun setPlaybackRate(speed: Double) {
        player.getForwardingPlayer().setPlaybackSpeed(speed.toFloat())
    }

    /**
     * Returns the codecs string of the current video format, or null when no video format is
     * known.
     */
    override val streamUrl: String?
        get() = player.getExoPlayer().videoFormat?.codecs
    val isStopped: Boolean
        get() = player.getForwardingPlayer().isPlayingAd

    /**
     * Works as a toggle: a playing player is paused; otherwise an idle player is prepared first,
     * then release() starts playback.
     */
    override fun prepare() {
        if (player.getForwardingPlayer().isPlaying) {
            player.getForwardingPlayer().pause()
        } else {
            // A player left idle (stopped, or failed) is prepared again before it plays.
            if (player.getForwardingPlayer().playbackState == Player.STATE_IDLE) player.getForwardingPlayer().prepare()
            release()
        }
    }

    /**
     * Content position and duration leave out ad time; both are given in seconds.
     */
    override val seekableRange: PlayerRange
        get() =
            PlayerRange(
                player.getForwardingPlayer().contentPosition.milliseconds.toDouble(DurationUnit.SECONDS),
                player.getForwardingPlayer().contentDuration.milliseconds.toDouble(DurationUnit.SECONDS),
            )

    override val bufferedRange: PlayerRange
        get() = PlayerRange(0.0, duration.toDouble())

    override val isSeekable: Boolean
        get() = player.getForwardingPlayer().isCurrentMediaItemSeekable

    val isIdle: Boolean
        get() = player.getForwardingPlayer().playbackState == Player.STATE_IDLE

    override val isReady: Boolean
        get() = player.getForwardingPlayer().isCurrentMediaItemLive

    override val isMuted: Boolean
        get() = player.getForwardingPlayer().volume == 0f

    override val volume: Float
        get() = player.getForwardingPlayer().volume

    /**
     * Null format gives 0, and a format with unknown bitrate reports Format.NO_VALUE, which is -1.
     */
    override val errorCode: Int
        get() = player.getExoPlayer().videoFormat?.bitrate ?: 0

    /**
     * A null surfaceHolder makes this and the two mode checks below false.
     */
    fun isInline(): Boolean = player.surfaceHolder?.presentationMode == PlayerMode2.Inline

    override val isReady2: Boolean get() = player.surfaceHolder?.presentationMode == PlayerMode2.FullScreen

    override val isLive2: Boolean get() = player.surfaceHolder?.presentationMode == PlayerMode2.PiP

    /**
     * Inline starts the activity asking it to open in PiP; fullscreen emits EnterPiP; PiP or no
     * surface does nothing.
     */
    override fun prepare2() {
        if (isInline()) {
            val intent = Intent(appContext, activityClass)
                .putExtra("player_id_key", playerId)
                .putExtra("start_in_pip_key", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        } else if (isReady2) {
            scope.launch {
                actions.emit(PlayerAction2.EnterPiP)
            }
        }
    }

    /**
     * Launched because emit suspends; skipNext sends the same action.
     */
    override fun stop2() {
        scope.launch {
            actions.emit(PlayerAction2.ExitFullscreen)
        }
    }

    override fun skipPrevious() {
        if (isInline()) {
            // The event is dispatched only when a VideoConfiguration is loaded, but the activity
            // below starts either way.
            configuration?.let {
                player.dispatchEvent(PlayerEvent.PresentationModeChangedEvent(it, PlayerMode2.FullScreen))
            }
            val intent = Intent(appContext, activityClass)
                .putExtra("player_id_key", playerId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

    override fun skipNext() {
        scope.launch {
            actions.emit(PlayerAction2.ExitFullscreen)
        }
    }

    override fun isActive(): Boolean = player.hasDutchTextTrack(false)

    override fun release() {
        player.getForwardingPlayer().play()
    }

    override fun reset() {
        // Captions are turned on exactly when no Dutch description track is present.
        player.setCaptionsEnabled(!player.hasDutchDescriptionTrack())
    }

    override fun setMuted2(muted: Boolean) {
        mutedState = muted
    }

    // Reloads the current media item with its "t" query parameter replaced by the given token.
    override fun fetchTokenAsync(
        token: String,
        onDone: () -> Unit,
    ) {
        // Each early return still calls onDone, so the callback runs exactly once on every path.
        val mediaItem = player.getExoPlayer().currentMediaItem ?: return onDone()
        val uri = mediaItem.localConfiguration?.uri ?: return onDone()
        // Every existing "t" is removed and one is appended last, e.g. "?t=old&x=1" with token
        // "abc" becomes "?x=1&t=abc"; URIs that are not http or https fail to parse and end the
        // call.
        val tokenizedUrl =
            uri.toString()
                .toHttpUrlOrNull()
                ?.newBuilder()
                ?.removeAllQueryParameters("t")
                ?.addQueryParameter("t", token)
                ?.build() ?: return onDone()
        val builder = mediaItem.buildUpon()
        builder.setUri(Uri.parse(tokenizedUrl.toString()))
        // Replaces the playlist with this single item and starts it from position 0.
        player.getExoPlayer().setMediaItem(builder.build(), 0L)
        onDone()
    }
}
