/*
 * Shows inline video by sharing one controller per id from PlayerRegistry, and drives its UI
 * through either a local or a cast forwarder chosen by castConnected. On construction it starts
 * three collectors on its own main-thread scope and registers a cast state listener and a
 * lifecycle observer. It then attaches the UI root view, starts orientation listening and applies
 * the current video configuration. On start it joins the controller's surface views, and on pause
 * it pauses only if it holds the surface and nothing is casting. On destroy, release undoes each
 * registration and frees the shared controller once no surface holder remains.
 */
package app.platform

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import be.zaltator.lib_video_exo.FullscreenActivity
import be.zaltator.lib_video_exo.VrtExoPlayerController
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.player.core.UiConfiguration
import be.zaltator.player.core.UiEnabled
import be.zaltator.player.core.VideoConfiguration
import app.cast.CastController
import app.cast.CastController2
import app.player.Player2
import app.player.PlayerMode2
import app.player2.VrtPlayerView
import app.player2.findLifecycleOwner
import app.drawable.ControlsSetup
import app.drawable.PlayerController
import app.drawable.ViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.UUID

@SuppressLint("ViewConstructor")
class InlinePlayerView(
    uniqueId: UUID,
    context: Context,
    customItem: ViewItem.CustomItem,
) : VrtPlayerView(
    ContextThemeWrapper(
        context,
        R.style.VideoTheme_Inline,
    ),
    mode = PlayerMode2.Inline,
), RotationListener.OrientationListener, DefaultLifecycleObserver {

    /**
     * Views built with the same uniqueId share one controller: getOrPut creates it only for the
     * first such view, and release removes it from the registry once no view holds its surface.
     */
    val player: VrtExoPlayerController = PlayerRegistry.players.getOrPut(uniqueId) {
        VrtExoPlayerController(
            context = context,
            uniqueId = uniqueId,
            activityClass = FullscreenActivity::class.java,
        )
    }

    /**
     * Configuration updates from the cast side are pushed into the inline UI, but only when they
     * are VideoConfiguration; any other type is ignored.
     */
    val castController = CastController2(context, mediaType = MediaType.Video).apply {
        configListener = { config ->
            if (config is VideoConfiguration) {
                applyConfiguration(config)
            }
        }
    }

    val castManager = CastController.factory.create(context)

    private val orientationDetector: RotationListener = RotationListener(context)

    /**
     * Starts as true only if a remote media client already exists. SwitchListener updates it on
     * connect and disconnect, and getPlayerController, onStateChanged and onPause all branch on
     * it.
     */
    var castConnected: Boolean = castManager.remoteMediaClient != null

    /**
     * With SupervisorJob, one failing collector does not cancel its siblings; release cancels the
     * whole scope.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    private val localPlayerController: FullscreenPlayerForwarder =
        FullscreenPlayerForwarder(view = this)

    private val castPlayerController: PlayerForwarder =
        PlayerForwarder(view = this)

    /**
     * getPlayerController() is read only once here, so the UI starts on whichever forwarder
     * matches the cast state at construction. After that, SwitchListener swaps uiController.player
     * directly.
     */
    val uiController: PlayerController = PlayerController(
        context = context,
        player = getPlayerController(),
        lifecycleOwner = context.findLifecycleOwner().lifecycleScope,
        uiConfiguration = UiConfiguration(),
        cast = ControlsSetup.Custom(customItem.view),
        presentationMode = PlayerMode2.Inline,
    )

    private val switchListener = SwitchListener(
        view = this,
    )

    init {
        castManager.addCastStateListener(switchListener)

        scope.launch {
            PlaybackStateCollector(
                view = this@InlinePlayerView,
            ).invoke(this)
        }

        scope.launch {
            PlayerEventCollector(
                view = this@InlinePlayerView,
            ).invoke(this)
        }

        scope.launch {
            PlayerStatusCollector(
                view = this@InlinePlayerView,
            ).invoke(this)
        }

        context.findLifecycleOwner().lifecycle.addObserver(this)

        this.addView(uiController.playerView.rootView)

        // Listen for orientation
        if (orientationDetector.canDetectOrientation()) {
            orientationDetector.enable()
            orientationDetector.listener = this@InlinePlayerView
        }

        // The configuration is read through the selected forwarder, so the first UI setup reflects
        // the local or the cast side as appropriate.
        val config = getPlayerController().configuration

        if (config is VideoConfiguration) {
            applyConfiguration(config)
        }
    }

    fun getPlayerController(): Player2 {
        return if (castConnected) castPlayerController else localPlayerController
    }

    override fun onStateChanged(orientation: RotationListener.OrientationState) {
        val config = getPlayerController().configuration as? VideoConfiguration ?: return
        // While casting the handler returns at once, so rotation only ever drives the local
        // controller.
        val currentPlayer = if (castConnected) return else player

        val isCoupled = config.uiConfiguration?.fullscreenOrientationCoupling ?: false
        // A null muted state counts as muted, so an unset state passes the check below.
        val isMuted = currentPlayer.mutedState ?: true

        // Only act when orientation coupling is on and the muted state is unset or true.
        if (!isCoupled || !isMuted) {
            return
        }

        // Ignores rotation for content that cannot be seeked unless the forwarding player is
        // playing.
        if (!currentPlayer.isSeekable && !currentPlayer.player.getForwardingPlayer().isPlaying) {
            return
        }

        // With coupling on, muted and seekable: turning to landscape while inline calls
        // skipPrevious, and turning to portrait while isReady2 calls skipNext. Landscape when not
        // inline does nothing.
        if (currentPlayer.isInline() && orientation.isLandscape) {
            currentPlayer.skipPrevious()
        } else if (currentPlayer.isReady2 && !orientation.isLandscape) {
            currentPlayer.skipNext()
        }
    }

    /**
     * Adds this view to the controller's surface views, then calls updateSurface so the shared
     * controller re-evaluates its surface with this view included.
     */
    override fun onStart(owner: LifecycleOwner) {
        with(player.player) {
            surfaceViews.add(this@InlinePlayerView)
            updateSurface()
        }
    }

    fun applyConfiguration(configuration: VideoConfiguration) {
        uiController.applyUiConfiguration(configuration.uiConfiguration)

        // The ad overlay is forced hidden when the UI is limited to fullscreen or disabled; in
        // other modes its visibility is left unchanged.
        if (configuration.uiConfiguration.enabled == UiEnabled.ShowUiOnlyInFullscreen ||
            configuration.uiConfiguration.enabled == UiEnabled.Disabled
        ) {
            uiController.setAdOverlayVisible(overlayVisible = false)
        }

        uiController.refresh()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        uiController.refresh()
    }

    override fun onPause(owner: LifecycleOwner) {
        val surface = player.player.surfaceHolder
        // Pauses only if this view is the current surface holder, so a host pausing does not stop
        // a shared controller whose surface belongs to another view; casting is never paused here.
        if (surface == this@InlinePlayerView && !castConnected) {
            player.pause()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release(this)
    }

    companion object {
        /**
         * Cancelling the scope first stops the collectors before the listeners, UI and player they
         * touch are torn down.
         */
        fun release(view: InlinePlayerView) {
            view.scope.cancel()

            view.castManager.removeCastStateListener(view.switchListener)

            view.context.findLifecycleOwner().lifecycle.removeObserver(view)

            with(view.uiController) {
                view.removeView(playerView.rootView)
                release()
            }

            // Cast commands still queued for this view are dropped.
            view.castController.session.mainHandler.removeCallbacksAndMessages(null)

            with(view.orientationDetector) {
                listener = null
                disable()
            }

            with(view.player.player) {
                surfaceViews.remove(view)
                updateSurface()

                // A null surface holder after removal means no view displays this controller any
                // more. It is then cancelled, released and dropped from the registry, so the next
                // view with that id creates a fresh one.
                if (surfaceHolder == null) {
                    view.player.scope.cancel()
                    release()
                    PlayerRegistry.players.remove(view.player.playerId)
                }
            }
        }
    }
}
