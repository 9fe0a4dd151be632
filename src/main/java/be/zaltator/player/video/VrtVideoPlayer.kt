/*
 * A FrameLayout view, themed through a ContextThemeWrapper with the AppCompat NoActionBar style,
 * that holds a controller and forwards almost every playback, track, volume, fullscreen and PiP
 * call to it unchanged. On construction it registers itself as a lifecycle observer on the
 * lifecycle reached through b.a(context), adds one event handler per registered factory, passes a
 * class to controller.H, adds controller.d_3 as a child view, and may load the configuration.
 * Lifecycle pause and resume then drive the controller until destroy tears it down and unregisters
 * the observer.
 */
package be.zaltator.player.video

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Surface
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.EventHandler
import be.zaltator.player.core.EventHandlerFactoryRegistry
import be.zaltator.player.core.PlayerRange
import be.zaltator.player.core.Progress
import be.zaltator.player.core.VideoQuality
import be.zaltator.player.core.VrtPlayerController
import be.zaltator.player.core.VrtResumable
import be.zaltator.player.core.VrtVideoPlayerController
import be.zaltator.player.video.model.VideoConfiguration
import com.valsafen.android.api.fullscreen.FullScreenActivity
import com.valsafen.android.internal.cm.b
import com.valsafen.android.internal.em.d

/**
 * Suppresses the lint check for custom views without the standard (Context, AttributeSet)
 * constructors; with only the constructors below, this view cannot be inflated from XML and must
 * be created in code.
 */
@SuppressLint("ViewConstructor")
class VrtVideoPlayer(
    private val context: Context,
    configuration: VideoConfiguration,
    private val controller: d,
    shouldLoadOnInit: Boolean = true,
) : FrameLayout(ContextThemeWrapper(context, R.style.Theme_AppCompat_NoActionBar), null, 0),
    DefaultLifecycleObserver,
    VrtResumable,
    VrtVideoPlayerController {

    /**
     * Builds the controller as d(context, configuration) from the same arguments, so callers need
     * not supply one.
     */
    constructor(
        context: Context,
        configuration: VideoConfiguration,
        shouldLoadOnInit: Boolean = true,
    ) : this(context, configuration, d(context, configuration), shouldLoadOnInit)

    /**
     * Steps run in this order so the observer and every event handler are in place before the
     * optional initial load starts.
     */
    init {
        b.a(context).lifecycle.addObserver(this as DefaultLifecycleObserver)

        // Each factory's create receives this view, so every handler it produces is bound to this
        // player instance.
        EventHandlerFactoryRegistry.factories.forEach {
            controller.addEventHandler(it.create(context, this))
        }

        // setFullScreenActivity later calls the same H method with a caller-chosen
        // FullScreenActivity subclass.
        controller.H(com.valsafen.android.internal.em.a::class.java)
        addView(controller.d_3)

        // With false, nothing is loaded until loadSource is called explicitly.
        if (shouldLoadOnInit) {
            loadSource(configuration)
        }
    }

    /**
     * Passes the given [Surface] to the player controller.
     */
    @com.valsafen.android.internal.nf0.a.b
    fun setSurface(surface: Surface) {
        controller.D(surface)
    }

    override fun addEventHandler(handler: EventHandler) {
        controller.addEventHandler(handler)
    }

    override fun bufferedRange(): PlayerRange? = controller.bufferedRange()

    override fun currentTime(): Double = controller.currentTime()

    override fun enterPiP() {
        controller.enterPiP()
    }

    override fun exitFullscreen() {
        controller.exitFullscreen()
    }

    override fun exitPip() {
        controller.exitPip()
    }

    override fun getBandwidth(): Int? = controller.getBandwidth()

    override fun getBitrate(): Int = controller.getBitrate()

    override fun getCodec(): String? = controller.getCodec()

    /**
     * Returns the controller's field b, not the configuration passed to the constructor.
     */
    override fun getConfiguration(): Configuration = controller.b

    override fun getDuration(): Double = controller.getDuration()

    override fun getPlaybackSpeed(): Double = controller.getPlaybackSpeed()

    /**
     * Returns the wrapped controller object itself, typed as VrtPlayerController, so callers can
     * reach it directly.
     */
    fun getPlayerController(): VrtPlayerController = controller

    override fun getVolume(): Float = controller.getVolume()

    override fun goFullscreen() {
        controller.goFullscreen()
    }

    override fun hasActiveAudioDescriptionTracks(): Boolean = controller.hasActiveAudioDescriptionTracks()

    override fun hasActiveTextTracks(): Boolean = controller.hasActiveTextTracks()

    override fun hasAudioDescriptionTracks(): Boolean = controller.hasAudioDescriptionTracks()

    override fun hasTextTracks(): Boolean = controller.hasTextTracks()

    override fun isCast(): Boolean = controller.isCast()

    override fun isFullscreen(): Boolean = controller.isFullscreen()

    override fun isInPip(): Boolean = controller.isInPip()

    override fun isInline(): Boolean = controller.isInline()

    override fun isLivestream(): Boolean = controller.isLivestream()

    override fun isMuted(): Boolean = controller.isMuted()

    override fun isPaused(): Boolean = controller.isPaused()

    override fun isPlayingAd(): Boolean = controller.isPlayingAd()

    /**
     * Only a VideoConfiguration is accepted; any other Configuration subtype throws, and nothing
     * is loaded.
     */
    override fun loadSource(config: Configuration, forceNoAutoPlay: Boolean) {
        if (config is VideoConfiguration) {
            controller.loadSource(config, forceNoAutoPlay)
        } else {
            throw Exception("not correct video configuration!")
        }
    }

    /**
     * These callbacks arrive only between init and destroy, while this view is registered on the
     * lifecycle.
     */
    override fun onPause(owner: LifecycleOwner) {
        controller.B()
    }

    override fun onResume(owner: LifecycleOwner) {
        controller.C()
    }

    override fun pause() {
        controller.pause()
    }

    override fun play() {
        controller.play()
    }

    /**
     * Only progress.time is used; resuming is a plain seek, so a time of 42.0 becomes
     * setCurrentTime(42.0).
     */
    override fun resumeWithProgress(progress: Progress) {
        val currentTime = progress.time
        setCurrentTime(currentTime)
    }

    override fun removeEventHandler(handler: EventHandler) {
        controller.removeEventHandler(handler)
    }

    override fun seekBy(time: Double) {
        controller.seekBy(time)
    }

    override fun seekableRange(): PlayerRange? = controller.seekableRange()

    override fun setAudioDescriptionState(isEnabled: Boolean) {
        controller.setAudioDescriptionState(isEnabled)
    }

    override fun setCurrentTime(newCurrentTime: Double) {
        controller.setCurrentTime(newCurrentTime)
    }

    fun setFullScreenActivity(activity: Class<out FullScreenActivity>) {
        controller.H(activity)
    }

    override fun setFullscreenOrientationCoupling(coupling: Boolean) {
        controller.setFullscreenOrientationCoupling(coupling)
    }

    override fun setMuted(isMuted: Boolean) {
        controller.setMuted(isMuted)
    }

    override fun setPlaybackSpeed(speed: Double) {
        controller.setPlaybackSpeed(speed)
    }

    override fun setVideoQuality(quality: VideoQuality) {
        controller.setVideoQuality(quality)
    }

    override fun setVolume(volume: Float) {
        controller.setVolume(volume)
    }

    override fun stop() {
        controller.stop()
    }

    /**
     * The controller is destroyed first; once the observer is removed, later lifecycle pause and
     * resume no longer reach it.
     */
    override fun destroy() {
        controller.destroy()
        b.a(context).lifecycle.removeObserver(this as DefaultLifecycleObserver)
    }

    override fun toggleAudioDescriptionTracks() {
        controller.toggleAudioDescriptionTracks()
    }

    override fun togglePlayPause() {
        controller.togglePlayPause()
    }

    override fun toggleTextTracks() {
        controller.toggleTextTracks()
    }

    override fun updateLiveStartTimestamp(time: String, callback: () -> Unit) {
        controller.updateLiveStartTimestamp(time, callback)
    }

    companion object {

        const val FULLSCREEN_CONFIG_KEY = "fullscreen_video_config"
    }
}
