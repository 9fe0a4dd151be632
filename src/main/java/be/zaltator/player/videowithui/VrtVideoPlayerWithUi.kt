/*
 * Stacks the local VrtVideoPlayer and a VrtPlayerUiController overlay in one FrameLayout, and
 * moves the UI between local and cast playback. playerController returns the cast controller while
 * castPlayer is set and the local player otherwise, so reads of the configuration follow whichever
 * is active. Cast events from VrtCastManager drive the switch: a session starting or resuming
 * creates the cast controller in startCastSession, and a session ending or failing to start tears
 * it down in restartPlayer and reloads locally. destroy unregisters the cast handler, clears the
 * popout callback and releases both players.
 */
package be.zaltator.player.videowithui

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import be.zaltator.player.casting.VrtCastEvent
import be.zaltator.player.casting.VrtCastEventHandler
import be.zaltator.player.casting.VrtCastManager
import be.zaltator.player.casting.VrtRemoteMediaClientState
import be.zaltator.player.casting.controllers.VrtCastPlayerController
import be.zaltator.player.core.EventHandler
import be.zaltator.player.core.UiController
import be.zaltator.player.core.UiEnabled
import be.zaltator.player.core.VideoActionConfiguration
import be.zaltator.player.core.VrtControllerPlayState
import be.zaltator.player.core.VrtPlayerController
import be.zaltator.player.ui.VrtPlayerUiController
import be.zaltator.player.video.VrtVideoPlayer
import be.zaltator.player.video.model.VideoConfiguration

import com.google.android.gms.cast.framework.CastButtonFactory
import com.valsafen.android.internal.ra0.q2
import com.valsafen.android.internal.tl.q
import com.valsafen.android.internal.ud.i
import com.valsafen.android.internal.ud.w

@SuppressLint("ViewConstructor", "RestrictedApi")
class VrtVideoPlayerWithUi(
    private val context: Context,
    configuration: VideoConfiguration,
    castButton: CastButton = CastButton.Default,
    videoActionConfiguration: VideoActionConfiguration? = null
) : FrameLayout(
    ContextThemeWrapper(context, R.style.VideoTheme_Inline),
    null,
    0
), i, VrtCastEventHandler {

    /**
     * It is built in init with playerController, which is the local player at that point because
     * castPlayer is still null.
     */
    val uiController: UiController

    /**
     * Instance used for local playback
     */
    private val player: VrtVideoPlayer = VrtVideoPlayer(
        context,
        configuration,
        VrtCastManager.instance.isDisconnected
    ).apply {
        // This overwrites the global activity callback, so the popout activity attaches to the
        // player of the most recently built instance.
        PopoutPlayerActivityWithUi.onCreateCallback = PopoutUiInitializer(this, configuration, videoActionConfiguration)
        setFullScreenActivity(PopoutPlayerActivityWithUi::class.java)
    }

    /**
     * Instance used for cast playback
     */
    private var castPlayer: VrtCastPlayerController? = null

    /**
     * Called from the popout activity's onCreate. It always passes the same fixed cast button
     * mode, whatever castButton this view was given.
     */
    private class PopoutUiInitializer(
        private val player: VrtVideoPlayer,
        private val configuration: VideoConfiguration,
        private val videoActionConfiguration: VideoActionConfiguration?,
    ): (PopoutPlayerActivityWithUi) -> q2 {
        override fun invoke(activity: PopoutPlayerActivityWithUi): q2 {
            attachPlayer(activity)
            return q2.a
        }

        private fun attachPlayer(activity: PopoutPlayerActivityWithUi) {
            activity.attachUi(
                player = player,
                configuration = configuration,
                videoActionConfiguration = videoActionConfiguration,
                castButtonMode = q.c
            )
        }
    }

    init {
        // UI
        uiController = VrtPlayerUiController(
            context,
            playerController,
            w.a(com.valsafen.android.internal.cm.b.a(context)),
            configuration.uiConfiguration,
            videoActionConfiguration,
            createCastButtonMode(castButton)
        )

        // Add views
        addView(player)
        // FrameLayout draws children in the order they are added, so the UI view sits on top of
        // the video.
        addView(uiController.view)

        // Register handler
        VrtCastManager.instance.addEventHandler(this)

        // Initialize cast player if connected
        if (!VrtCastManager.instance.isDisconnected) {
            // When a cast session is already connected at construction, the cast controller takes
            // over the UI straight away.
            startCastSession()
        }

        com.valsafen.android.internal.cm.b.a(context).lifecycle.a(this)

        // Both modes hide and lock the inline controls, so with ShowUiOnlyInFullscreen the
        // controls appear only in the popout activity.
        if (configuration.uiConfiguration.enabled == UiEnabled.ShowUiOnlyInFullscreen ||
            configuration.uiConfiguration.enabled == UiEnabled.Disabled) {
            uiController.hideAndLock(false)
        }
    }

    // <editor-fold desc="Lifecycle">
    override fun J(owner: LifecycleOwner) {
        // Everything is torn down through destroy before the superclass call runs.
        destroy()
        super.J(owner)
    }

    fun addEventHandler(handler: EventHandler) {
        player.playerController.addEventHandler(handler)
    }

    /**
     * Destroys player resources.
     */
    fun destroy() {
        // The cast handler is removed first, so handle cannot run against controllers that are
        // being released below.
        VrtCastManager.instance.removeEventHandler(this)
        uiController.destroy()
        castPlayer?.destroy()
        player.destroy()

        // Clears the global callback whichever instance set it, so a popout activity created after
        // this gets no UI.
        PopoutPlayerActivityWithUi.onCreateCallback = null
        com.valsafen.android.internal.cm.b.a(context).lifecycle.d(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        uiController.refreshState()
    }

    override fun r(owner: LifecycleOwner) {
        super.r(owner)

        // If casting ended while the UI still points at the cast controller, playback goes back to
        // the local player without autoplay and shows as paused.
        if (VrtCastManager.instance.isDisconnected && playerController is VrtCastPlayerController) {
            restartPlayer(true)
            uiController.playState = VrtControllerPlayState.PAUSED
        }
    }

    override fun handle(event: VrtCastEvent) {
        uiController.refreshState()
        uiController.checkHideControlsForAds()

        if (event is VrtCastEvent.RemoteMediaClientMediaInfoUpdated) {
            // Both media-info and state events copy the remote ucrMediaSessionId into the active
            // configuration; nothing happens when the configuration or its ids are null.
            val mediaSessionIds = playerController.configuration?.ebaMediaSessionIds
            mediaSessionIds?.currentMediaSessionId = event.mediaInfo.ucrMediaSessionId
        } else if (event is VrtCastEvent.RemoteMediaClientStateUpdated) {
            val mediaSessionIds = playerController.configuration?.ebaMediaSessionIds
            mediaSessionIds?.currentMediaSessionId = event.mediaInfo.ucrMediaSessionId

            // Only Playing and Paused map directly, and every other remote state shows LOADING.
            when (event.state) {
                VrtRemoteMediaClientState.Playing -> {
                    uiController.playState = VrtControllerPlayState.PLAYING
                }
                VrtRemoteMediaClientState.Paused -> {
                    uiController.playState = VrtControllerPlayState.PAUSED
                }
                else -> {
                    uiController.playState = VrtControllerPlayState.LOADING
                }
            }
        } else if (event is VrtCastEvent.SessionStarting) {
            // SessionStarting and SessionResumed both go through startCastSession, whose early
            // return keeps repeated events from creating a second cast controller.
            startCastSession()
        } else if (event is VrtCastEvent.SessionStarted) {
            // This loads the source that was deferred when the session was not yet connected; if
            // no cast controller exists, nothing loads.
            val configuration = castPlayer?.configuration
            if (configuration != null) castPlayer?.loadSource(configuration)
        } else if (event is VrtCastEvent.SessionResumed) {
            startCastSession()
        } else if (event is VrtCastEvent.SessionEnding) {
            // Nothing
        } else if (event is VrtCastEvent.SessionEnded) {
            // Ending and a failed start both return to local playback with forceNoAutoPlay false,
            // so autoplay is allowed.
            restartPlayer()
        } else if (event is VrtCastEvent.SessionStartFailed) {
            restartPlayer()
        } else if (event is VrtCastEvent.ProgressUpdate) {
            // Nothing
        } else if (event == VrtCastEvent.SessionResuming) {
            // Nothing
        } else if (event == VrtCastEvent.SessionResumeFailed) {
            // Nothing
        } else if (event == VrtCastEvent.SessionSuspended) {
            // Nothing
        }
    }

    fun removeEventHandler(handler: EventHandler) {
        player.playerController.removeEventHandler(handler)
    }

    internal fun startCastSession() {
        if (castPlayer != null) return
        // Local playback stops before the handover, and orientation coupling stays off while
        // casting until restartPlayer restores it.
        player.playerController.stop()
        player.fullscreenOrientationCoupling = false

        // This is read before castPlayer is assigned, so it is the local player's configuration;
        // the !! throws if that is null.
        val configuration = playerController.configuration!!

        val castPlayer = VrtCastPlayerController(configuration)

        uiController.updatePlayer(castPlayer)
        uiController.playState = VrtControllerPlayState.LOADING

        // From here on, playerController resolves to the cast controller.
        this.castPlayer = castPlayer

        // When the session is not yet connected, the SessionStarted branch of handle loads this
        // configuration later.
        if (VrtCastManager.instance.isConnected) {
            this.castPlayer?.loadSource(configuration)
        }
    }
    // </editor-fold>

    // <editor-fold desc="Other">
    private fun restartAfterSessionEnd(hasEndedInBackground: Boolean = false) {
        restartPlayer(hasEndedInBackground)
    }

    internal fun restartPlayer(forceNoAutoPlay: Boolean = false) {
        // castPlayer is still set here, so this is the cast controller's configuration; if it is
        // not a VideoConfiguration, coupling becomes false.
        val videoConfiguration = playerController.configuration as? VideoConfiguration
        player.fullscreenOrientationCoupling =
            videoConfiguration?.uiConfiguration?.fullscreenOrientationCoupling ?: false

        castPlayer?.stop()
        castPlayer?.destroy()

        // After this, playerController is the local player, so the loadSource below reloads it;
        // from r, forceNoAutoPlay true keeps it paused.
        castPlayer = null

        playerController.configuration?.let { configuration ->
            playerController.loadSource(configuration, forceNoAutoPlay)
        }

        // Update UI controller with local player
        uiController.updatePlayer(player)
    }

    /**
     * Custom passes its resourceId, Hidden maps to a fixed mode, and Default passes a setup block
     * that wires the Cast framework's media route button and keeps it always visible.
     */
    internal fun createCastButtonMode(button: CastButton): q {
        return when (button) {
            is CastButton.Custom -> {
                q.a(button.resourceId)
            }
            is CastButton.Default -> {
                q.b { mediaRouteButton ->
                    CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)
                    mediaRouteButton.setAlwaysVisible(true)
                }
            }
            is CastButton.Hidden -> {
                q.c
            }
        }
    }

    /**
     * This is evaluated on every read, so it switches as soon as castPlayer is set or cleared.
     */
    val playerController: VrtPlayerController
        get() = castPlayer ?: player
    // </editor-fold>
}
