/*
 * Wraps a background audio player service in one process-wide controller that follows the
 * VrtAudioPlayerController contract. Commands that act on playback go through a lazily created
 * MusicServiceConnection and run only once that connection reports it is connected. Getters read
 * straight from the live PlayerService instance and fall back to neutral defaults when no instance
 * exists. Player events are passed to two handler sets: handlers registered by callers, and
 * handlers built from EventHandlerFactoryRegistry. initPlayer should run before loadSource,
 * because loadSource throws until a connection exists.
 */
package be.zaltator.player.audio

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.core.os.bundleOf
import androidx.media.MediaBrowserServiceCompat
import be.zaltator.player.audio.model.AudioConfiguration
import be.zaltator.player.audio.model.Playlist
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.EventHandler
import be.zaltator.player.core.EventHandlerFactoryRegistry
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.PlayerRange
import be.zaltator.player.core.Progress
import be.zaltator.player.core.VrtAudioPlayerController
import be.zaltator.player.core.VrtPlayerEvent
import be.zaltator.player.core.VrtPlayerState
import be.zaltator.player.core.VrtResumable
import com.google.android.exoplayer2.Timeline

object VrtAudioPlayer : VrtAudioPlayerController, VrtResumable {

    interface MediaBrowserDelegate {
        suspend fun playlistForMediaId(mediaId: String): Playlist?
        suspend fun configForMediaId(mediaId: String): AudioConfiguration?
        suspend fun idAndConfigForSearch(query: String): Pair<String, AudioConfiguration>?
        suspend fun onLoadChildren(parentId: String): List<MediaBrowserCompat.MediaItem>?
        fun onGetRoot(
            clientPackageName: String,
            clientUid: Int,
            rootHints: Bundle?,
        ): MediaBrowserServiceCompat.BrowserRoot?
    }

    private var connection: MusicServiceConnection? = null

    // Runs the block once the service connection reports it is connected.
    private fun withConnection(context: Context?, block: (MusicServiceConnection) -> Unit) {
        // A null context skips creating the connection. If no connection was made earlier,
        // connection stays null and the block is silently dropped.
        context?.let { ensureConnection(it) }
        connection?.runWhenConnected { connection, connected ->
            if (connected) {
                // The block is skipped when the callback reports a failed connection, so commands
                // issued then are lost and not queued.
                block(connection);
            }
        }
    }

    /**
     * Returns false when no service instance exists, and also once the state is Closed or Ended,
     * so paused and stopped states still count as active.
     */
    fun isActive(): Boolean {
        val state = PlayerService.getInstance()?.getState()
        return state != null && state !is VrtPlayerState.Closed && state !is VrtPlayerState.Ended
    }

    /**
     * Set by the host app. The browsing and search callbacks it declares return nullable values,
     * so the delegate may return null for unknown ids.
     */
    var mediaBrowserDelegate: MediaBrowserDelegate? = null

    fun stopService() {
        PlayerService.getInstance()?.shutdown()
    }

    fun isServiceActive(): Boolean? {
        return PlayerService.getInstance()?.isActive()
    }

    /**
     * The context lets withConnection create the connection, so this is the entry point that makes
     * a later loadSource legal. afterInitPlayer runs just before loading, and only once connected.
     */
    fun initPlayer(context: Context, config: AudioConfiguration, afterInitPlayer: (() -> Unit)? = null) {
        withConnection(context, {
            afterInitPlayer?.invoke()
            loadSource(config)
        })
    }

    fun playFromSearch(context: Context, query: String) {
        withConnection(context, {
            it.transportControls?.e(query, null)
        })
    }

    fun setRepeat(value: Boolean?) {
        value?.let { PlayerService.getInstance()?.setRepeat(it) }
    }

    fun seekToEnd() {
        // The service instance is passed as the context. When no service exists yet, this command
        // works only if a connection was already created.
        withConnection(PlayerService.getInstance(), {
            it.sendCommand("be.zaltator.audio.service.command.seekToEnd")
        })
    }

    fun playPlaylist(playlist: Playlist, autoPlayNextTrack: Boolean) {
        PlayerService.getInstance()?.playPlaylist(playlist, autoPlayNextTrack)
    }

    fun getPlayerState(): VrtPlayerState? {
        val service = PlayerService.getInstance()
        return service?.getState()
    }

    fun getMetaData(): MetaData? {
        val service = PlayerService.getInstance()
        return service?.getMetaData()
    }

    /**
     * Synchronized so that concurrent first calls create one connection. It holds the application
     * context, not the caller's context, because this object lives for the whole process.
     */
    private fun ensureConnection(context: Context) {
        synchronized(this) {
            if (null == connection) {
                connection = MusicServiceConnection(context.applicationContext,
                    ComponentName(context.applicationContext, PlayerService::class.java))
            }
        }
    }

    /**
     * Rebuilt on every reloadEventHandlers call. Because they are sets, adding the same handler
     * twice has no effect.
     */
    private val factoryHandlers = mutableSetOf<EventHandler>()
    private val eventHandlers = mutableSetOf<EventHandler>()

    override fun addEventHandler(handler: EventHandler) {
        eventHandlers.add(handler)
    }

    override fun removeEventHandler(handler: EventHandler) {
        eventHandlers.remove(handler)
    }

    fun reloadEventHandlers(context: Context) {
        if (EventHandlerFactoryRegistry.factories.isEmpty()) {
        }

        // Dispose and clear existing factory handlers
        factoryHandlers.forEach { it.dispose() }
        // The old handlers are disposed before they are cleared, so that none of them keeps
        // receiving events after a reload.
        factoryHandlers.clear()

        // Reload new factory handlers
        EventHandlerFactoryRegistry.factories.forEach { factory ->
            val handler = factory.create(context.applicationContext, this)
            factoryHandlers.add(handler)
        }
    }

    fun dispatchEvent(event: VrtPlayerEvent) {
        // Caller handlers receive each event before factory handlers, and both receive the event's
        // own configuration.
        eventHandlers.forEach { it.handle(event, event.configuration) }
        factoryHandlers.forEach { it.handle(event, event.configuration) }
    }

    /**
     * Sends a Stop state carrying the current position, duration and livestream flag. Nothing is
     * sent when the player is inactive or has no configuration.
     */
    fun notifyStopped() {
        if (isActive()) {
            configuration?.let {
                dispatchEvent(
                    VrtPlayerEvent.StateUpdated(
                        VrtPlayerState.Stop(currentTime(), duration, isLivestream), it))
            }
        }
    }

    override val bandwidth: Int
        get() = PlayerService.getInstance()?.getPlayer()?.videoFormat?.f ?: 0

    override val bitrate: Int
        get() = PlayerService.getInstance()?.getPlayer()?.videoFormat?.h ?: 0

    override fun pause() {
        withConnection(PlayerService.getInstance(), { connection ->
            connection.transportControls?.b()
        })
    }

    override val configuration: Configuration?
        get() = PlayerService.getInstance()?.getConfiguration()

    /**
     * The position is divided by 1000.0, so 90500 becomes 90.5. With no service the result is 0.0.
     */
    override fun currentTime(): Double =
        (PlayerService.getInstance()?.getPlayer()?.currentPosition ?: 0) / 1000.0

    override val duration: Double
        get() = (PlayerService.getInstance()?.getPlayer()?.duration ?: 0) / 1000.0

    override var playbackSpeed: Double
        get() = PlayerService.getInstance()?.getPlaybackSpeed() ?: 1.0
        set(value) = PlayerService.getInstance()?.setPlaybackSpeed(value.toFloat()) ?: Unit

    override var volume: Float
        get() = PlayerService.getInstance()?.getVolume() ?: 1.0f
        set(value) = PlayerService.getInstance()?.setVolume(value) ?: Unit

    override val isLivestream: Boolean
        get() = PlayerService.getInstance()?.isLivestream() ?: false

    override val isCast: Boolean
        get() = false

    override var isMuted: Boolean
        get() = PlayerService.getInstance()?.isMuted() == true
        set(value) = PlayerService.getInstance()?.setVolume(if (value) 0f else 1f) ?: Unit

    /**
     * Also true when there is no service or player, which makes togglePlayPause call play in that
     * case.
     */
    override val isPaused: Boolean
        get() = !(PlayerService.getInstance()?.getPlayer()?.isPlaying == true)

    override val isPlayingAd: Boolean
        get() = PlayerService.getInstance()?.getPlayer()?.isPlayingAd == true

    override fun seekBy(time: Double) {
        withConnection(PlayerService.getInstance(), {
            // The offset is sent in seconds as a Double under the seconds extra, so the service
            // does the seeking.
            it.sendCommand("be.zaltator.audio.service.command.seekBy", bundleOf(
                "be.zaltator.audio.service.extra.seconds" to time
            ))
        })
    }

    /**
     * Returns null when there is no timeline, when v() is not positive, or when the first window's
     * h flag is false.
     */
    override fun seekableRange(): PlayerRange? {
        val timeline = PlayerService.getInstance()?.getPlayer()?.currentTimeline
        if (timeline == null || timeline.v() <= 0) {
            return null
        }
        val w = timeline.getWindow(0, Timeline.Window())
        if (!w.h) {
            return null
        }
        // Both ends are divided by 1000.0, the same scaling used by currentTime and duration.
        return PlayerRange(w.f / 1000.0, (w.f + w.g()) / 1000.0)
    }

    override fun bufferedRange(): PlayerRange? {
        return null
    }

    override fun play() {
        withConnection(PlayerService.getInstance(), {
            it.transportControls?.c()
        })
    }

    override fun nextTrack() {
        PlayerService.getInstance()?.nextTrack()
    }

    override fun loadSource(config: Configuration, forceNoAutoPlay: Boolean) {
        // Checked before the connection is used because this method has no context and cannot
        // create the connection itself.
        if (null == connection) {
            throw Exception("Cannot load source: MusicServiceConnection is null. Call 'loadSourceWithContext' to initialize the MusicServiceConnection.")
        }

        val audioConfig = config as? AudioConfiguration
        if (audioConfig == null) {
            throw Exception("Incorrect audio configuration: $config")
        }

        // Stop is sent for the current item first, so handlers see the old playback end before the
        // new source loads.
        notifyStopped()
        withConnection(PlayerService.getInstance(), { connection ->
            connection.transportControls?.loadAudioSource(audioConfig,
                if (forceNoAutoPlay) { false } else { config.autoPlay })
        })
    }

    override fun previousTrack() {
        PlayerService.getInstance()?.previousTrack()
    }

    override fun resumeWithProgress(progress: Progress) {
        withConnection(PlayerService.getInstance(), {
            // Livestreams keep their live position, so saved progress is ignored for them.
            if (!isLivestream) {
                setCurrentTime(progress.time)
            }
        })
    }

    override fun setCurrentTime(newCurrentTime: Double) {
        withConnection(PlayerService.getInstance(), {
            // This is an absolute seek, in contrast to seekBy, and it uses the same seconds extra.
            it.sendCommand("be.zaltator.audio.service.command.seekTo", bundleOf(
                "be.zaltator.audio.service.extra.seconds" to newCurrentTime
            ))
        })
    }

    override fun stop() {
        withConnection(PlayerService.getInstance(), { connection ->
            connection.transportControls?.x()
        })
    }

    override fun togglePlayPause() {
        if (isPaused) play() else pause()
    }

    override fun destroy() {
        // Only stops playback. The connection, the delegate and both handler sets are kept for
        // later use.
        stop()
    }

}
