/*
 * Hosts an inline video view whose controls are driven by a VrtPlayerUiController, with playback
 * moving between an ExoPlayerController shared through PlayerCache and a CastPlayer. Cast events,
 * player events, lifecycle callbacks and orientation changes all lead into switchToLocalPlayer,
 * switchToCastPlayer and applyUiConfiguration. The two switch methods move the UI controller's
 * listener onto whichever controller playerController returns, so the controls follow the active
 * player. Views built with the same UUID share one ExoPlayerController and its session, which
 * tracks attached views and picks an active one. release detaches this view and destroys the
 * shared player only once no view is active.
 */
package be.zaltator.lib_video_exo

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import be.zaltator.player.casting.CastEvent
import be.zaltator.player.casting.VrtCastManager
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.UiConfiguration
import be.zaltator.player.core.UiEnabled
import be.zaltator.player.core.VideoConfiguration
import be.zaltator.player.ui.VrtPlayerUiController

import cast.CastEventListener
import cast.CastPlayState

import castplayer.CastPlayer

import controls.ControlsMode
import controls.ViewMode

import java.util.UUID

import playback.PlayState
import playback.PlaybackState
import playback.PlayerController
import playback.PlayerEvent
import playback.PlayerEventListener
import app.player.PlayerMode2 as PresentationMode

import playerview.ContextUtils
import playerview.PlayerContainerView

import videoexo.PlayerCache
import videoexo.Styles

/**
 * Inline player view with a [VrtPlayerUiController] that moves playback between the shared
 * [ExoPlayerController] and a [CastPlayer] as cast sessions come and go.
 */
@SuppressLint("ViewConstructor")
class VrtInlinePlayerViewWithUi : PlayerContainerView,
    DefaultLifecycleObserver,
    CastEventListener,
    PlayerEventListener,
    OrientationDetector.Listener {

    /**
     * Shared ExoPlayerController taken from PlayerCache by the view's UUID, so several views with
     * the same id drive the same player.
     */
    val castPlayer: ExoPlayerController
    val uiController: VrtPlayerUiController
    val orientationDetector: OrientationDetector
    /**
     * Holds a CastPlayer only between switchToLocalPlayer and switchToCastPlayer or release; null
     * while playback is on castPlayer.
     */
    var localPlayer: CastPlayer? = null
    /**
     * Returns localPlayer while one exists, otherwise castPlayer, so every call through it reaches
     * the player that currently owns playback.
     */
    val playerController: PlayerController
        get() = localPlayer ?: castPlayer

    constructor(
        uniqueId: UUID,
        context: Context,
        viewMode: ViewMode.Embedded,
    ) : super(ContextThemeWrapper(context, Styles.VideoTheme_Inline), PresentationMode.Inline) {
        // getOrPut creates the controller only for an unseen UUID; the cast throws if the cache
        // already holds another type under that id.
        val player = PlayerCache.players.getOrPut(uniqueId) {
            ExoPlayerController(context, uniqueId, FullscreenActivity::class.java)
        } as ExoPlayerController
        player.addListener(this)
        // castPlayer must be assigned before uiController is built, because the playerController
        // getter it uses falls back to castPlayer.
        castPlayer = player
        orientationDetector = OrientationDetector(context)
        val iScope = ContextUtils.lifecycleOwner(context).lifecycleScope
        // localPlayer is still null here, so the UI controller starts out bound to the
        // ExoPlayerController.
        uiController = VrtPlayerUiController(
            context,
            playerController,
            iScope,
            UiConfiguration(),
            ControlsMode.Embedded(viewMode.target),
            PresentationMode.Inline,
        )
        castPlayer.currentConfiguration()?.let { applyUiConfiguration(it) }
        VrtCastManager.instance.addListener(this)
        val castSession = VrtCastManager.instance.castSession
        // A session that is already up when the view is created moves playback straight to a
        // CastPlayer.
        if (castSession != null && !castSession.isDisconnected) {
            switchToLocalPlayer()
        }
        // Adding the observer replays lifecycle events up to the owner's current state, so
        // onCreate also runs for an owner that is already created.
        ContextUtils.lifecycleOwner(context).lifecycle.addObserver(this)
        addView(uiController.controls.rootView)
        // The listener is attached only when the detector can report orientation; otherwise
        // onOrientationChanged is never called.
        if (orientationDetector.canDetectOrientation()) {
            orientationDetector.enable()
            orientationDetector.listener = this
        }
    }

    override fun onOrientationChanged(orientation: OrientationDetector.Orientation) {
        val configuration = playerController.currentConfiguration() as? VideoConfiguration
        // Copying the property into a local val lets the is-check smart-cast it; a property with a
        // custom getter cannot be smart-cast.
        val playerController = playerController
        if (playerController is ExoPlayerController && configuration != null) {
            // fullscreenOnRotation counts as false when the UI configuration or the flag is null.
            val firmness = configuration.uiConfiguration?.fullscreenOnRotation ?: false
            if (firmness && (playerController.isPaused() || playerController.session.currentPlayer().isEnded())) {
                // Turning to landscape enters fullscreen when allowed; turning back to portrait
                // leaves fullscreen only if it is active.
                if (playerController.canEnterFullscreen() && orientation.isLandscape()) {
                    playerController.enterFullscreen()
                } else if (playerController.isFullscreen() && !orientation.isLandscape()) {
                    playerController.exitFullscreen()
                }
            }
        }
    }

    // region LifecycleOwner lifecycle

    override fun onCreate(owner: LifecycleOwner) {
        val session = castPlayer.session
        // Registers this view with the shared session so it can be picked as the active view among
        // all views on the same player.
        session.attachedViews.add(this)
        session.updateActiveView()
    }

    override fun onResume(owner: LifecycleOwner) {
        val castSession = VrtCastManager.instance.castSession
        // If the cast session ended while playback is still on a CastPlayer, playback returns to
        // the ExoPlayerController with a forced replay and the controls show paused.
        if ((castSession == null || castSession.isDisconnected) && playerController is CastPlayer) {
            switchToCastPlayer(forceReplay = true)
            uiController.applyPlayState(PlayState.PAUSED)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Only the active view pauses the shared player, so stopping an inactive view leaves
        // playback for the other views alone.
        if (castPlayer.session.activeView == this) {
            castPlayer.pause()
        }
    }

    override fun onDestroy(o: LifecycleOwner) {
        release(this)
    }

    // endregion

    // region VrtCastEventListener

    override fun onCastEvent(playState: CastEvent) {
        val uiController = uiController
        // Every cast event refreshes the controls, then reapplies the UI configuration when the
        // controller's copy differs from the one in the current VideoConfiguration.
        uiController.refreshUi()
        uiController.updateHideControlsForAds()
        val config = uiController.uiConfiguration
        val configuration = playerController.currentConfiguration() as? VideoConfiguration
        if (configuration != null && config != configuration.uiConfiguration) {
            applyUiConfiguration(configuration)
        }
        when (playState) {
            is CastEvent.MediaLoaded -> {
                // Stores the receiver's media session id in the current configuration's
                // mediaSessionIds.
                playerController.currentConfiguration()?.mediaSessionIds?.castSessionId = playState.media.sessionId
            }

            is CastEvent.StatusUpdated -> {
                playerController.currentConfiguration()?.mediaSessionIds?.castSessionId = playState.media.sessionId
                // Cast states other than Playing and Paused show as loading.
                when (playState.state) {
                    CastPlayState.Playing -> uiController.applyPlayState(PlayState.PLAYING)
                    CastPlayState.Paused -> uiController.applyPlayState(PlayState.PAUSED)
                    else -> uiController.applyPlayState(PlayState.LOADING)
                }
            }

            is CastEvent.SessionStarting -> {
                // Both SessionStarting and SessionStarted switch; the early return in
                // switchToLocalPlayer makes the second call do nothing.
                switchToLocalPlayer()
            }

            is CastEvent.SessionResumed -> {
                // On resume the existing CastPlayer reloads its own configuration without forcing
                // a replay.
                localPlayer?.let { ply ->
                    val configuration = ply.configuration
                    if (configuration != null) {
                        ply.load(configuration, false)
                    }
                }
            }

            is CastEvent.SessionStarted -> {
                switchToLocalPlayer()
            }

            is CastEvent.SessionEnded -> {
                // Ending and suspending both hand playback back without forcing a replay.
                switchToCastPlayer(forceReplay = false)
            }

            is CastEvent.SessionSuspended -> {
                switchToCastPlayer(forceReplay = false)
            }

            CastEvent.DeviceSelected,
            CastEvent.DevicesChanged,
            CastEvent.Connecting,
            CastEvent.VolumeChanged,
            -> {
                /* no-op */
            }

            is CastEvent.Error -> {
                /* no-op */
            }
        }
    }

    fun applyUiConfiguration(configuration: VideoConfiguration) {
        val uiController = uiController
        val playerUiConfig = configuration.uiConfiguration
        // Hides the container for fullscreen-only or disabled UI but never shows it again here;
        // other values leave visibility as it was.
        uiController.applyUiConfiguration(playerUiConfig)
        // the inline controls stay hidden when the UI is only meant for fullscreen or is disabled
        when (playerUiConfig?.uiEnabled) {
            UiEnabled.ShowUiOnlyInFullscreen,
            UiEnabled.Disabled,
            -> uiController.setContainerVisible(false)

            else -> {}
        }
        uiController.refreshUi()
    }

    override fun onPlayerEvent(playerEvent: PlayerEvent, configuration: Configuration) {
        // Only a move to the Loaded state of a video configuration reapplies the UI configuration;
        // other events and configuration types are ignored.
        if (configuration is VideoConfiguration) {
            when (playerEvent) {
                is PlayerEvent.StateChanged -> {
                    when (playerEvent.state) {
                        is PlaybackState.Loaded -> applyUiConfiguration(configuration)
                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    // endregion

    fun switchToCastPlayer(forceReplay: Boolean) {
        // The configuration is read before destroy so the ExoPlayerController can resume the same
        // media; without a configuration nothing is loaded.
        val localConfiguration = localPlayer?.configuration
        localPlayer?.stop()
        localPlayer?.destroy()
        localPlayer = null

        castPlayer.let { player ->
            val uiController = uiController
            if (localConfiguration != null) {
                player.load(localConfiguration, forceReplay)
            }
            // The listener is removed from the old player before the new one is assigned, so the
            // destroyed player no longer notifies the controls.
            uiController.player.removeListener(uiController)
            uiController.player = player
            player.addListener(uiController)
            uiController.refreshUi()
        }
    }

    fun switchToLocalPlayer() {
        // Returning early keeps one CastPlayer per view when several cast events ask for a switch.
        if (localPlayer != null) {
            return
        }

        // Read while localPlayer is null, so this is the ExoPlayerController's configuration,
        // taken before it is stopped.
        val configuration = playerController.currentConfiguration()

        castPlayer.let { player ->
            player.stop()

            val layout = CastPlayer(configuration)
            uiController.player.removeListener(uiController)
            uiController.player = layout
            layout.addListener(uiController)
            uiController.refreshUi()

            // The controls show loading until cast status updates set the real play state.
            uiController.applyPlayState(PlayState.LOADING)
            localPlayer = layout
        }
        val castSession = VrtCastManager.instance.castSession
        // Media is loaded only when the session is already connected; a CastPlayer made while
        // connecting only gets the configuration through its constructor.
        if (castSession != null && castSession.isConnected) {
            if (configuration != null) {
                localPlayer?.load(configuration, false)
            }
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        uiController.refreshUi()
    }

    // region release

    companion object {
        /**
         * Undoes everything the constructor and onCreate registered; destroys the CastPlayer if
         * present, and the shared ExoPlayerController only when the session has no active view
         * left.
         */
        @JvmStatic
        fun release(view: VrtInlinePlayerViewWithUi) {
            val context = view.context
            ContextUtils.lifecycleOwner(context).lifecycle.removeObserver(view)

            val castPlayerHolder = view.castPlayer
            castPlayerHolder.removeListener(view)

            val listeners = VrtCastManager.instance.listeners
            // The cast listener is removed only if it is still registered.
            if (listeners.contains(view)) {
                listeners.remove(view)
            }

            val controller = view.uiController
            view.removeView(controller.controls.rootView)
            controller.release()

            val lp = view.localPlayer
            lp?.destroy()

            // disable orientation detection
            val orientationDetector = view.orientationDetector
            orientationDetector.listener = null
            orientationDetector.disable()

            // detach this view and destroy the shared player once no view is active any more
            val session = castPlayerHolder.session
            session.attachedViews.remove(view)
            session.updateActiveView()
            // Another view still active on the same UUID keeps the shared player alive.
            if (session.activeView == null) {
                castPlayerHolder.destroy()
            }
        }
    }

    // endregion
}
