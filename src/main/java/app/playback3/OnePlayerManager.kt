/*
 * Acts as the single OnePlayer that the app drives, choosing for each call between the video
 * controller of the attached inline player view and an audio player that is either local or cast.
 * Commands such as play, pause, seek and rate go to activeController, which prefers the video
 * controller whenever an InlinePlayerView is attached. The current item and its progress are kept
 * in two StateFlows: updateItem and updateAdPlaying write the item, while updatePosition, seekTo
 * and setDuration write the progress. loadConfiguration loads audio at once but waits up to five
 * seconds for a player view before loading video. Player events reach this object through two
 * listeners that repost them on the main thread.
 */
package app.playback3

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.session.m4_2
import androidx.media3.session.q5_2
import app.cast.CastController
import app.player.EventListener
import app.player.Player2
import app.player.PlayerControls
import app.player.PlayerEvent
import app.player.PlayerRange
import app.player.PlayerState2
import app.platform.InlinePlayerView
import app.player2.VrtPlayerView
import be.zaltator.lib_video_exo.VrtExoPlayerController
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.VideoConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.koin.core.component.KoinComponent
import player.cast.AudioPlayerWithCast
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

object OnePlayerManager : OnePlayer, KoinComponent {
    /**
     * SupervisorJob keeps one failed load job from cancelling the scope, and Main.immediate runs
     * launched code on the main thread without a redispatch when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Null means no item; updateItem stores null for Unavailable, Stop and Closed states.
     */
    private val itemStateFlow = MutableStateFlow<OnePlayer.State?>(null)
    override val state: StateFlow<OnePlayer.State?> = itemStateFlow.asStateFlow()

    /**
     * Each write replaces the whole TimeState; the writers are updatePosition, seekTo and
     * setDuration.
     */
    val progressFlow = MutableStateFlow(OnePlayer.TimeState())
    override val timeState: StateFlow<OnePlayer.TimeState> = progressFlow.asStateFlow()

    /**
     * Holds at most one pending video load, which loadConfiguration cancels before it starts
     * another.
     */
    private var loadJob: Job? = null

    /**
     * Built on first use from the application context that Koin holds.
     */
    val vrtCastContext: CastController by lazy { CastController.factory.create(getKoin().get<Context>()) }

    val audioPlayerWithCast: AudioPlayerWithCast by lazy {
        // An existing shared instance is reused, otherwise a new one is created and stored there,
        // and the listeners are added only on the first read of this property.
        val audio = AudioPlayerWithCast.instance ?: AudioPlayerWithCast(getKoin().get<Context>()).also { AudioPlayerWithCast.instance = it }
        // The audio players' events reach this manager's state and listeners through handlerListener.
        audio.localPlayer.addListener(handlerListener)
        audio.castPlayer.addListener(handlerListener)
        audio
    }

    val mediaSessionListener = MediaSessionListener()
    val handlerListener = HandlerListener()

    /**
     * A set, so adding the same listener twice keeps one entry, and iteration stays valid while
     * listeners are added or removed.
     */
    val listeners = CopyOnWriteArraySet<EventListener>()
    private val currentPlayer = AtomicReference<VrtPlayerView?>(null)

    /**
     * The playlist use case is created on the first read of value.
     */
    val audioPlayerHolder = lazy { AodPlaylistUseCase() }

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A new random id each time this object is initialised, so the id lasts only for one process.
     */
    val sessionId: UUID = UUID.randomUUID()

    /**
     * The id under which the inline player views share one video controller.
     */
    val playerId: UUID
        get() = sessionId

    /**
     * Cast or local is chosen on every read, so a cached result goes stale when casting starts or
     * stops.
     */
    val audioController: Player2
        get() {
            val player = audioPlayerWithCast
            return if (player.isCastActive) {
                player.castPlayer
            } else {
                player.localPlayer
            }
        }

    val currentPlayerView: VrtPlayerView?
        get() = currentPlayer.get()

    /**
     * Null when no view is attached or the view is not an InlinePlayerView.
     */
    val currentController: Player2?
        get() = (currentPlayerView as? InlinePlayerView)?.getPlayerController()

    val activeController: Player2
        get() = currentController ?: audioController

    /**
     * True when either the inline view reports a cast connection or the audio player casts;
     * reading it can build the audio player on first use.
     */
    val isCastActive: Boolean
        get() = (currentPlayerView as? InlinePlayerView)?.castConnected == true ||
                audioPlayerWithCast.isCastActive

    /**
     * Acts only when the active controller is a VrtExoPlayerController with isLive2 set; every
     * other controller is left alone.
     */
    fun pauseVideoIfActive() {
        val ctrl = activeController

        if (ctrl is VrtExoPlayerController && ctrl.isLive2) {
            ctrl.stop2()
        }
    }

    /**
     * Negative values are clamped to zero, a missing duration becomes zero and a missing range
     * spans zero to infinity; for example currentTime -0.3 and duration 120.5 give position 0 s
     * and duration 120.5 s.
     */
    fun updatePosition(event: PlayerEvent.TimeUpdateEvent, range: PlayerRange?) {
        progressFlow.update {
            OnePlayer.TimeState(
                position = event.currentTime.coerceAtLeast(0.0).seconds,
                duration = event.duration?.coerceAtLeast(0.0)?.seconds ?: Duration.ZERO,
                seekRangeStart = range?.start?.seconds ?: Duration.ZERO,
                seekRangeEnd = range?.end?.seconds ?: Duration.INFINITE,
            )
        }
    }

    fun updateItem(
        sourceId: String,
        playerState: PlayerState2,
        isAdPlaying: Boolean,
        speed: Float,
        playbackSource: OnePlayer.PlaybackSource,
        isSourceLive: Boolean,
    ) {
        // The new State replaces the previous one as a whole, so fields not passed here are not
        // carried over.
        itemStateFlow.update {
            when {
                playerState == PlayerState2.Unavailable ||
                        playerState is PlayerState2.Stop ||
                        playerState is PlayerState2.Closed -> {
                    null
                }

                else -> {
                    OnePlayer.State(
                        id = sourceId,
                        playbackState = playerState,
                        isAdPlaying = isAdPlaying,
                        playbackSpeed = speed,
                        playbackSource = playbackSource,
                        isSourceLive = isSourceLive,
                    )
                }
            }
        }
    }

    /**
     * When no item is set this stays null, so the ad flag is not stored.
     */
    fun updateAdPlaying(playing: Boolean) {
        itemStateFlow.update {
            it?.copy(isAdPlaying = playing)
        }
    }

    fun setCurrentPlayer(player: VrtPlayerView?) {
        // The previous view's player stops reporting to the session before the new one is
        // stored, including when null is passed. The view itself is released by its owner.
        (currentPlayerView as? InlinePlayerView)?.player?.removeListener(mediaSessionListener)

        // Only an InlinePlayerView has a player to listen to; any other view is stored without a
        // listener.
        if (player is InlinePlayerView) {
            player.player.addListener(mediaSessionListener)
        }

        this.currentPlayer.set(player)
    }

    /**
     * Play only prepares the active controller.
     */
    override fun play() {
        activeController.prepare()
    }

    /**
     * Tells the video controller whether the player sheet is expanded (the sheet's expansion
     * collector calls it): only then does turning the device to landscape open the fullscreen player.
     */
    override fun setSheetExpanded(expanded: Boolean) {
        (currentController as? PlayerControls)?.setMuted2(expanded)
    }

    override fun setMuted(muted: Boolean) {
        activeController.setMuted(muted)
    }

    override fun pause() {
        activeController.pause()
    }

    override fun removeListener(listener: EventListener) {
        listeners.remove(listener)
    }

    /**
     * Loads and plays [configuration], as the download list and voice search do.
     */
    fun play(configuration: Configuration, offset: Long?) {
        loadConfiguration(configuration, offset)
    }

    /**
     * Attaches the inline player view whose controller plays video; null detaches it.
     */
    fun attachPlayerView(view: VrtPlayerView?) {
        setCurrentPlayer(view)
    }

    /**
     * For a live video controller stop2 runs first, then stop is called on the active controller
     * in every case.
     */
    override fun stop() {
        pauseVideoIfActive()

        activeController.stop()
    }

    /**
     * The argument is an offset: from position 30 s, seekTo(10 s) stores 40 s and calls
     * seekBy(10.0).
     */
    override fun seekTo(position: Duration) {
        progressFlow.update {
            OnePlayer.TimeState.withPosition(
                from = it,
                position = it.position + position,
            )
        }

        activeController.seekBy(position.toDouble(DurationUnit.SECONDS))
    }

    /**
     * The argument is an absolute position: setDuration(90 s) stores position 90 s and calls
     * seekTo(90.0).
     */
    override fun setDuration(duration: Duration) {
        progressFlow.update {
            OnePlayer.TimeState.withPosition(
                from = it,
                position = duration,
            )
        }

        activeController.seekTo(duration.toDouble(DurationUnit.SECONDS))
    }

    override fun setPlaybackSpeed(speed: Float) {
        activeController.setPlaybackRate(speed.toDouble())

        // The speed is kept only when an item exists; the controller gets it either way.
        itemStateFlow.update { it?.copy(playbackSpeed = speed) }
    }

    /**
     * Only a video controller that implements PlayerControls receives the id.
     */
    override fun setSourceId(sourceId: String) {
        (currentController as? PlayerControls)?.fetchTokenAsync(sourceId) {}
    }

    /**
     * The video controller's configuration wins; the audio player's is used when no video
     * controller is attached or it has none.
     */
    override val configuration: Configuration?
        get() = currentController?.configuration
            ?: audioController.configuration

    override fun addListener(listener: EventListener) {
        listeners.add(listener)
    }

    override fun loadConfiguration(configuration: Configuration, offset: Long?) {
        // Both players are reset to normal speed before any load, so a rate set for the last item
        // does not carry over.
        currentController?.setPlaybackRate(1.0)
        audioController.setPlaybackRate(1.0)

        // A video load still waiting for its view is cancelled, so only the newest configuration
        // is loaded.
        loadJob?.cancel()

        when (configuration) {
            is AudioConfiguration -> {
                // While casting, the video controller is not stopped.
                if (!isCastActive) {
                    currentController?.stop()
                }

                audioController.load(configuration, offset)
            }

            is VideoConfiguration -> {
                if (!isCastActive) {
                    audioController.stop()
                }

                // Waits for a player view to be attached before loading the video.
                loadJob = scope.launch {
                    // If no view appears within five seconds, withTimeout throws a cancellation
                    // exception that ends the job quietly without loading.
                    withTimeout(5.seconds) {
                        // Polls every 16 ms, which is about 312 checks before the timeout.
                        while (currentPlayerView == null) {
                            delay(16)
                        }

                        // A view that is not an InlinePlayerView has no controller, so the loop
                        // ends but nothing is loaded.
                        currentController?.load(configuration, offset)
                    }
                }
            }
        }
    }

    class HandlerListener : EventListener {
        override fun onEvent(event: PlayerEvent, configuration: Configuration) {
            // The event is handled later on the main thread, not on the thread that fired it.
            mainHandler.post(m4_2(configuration, event, this, 1))
        }
    }

    class MediaSessionListener : EventListener {
        override fun onEvent(event: PlayerEvent, configuration: Configuration) {
            // Posted to the main looper like HandlerListener, so both kinds of event are handled
            // in posting order.
            mainHandler.post(q5_2(3, configuration, event))
        }
    }
}
