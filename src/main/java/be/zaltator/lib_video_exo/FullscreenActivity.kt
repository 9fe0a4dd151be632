package be.zaltator.lib_video_exo

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.platform.R
import app.platform.EditorBoundsBuilders
import app.platform.PipTrackEventHelpers
import app.platform.PipSeamlessHelpers
import app.platform.FullscreenLayoutListener
import app.platform.PlayerRegistry
import app.player.PlayerMode2
import app.player.PlayerEvent
import app.player2.VrtPlayerView
import app.drawable.PlayerController
import app.drawable.ControlsSetup
import be.zaltator.player.core.UiConfiguration
import be.zaltator.player.core.UiEnabled
import be.zaltator.player.core.VideoConfiguration
import databinding.FullscreenBinding
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.UUID
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Fullscreen player activity.
 *
 * Hosts the player registered in [PlayerRegistry] under the UUID passed in the launch Intent,
 * either in fullscreen or, when requested, in picture-in-picture.
 */
class FullscreenActivity : AppCompatActivity() {
    companion object {

        fun enterFullscreen(activity: FullscreenActivity) {
            // This is a no-op below API 26 or on devices without the PiP feature. The orientation
            // lock is released before the PiP request.
            if (!activity.supportsPictureInPicture()) return

            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

            val window = activity.window
            // The insets controller implementation is chosen by API level inside WindowCompat.
            val ctrl: WindowInsetsControllerCompat = WindowCompat.getInsetsController(window, window.decorView)
            // 7: status, navigation and caption bars
            ctrl.show(7)

            // The request runs on the activity's lifecycle scope, so it is dropped if the activity
            // is destroyed before it runs.
            activity.lifecycleScope.launch {
                activity.buildPictureInPictureParams()?.let { params ->
                    activity.enterPictureInPictureMode(params)
                }
            }
        }
    }

    private lateinit var binding: FullscreenBinding
    private lateinit var videoView: VrtPlayerView
    private lateinit var uiConfig: UiConfiguration

    private var playerSession: VrtExoPlayerController? = null
    private var playerController: PlayerController? = null

    /** Hide status bar and navigation bar for true fullscreen during video playback. */
    private fun hideSystemBars() {
        val controller: WindowInsetsControllerCompat = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // 7: status, navigation and caption bars
        controller.hide(7)

        // Keep the screen on while in fullscreen
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun supportsPictureInPicture(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        } else {
            false
        }
    }

    internal fun buildPictureInPictureParams(): PictureInPictureParams? {
        if (!supportsPictureInPicture()) return null

        val videoRect = Rect()
        binding.playerView.getGlobalVisibleRect(videoRect)

        // The aspect ratio is fixed at 16:9 whatever the video's size. The source rect hint is the
        // player view's current on-screen bounds.
        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(16, 9))
            .setSourceRectHint(videoRect)

        // Auto-enter and seamless resize are builder options only on API 31 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PipTrackEventHelpers.disableAutoEnter(builder)
            PipSeamlessHelpers.enableSeamlessResize(builder)
        }

        val params = builder.build()
        // The same params are also set on the activity, so later system PiP transitions use them.
        setPictureInPictureParams(params)
        return params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or non-UUID player id, or an id with no registered session, finishes the
        // activity. The return stops the rest of onCreate from running.
        val playerId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EditorBoundsBuilders.getPlayerId(intent) as UUID?
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("player_id_key") as? UUID
        } ?: run {
            finish()
            return
        }

        val session = PlayerRegistry.players[playerId] ?: run {
            finish()
            return
        }
        val startedInPip = intent.getBooleanExtra("start_in_pip_key", false)

        // A PiP launch skips hiding the system bars and locking the orientation. Both are applied
        // when PiP is exited back to fullscreen.
        if (!startedInPip) {
            hideSystemBars()
            // Apply screen orientation for fullscreen (not for PiP restore)
            session.configuration?.uiConfiguration?.let { uiConf ->
                requestedOrientation = uiConf.fullscreenActivityOrientation
            }
        }

        // Inflate the layout and look up its required child views
        val root = layoutInflater.inflate(R.layout.activity_fullscreen, null, false)
        // missingId holds the last ID looked up, so the exception names the first view that was
        // not found. ui_view is only looked up when player_view exists.
        var missingId = R.id.player_view
        val playerViewLayout = ViewFinder.findChildViewById(root, missingId) as FrameLayout?
        val uiViewLayout = if (playerViewLayout != null) {
            missingId = R.id.ui_view
            ViewFinder.findChildViewById(root, missingId) as FrameLayout?
        } else {
            null
        }
        if (playerViewLayout == null || uiViewLayout == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(missingId)),
            )
        }
        binding = FullscreenBinding(root as ConstraintLayout, playerViewLayout, uiViewLayout)
        setContentView(binding.root)

        // Store the session and derive UI configuration
        playerSession = session
        // The video view is only attached to the player between onStart and onStop.
        videoView = VrtPlayerView(this, PlayerMode2.FullScreen)
        binding.playerView.addView(videoView)

        val config = session.configuration
        // A session without configuration falls back to a default UiConfiguration.
        uiConfig = config?.uiConfiguration ?: UiConfiguration()

        // The controls get a copy of the UI configuration with the fullscreen button turned off.
        val controlsConfig = uiConfig.copy(
            allowFullscreen = false,
        )

        val controller = PlayerController(
            this,
            session,
            lifecycleScope,
            controlsConfig,
            ControlsSetup.None,
            PlayerMode2.FullScreen,
        )
        playerController = controller
        binding.uiView.addView(controller.playerView.rootView)

        // If UI disabled, turn the overlay off
        if (uiConfig.enabled == UiEnabled.Disabled) {
            playerController?.setAdOverlayVisible(false)
        }

        // Listen for layout changes of the player view when PiP is supported
        if (supportsPictureInPicture()) {
            // The layout listener is only registered when PiP can be used.
            binding.playerView.addOnLayoutChangeListener(FullscreenLayoutListener(this))
        }

        // If started in PiP mode, enter PiP after the view is attached to the window
        if (startedInPip) {
            val playerView = binding.playerView
            // buildPictureInPictureParams reads the player view's global visible rect, which is
            // only meaningful once the view is attached. The listener removes itself, so PiP is
            // requested once.
            if (playerView.isAttachedToWindow) {
                enterFullscreen(this)
            } else {
                playerView.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {
                            playerView.removeOnAttachStateChangeListener(this)
                            enterFullscreen(this@FullscreenActivity)
                        }

                        override fun onViewDetachedFromWindow(view: View) {}
                    },
                )
            }
        }

        // Collect player actions.
        lifecycleScope.launch {
            session.actionStream.collect { action ->
                when (action) {
                    VrtExoPlayerController.PlayerAction2.EnterPiP -> {
                        enterFullscreen(this@FullscreenActivity)
                    }

                    // Inline mode is reported before finishing so the player knows fullscreen has
                    // ended. Actions other than EnterPiP and ExitFullscreen are ignored.
                    VrtExoPlayerController.PlayerAction2.ExitFullscreen -> {
                        session.configuration?.let { config ->
                            session.player.dispatchEvent(
                                PlayerEvent.PresentationModeChangedEvent(config, PlayerMode2.Inline),
                            )
                        }
                        finish()
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val session = playerSession
        // Release and unregister only when the player has no surfaceHolder left. Otherwise the
        // session, its scope and its registry entry are left intact for whoever still holds it.
        if (session != null && session.player.surfaceHolder == null) {
            session.scope.cancel()
            session.player.release()
            PlayerRegistry.players.remove(session.playerId)
        }

        playerController?.release()
        playerController = null
        playerSession = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        if (isInPictureInPictureMode) {
            // Report the PiP presentation mode to the player
            playerSession?.configuration?.let { config: VideoConfiguration ->
                PlayerEvent.PresentationModeChangedEvent(config, PlayerMode2.PiP).also { event ->
                    playerSession?.player?.dispatchEvent(event)
                }
            }
            // Hide UI controls when entering PiP mode
            playerController?.playerView?.let { pv ->
                if (pv.uiEnabled) {
                    pv.uiEnabled = false
                }
            }

            // Switch the video view to PiP
            videoView.presentationMode = PlayerMode2.PiP
        } else {
            // Restore UI controls when exiting PiP (if they were enabled before)
            playerController?.let { controller: PlayerController ->
                val shouldBeEnabled = uiConfig.enabled != UiEnabled.Disabled
                if (controller.playerView.uiEnabled != shouldBeEnabled) {
                    controller.playerView.uiEnabled = shouldBeEnabled
                }
            }

            // Switch the video view back to fullscreen
            videoView.presentationMode = PlayerMode2.FullScreen

            // Hide system bars when exiting PiP to fullscreen
            hideSystemBars()

            // Re-apply screen orientation when exiting PiP back to fullscreen
            playerSession?.configuration?.uiConfiguration?.let { uiConf: UiConfiguration ->
                requestedOrientation = uiConf.fullscreenActivityOrientation
            }

            playerSession?.let { session: VrtExoPlayerController ->
                session.configuration?.let { config: VideoConfiguration ->
                    val currentMode = session.player.surfaceHolder?.presentationMode ?: PlayerMode2.Inline
                    session.player.dispatchEvent(
                        PlayerEvent.PresentationModeChangedEvent(
                            config,
                            currentMode,
                        ),
                    )
                }
            }
        }

        // Refresh the controls after the mode change
        playerController?.onResume(this)
    }

    override fun onStart() {
        super.onStart()
        // Attach the video view to the player while visible.
        playerSession?.let { session ->
            session.player.surfaceViews.add(videoView)
            session.player.updateSurface()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pause only on a real stop. A configuration change recreates the activity, and a
        // finishing activity is torn down in onDestroy.
        if (!isChangingConfigurations && !isFinishing) {
            playerSession?.pause()
        }

        // Detach the video view while stopped.
        playerSession?.let { session: VrtExoPlayerController ->
            session.player.surfaceViews.remove(videoView)
            // This is paired with the attach in onStart. It runs whether or not playback was
            // paused above.
            session.player.updateSurface()
        }

        // If PiP mode is still active when the activity stops, finish the activity.
        if (videoView.presentationMode == PlayerMode2.PiP) {
            finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The controls are refreshed whenever window focus changes.
        playerController?.onResume(this)
    }
}
