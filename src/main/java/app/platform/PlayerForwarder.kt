/*
 * Adapts an inline player view to Player2 and Lifecycle by delegating to the view's cast
 * controller. buffered range is always null, isFullscreen is always true, and play, addListener
 * and removeListener do nothing. load goes to the controller and also applies video configurations
 * to the view.
 */
package app.platform

import app.cast.CastController2
import app.player.EventListener
import app.player.Lifecycle
import app.player.Player2
import app.player.PlayerRange
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.VideoConfiguration

class PlayerForwarder(
    private val view: InlinePlayerView
) : Player2, Lifecycle {
    private val player: CastController2 = view.castController
    /**
     * Holds the same object as player, so calls through either field reach one controller.
     */
    private val playerController: CastController2 = player

    /**
     * Always null; no buffered range is exposed.
     */
    override val bufferedRange: PlayerRange?
        get() = null

    override fun isActive(): Boolean =
        playerController.isActive()

    override val playbackSpeed: Double
        get() = player.playbackSpeed

    /**
     * Handlers are dropped, so nothing added here receives events.
     */
    override fun addListener(handler: EventListener) {
    }

    /**
     * Read from the controller's session rather than from the controller itself.
     */
    val isPlaying: Boolean
        get() = player.session.isPlaying()

    /**
     * Reads view.castController again at call time instead of using the cached field; only a
     * VideoConfiguration is applied to the view.
     */
    override fun load(config: Configuration, timestamp: Long?) {
        view.castController.load(config, timestamp)
        if (config is VideoConfiguration) {
            view.applyConfiguration(config)
        }
    }

    override fun prepare() {
        player.prepare()
    }

    override fun isClosed(): Boolean =
        player.isClosed()

    override fun release() {
        playerController.release()
    }

    override fun dispose() {
        player.dispose()
    }

    override val configuration: Configuration?
        get() = player.configuration

    override val duration: Double
        get() = player.duration

    override val volume: Float
        get() = player.volume

    /**
     * Same value as isLive; isReady2 likewise mirrors isReady.
     */
    val isLive2: Boolean
        get() = player.isLive

    override fun removeListener(handler: EventListener) {
    }

    val isReady2: Boolean
        get() = player.isReady

    override val currentTime: Double
        get() = player.currentTime

    override val isReady: Boolean
        get() = player.isReady

    override val seekableRange: PlayerRange?
        get() = player.seekableRange

    override val isFullscreen: Boolean
        get() = true

    override fun pause() {
        player.pause()
    }

    override fun setMuted(muted: Boolean) {
        player.setMuted(muted)
    }

    override fun seekTo(seconds: Double) {
        player.seekTo(seconds)
    }

    override fun stop() {
        player.stop()
    }

    override fun play() {
        // no-op
    }

    override val isEnded: Boolean
        get() = playerController.isEnded

    override fun setPlaybackRate(playbackRate: Double) {
        player.setPlaybackRate(playbackRate)
    }

    override fun setStartPosition(seconds: Double) {
        player.setStartPosition(seconds)
    }

    override val isMuted: Boolean
        get() = player.isMuted

    override val isLive: Boolean
        get() = player.isLive

    override val isSeekable: Boolean
        get() = player.isSeekable
}
