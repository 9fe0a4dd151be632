/*
 * Adapts an inline player view to PlayerControls by passing almost every property and command
 * straight to the view's ExoPlayer controller. Two members differ: play calls nothing, and
 * isFullscreen is fixed at false. load sends the configuration to the controller and, for video
 * configurations, also applies it to the view. Every other member uses the controller reference
 * captured when the forwarder was built, but load reads view.player again at call time.
 */
package app.platform

import app.player.EventListener
import app.player.PlayerControls
import app.player.PlayerRange
import be.zaltator.lib_video_exo.VrtExoPlayerController as ExoPlayerController
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.VideoConfiguration

class FullscreenPlayerForwarder(
    private val view: InlinePlayerView
) : PlayerControls {
    /**
     * Read once at construction; all delegates except load go through this reference.
     */
    private val player: ExoPlayerController = view.player

    override val playbackSpeed: Double
        get() = player.playbackSpeed

    override val bufferedRange: PlayerRange?
        get() = player.bufferedRange

    override val configuration: Configuration?
        get() = player.configuration

    override val currentTime: Double
        get() = player.currentTime

    override val duration: Double
        get() = player.duration

    override val errorCode: Int
        get() = player.errorCode

    override fun isActive(): Boolean =
        player.isActive()

    override fun isClosed(): Boolean =
        player.isClosed()

    override val isEnded: Boolean
        get() = player.isEnded

    /**
     * Constant false, whatever the controller reports.
     */
    override val isFullscreen: Boolean
        get() = false

    override val isLive: Boolean
        get() = player.isLive

    override val isLive2: Boolean
        get() = player.isLive2

    /**
     * The controller's own muted flag.
     */
    override val isMuted: Boolean
        get() = player.isMuted

    override val isPaused: Boolean
        get() = player.isPaused

    override val isPlaying: Boolean
        get() = player.isPlaying

    override val isReady: Boolean
        get() = player.isReady

    override val isReady2: Boolean
        get() = player.isReady2

    override val isSeekable: Boolean
        get() = player.isSeekable

    override val seekableRange: PlayerRange?
        get() = player.seekableRange

    override val streamUrl: String?
        get() = player.streamUrl

    override val volume: Float
        get() = player.volume

    /**
     * Handlers are registered on the controller itself, so removeListener must be given the same
     * handler instance to take it off again.
     */
    override fun addListener(handler: EventListener) {
        player.addListener(handler)
    }

    override fun dispose() {
        player.dispose()
    }

    override fun pause() {
        player.pause()
    }

    /**
     * Unlike pause and stop, this is not passed on, so the controller is never told to play
     * through this forwarder.
     */
    override fun play() {
        // no-op
    }

    override fun prepare() {
        player.prepare()
    }

    override fun prepare2() {
        player.prepare2()
    }

    override fun release() {
        player.release()
    }

    override fun removeListener(handler: EventListener) {
        player.removeListener(handler)
    }

    override fun seekTo(seconds: Double) {
        player.seekTo(seconds)
    }

    override fun setAutoplay(autoplay: Boolean) {
        player.setAutoplay(autoplay)
    }

    override fun setMuted(muted: Boolean) {
        player.setMuted(muted)
    }

    override fun setMuted2(muted: Boolean) {
        player.setMuted2(muted)
    }

    override fun setPlaybackRate(playbackRate: Double) {
        player.setPlaybackRate(playbackRate)
    }

    override fun setStartPosition(seconds: Double) {
        player.setStartPosition(seconds)
    }

    override fun skipNext() {
        player.skipNext()
    }

    override fun skipPrevious() {
        player.skipPrevious()
    }

    override fun stop() {
        player.stop()
    }

    override fun stop2() {
        player.stop2()
    }

    override fun reset() {
        player.reset()
    }

    /**
     * onNext is handed to the controller unchanged; the controller decides when it runs.
     */
    override fun fetchTokenAsync(source: String, onNext: () -> Unit) {
        player.fetchTokenAsync(source, onNext)
    }

    /**
     * The controller loads first. Only a VideoConfiguration is then applied to the view; other
     * Configuration types update the player alone.
     */
    override fun load(config: Configuration, timestamp: Long?) {
        view.player.load(config, timestamp)
        if (config is VideoConfiguration) {
            view.applyConfiguration(config)
        }
    }
}
