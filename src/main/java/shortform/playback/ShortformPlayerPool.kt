package shortform.playback

import android.annotation.SuppressLint
import android.content.Context
import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import app.player.PlayerEvent
import app.player.PlayerState2
import app.playback2.PlaybackController
import app.player2.configuration
import be.zaltator.lib_exoplayer.MediaItemTag
import be.zaltator.player.core.EbaMediaSessionIds
import be.zaltator.player.core.VideoConfiguration
import java.util.LinkedList
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Keeps a small pool of ExoPlayer instances for a list of shorts, preloads their media
 * and hands out, switches and recycles players per index.
 */
@SuppressLint("UnsafeOptInUsageError")
class ShortformPlayerPool(
    private val context: Context,
    items: ArrayList<VideoConfiguration>,
) {
    private var configurations: List<VideoConfiguration>? = null
    internal var released = false

    /** A pool for the stories of [items] (copied into the list the pool keeps). */
    constructor(context: Context, items: List<VideoConfiguration>) : this(context, ArrayList(items))

    /**
     * Caps the players this pool creates; init requires at least 3.
     */
    private val maxPlayers = 4

    // All players created by this pool
    internal val activePlayers = HashSet<ExoPlayer>()
    // Map global index to active player instance
    private val playersByIndex = HashMap<Int, ExoPlayer>(maxPlayers)
    // Pool of idle ExoPlayer instances that can be recycled for new configurations
    internal val idlePlayers = LinkedList<ExoPlayer>()
    // Indices that may still be handed a player
    private val preloadIndices = HashSet<Int>()

    /**
     * Every player is built with this looper, and the preload manager uses it too, so both work on
     * this one thread.
     */
    internal val playbackThread = HandlerThread("shortform-playback-thread", Process.THREAD_PRIORITY_AUDIO)

    /**
     * The tag carries the configuration so setActiveIndex can read it back from the player's item.
     */
    val mediaItems = items.map { configuration ->
        MediaItem.Builder()
            .setMediaId(configuration.mediaUri.rawUri)
            .setUri(configuration.mediaUri.rawUri)
            .setTag(MediaItemTag(null, configuration))
            .build()
    }

    /**
     * Stays at -1 until setActiveIndex is first called.
     */
    var currentIndex: Int = -1
        private set

    internal var activeSession: PlaybackSession? = null

    // Preloads the media of the items around the active index
    private val preloadManager: DefaultPreloadManager

    /** The preload manager, as the page's disposer releases it. */
    internal val playerController: DefaultPreloadManager get() = preloadManager

    // Shared by the preload manager (its allocator) and every player the pool builds.
    private val loadControl: DefaultLoadControl

    init {
        require(maxPlayers >= 3)
        playbackThread.start()

        val looper = playbackThread.looper
        // Reads currentIndex on each call, so the status control follows setActiveIndex without
        // being rebuilt.
        val currentIndexProvider = SwitchedFunction(this, 0)
        // Min 5 s and max 20 s of buffer, 0.5 s before playback starts, 5 s after a rebuffer; time
        // thresholds take priority over size.
        loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(5000, 20000, 500, 5000)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()
        val targetPreloadStatusControl = ShortformPreloadStatusControl(currentIndexProvider)
        val mediaSourceFactory = ShortformMediaSource.Factory(
            context,
            DefaultMediaSourceFactory(DefaultDataSource.Factory(context)),
            looper
        )
        val trackSelector = DefaultTrackSelector(context)
        // Must be initialized before the preload manager selects tracks; the invalidation listener
        // does nothing.
        trackSelector.init({}, DefaultBandwidthMeter.getSingletonInstance(context))

        preloadManager = DefaultPreloadManager(
            targetPreloadStatusControl,
            mediaSourceFactory,
            trackSelector,
            DefaultBandwidthMeter.getSingletonInstance(context),
            DefaultRendererCapabilitiesList.Factory(DefaultRenderersFactory(context)),
            loadControl.allocator,
            looper
        )

        // Each item is ranked by its list position, which is compared with currentIndex.
        mediaItems.forEachIndexed { index, mediaItem ->
            preloadManager.add(mediaItem, index)
        }
    }

    /**
     * Returns null once the index no longer wants a player or the coroutine is cancelled. It
     * reuses an idle player first, then creates one under maxPlayers, else polls every 32 ms. A
     * hand-out removes the index, so a second call for it gets null.
     */
    suspend fun acquirePlayerInternal(coordinate: Int): ExoPlayer? {
        // 1. Try to get from idle pool
        if (idlePlayers.isNotEmpty() && coordinate in preloadIndices && coroutineContext.isActive) {
            val idle = idlePlayers.remove()
            playersByIndex[coordinate] = idle
            preloadIndices.remove(coordinate)
            return idle
        }

        // 2. Create new if under limit
        if (activePlayers.size < maxPlayers && coordinate in preloadIndices && coroutineContext.isActive) {
            val player = ExoPlayer.Builder(context)
                .setPlaybackLooper(playbackThread.looper)
                .setLoadControl(loadControl)
                .build()
            player.repeatMode = Player.REPEAT_MODE_ONE
            activePlayers.add(player)
            playersByIndex[coordinate] = player
            preloadIndices.remove(coordinate)
            return player
        }

        // 3. Retry shortly as long as the index still wants a player
        if (coordinate !in preloadIndices) return null
        delay(32)
        if (!coroutineContext.isActive) return null
        return acquirePlayerInternal(coordinate)
    }

    /**
     * Removing the index first makes any pending acquire for it return null. Only one player goes
     * back to the idle pool, preferring the one mapped to the index.
     */
    fun releasePlayer(coordinate: Int, player: ExoPlayer?) {
        checkNotReleased()
        preloadIndices.remove(coordinate)

        player?.stop()
        player?.clearMediaItems()

        val preloadedPlayer = playersByIndex.remove(coordinate)
        preloadedPlayer?.stop()
        preloadedPlayer?.clearMediaItems()

        val pooledPlayer = preloadedPlayer ?: player
        if (pooledPlayer != null) {
            idlePlayers.add(pooledPlayer)
        }
    }

    private fun checkNotReleased() {
        check(!released) { "This PlayerPool is released and cannot be reused." }
    }

    fun pauseAll() {
        checkNotReleased()
        activePlayers.forEach { it.pause() }
    }

    /**
     * Makes the player at [coordinate] the active one, moves preloading to that index
     * and points the playback session at that player.
     */
    fun setActiveIndex(coordinate: Int) {
        checkNotReleased()
        // Taken before currentIndex is overwritten below.
        val indexChanged = currentIndex != coordinate
        checkNotReleased()
        currentIndex = coordinate
        preloadManager.setCurrentPlayingIndex(coordinate)
        // Moves preloading around the new index.
        preloadManager.invalidate()

        // Set before pauseAll so the pause of the old player is not reported.
        if (indexChanged) {
            // The pause caused by switching away must not be reported
            activeSession?.let { session ->
                synchronized(session.stateLock) {
                    session.ignoreNextResume = true
                }
            }
        }

        pauseAll()
        val player = playersByIndex[coordinate]
        player?.play()

        // The first active player creates the session; later switches reuse it and swap its
        // player.
        if (activeSession == null && player != null) {
            activeSession = PlaybackSession(context, player)
        }
        if (activeSession == null || player == null) return

        val mediaItem = player.currentMediaItem ?: return
        val configuration = mediaItem.configuration as? VideoConfiguration ?: return
        val session = activeSession ?: return

        // Both copies share one random id, so eba_media_session_id is ignored. A repeat call for
        // the same media leaves the running session untouched.
        if (player == session.player) {
            // Same media on the same player: nothing to switch
            var sameConfiguration = false
            val currentConfiguration = session.currentConfiguration
            if (currentConfiguration != null) {
                val ids = EbaMediaSessionIds.createRandom()
                sameConfiguration = configuration.copy(ebaMediaSessionIds = ids) ==
                    currentConfiguration.copy(ebaMediaSessionIds = ids)
            }
            if (sameConfiguration) return
        }

        // The old ticker is released and the old configuration closed while session.player still
        // points at the old player, so Closed reports that player's position.
        session.ticker?.release()
        session.player.removeListener(session.listener)
        session.currentConfiguration?.let { previousConfiguration ->
            session.reportPosition(previousConfiguration, session.player)
        }

        // A fresh media session id per activation keeps reports for a revisited item separate.
        val newConfiguration = configuration.copy(
            ebaMediaSessionIds = EbaMediaSessionIds.createRandom()
        )
        session.currentConfiguration = newConfiguration
        session.player = player
        session.dispatchEvent(
            PlayerEvent.StateUpdatedEvent(
                PlayerState2.Idle,
                newConfiguration,
                null
            )
        )
        // Play is reported at time 0 whatever the player's position.
        session.reportTiming(newConfiguration, player, fromStart = true)
        player.addListener(session.listener)
        session.ticker = PlaybackController.ProgressUpdater(
            player = player,
            onUpdate = PositionReporter(
                session = session,
                configuration = newConfiguration,
                player = player
            )
        )
    }

    /**
     * The indices waiting for a player: a page adds its index before [acquire]; handing out a
     * player or releasing the index removes it.
     */
    internal val pendingPositions: HashSet<Int> get() = preloadIndices

    /** The preloaded media sources, by media item, as the pages set them on their players. */
    val preloadCache = PreloadCache()

    inner class PreloadCache {
        /** Each of the pool's items that the preload manager holds a source for. */
        val holders: Map<MediaItem, PreloadedSource>
            get() = mediaItems.mapNotNull { item ->
                preloadManager.getMediaSource(item)?.let { item to PreloadedSource(it) }
            }.toMap()
    }

    class PreloadedSource(val mediaSource: MediaSource)

    /**
     * The pool's bookkeeping (the pending indices and the player maps) is kept on the main thread
     * only; it is not synchronized.
     */
    fun checkThread() {
        checkNotReleased()
        check(Looper.myLooper() == Looper.getMainLooper()) { "The PlayerPool must be used on the main thread." }
    }

    /** A player for [coordinate], once one is free (see [acquirePlayerInternal]). */
    suspend fun acquire(coordinate: Int): ExoPlayer? {
        checkThread()
        return acquirePlayerInternal(coordinate)
    }
}
