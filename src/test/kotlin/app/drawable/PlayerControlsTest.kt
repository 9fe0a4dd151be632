/*
 * Drives the controls of a playing episode on a Robolectric-started main screen and checks what
 * the ExoPlayer was asked to do. A ListenerFactory added to ListenerRegistry records each
 * VrtExoPlayerController handed to it, which gives the test its player once the open-player action
 * has been handled. The InlinePlayerView found on screen supplies the buttons. Tear-down removes
 * the factory, releases the players and resets the shared PlayerRegistry and OnePlayerManager, so
 * nothing carries into the next test.
 */
package app.drawable

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density
import app.common.GlobalActions
import app.common.PendingAction
import app.platform.InlinePlayerView
import app.platform.PlayerRegistry
import app.playback3.OnePlayer
import app.playback3.OnePlayerManager
import app.player.EventListener
import app.player.ListenerFactory
import app.player.ListenerRegistry
import app.player.Player2
import app.player.PlayerState2
import be.zaltator.lib_video_exo.VrtExoPlayerController
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import bottomsheet.options.BottomSheetOptionsMenu
import kotlinx.coroutines.MainScope
import onePlayer.OnePlayerViewModel
import onePlayer.SpeedOptionClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import player.config.MediaServiceSetting
import stubs.mediaservice.MediaServiceServer
import java.io.File
import java.time.Duration

/**
 * The controls of a playing episode as the user drives them: the play/pause button, the forward
 * button and the speed menu reach the video player (ExoPlayer decodes nothing here: the test reads
 * what it was asked: playWhenReady, position, speed).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {

    @get:Rule
    val started = StartedApp()

    /**
     * Started when the test instance is built; JUnit builds a new instance for each test, and
     * tearDown stops this server.
     */
    private val media = MediaServiceServer(File("stubs/mediaservice")).start()
    private val players = mutableListOf<VrtExoPlayerController>()
    private var screen: ActivityController<MainActivity>? = null
    /**
     * Returns null, so no listener is attached; the cast throws if a Player2 of another type is
     * handed in.
     */
    private val registry = object : ListenerFactory {
        override fun create(ctx: Context?, player: Player2): EventListener? {
            players += player as VrtExoPlayerController
            return null
        }
    }

    @After
    fun tearDown() {
        ListenerRegistry.listeners.remove(registry)
        screen?.pause()?.stop()?.destroy()
        players.forEach { it.player.release() }
        PlayerRegistry.players.clear()
        OnePlayerManager.setCurrentPlayer(null)
        // Puts the manager back to an empty item (blank id, Unavailable, speed 1) after the
        // current player is cleared.
        OnePlayerManager.updateItem("", PlayerState2.Unavailable, false, 1f, OnePlayer.PlaybackSource.Local(OnePlayer.MediaType.Video), false)
        media.stop()
    }

    /**
     * Depth-first search: returns the view itself if it matches, otherwise the first match among
     * its children, or null if there is none.
     */
    private fun View.find(): InlinePlayerView? =
        this as? InlinePlayerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }

    /**
     * Advances the main looper by 100 ms of fake time, enough for a click's effects to reach the
     * player.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun playPauseSeekAndSpeedReachThePlayingVideo() {
        // Written before the activity is built, so the setting is already in place when the app
        // starts.
        started.preferences.edit().putString(MediaServiceSetting.MEDIA_SERVICE_URL, media.baseUrl).commit()
        started.guestPreferences()
        ListenerRegistry.listeners.add(registry)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen!!.get()
        started.settleUntil { "More" in started.screenTexts(activity.window.decorView) }
        org.koin.core.context.GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.OpenPlayer("ep-harbour-1", emptyList()))
        started.settleUntil { players.isNotEmpty() }
        val exo = players.last().player.getForwardingPlayer()
        // The media item arrives off the main thread, so this polls with real sleeps: at most 200
        // × 50 ms, about 10 s.
        repeat(200) {
            if (exo.currentMediaItem == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(50) }
        }
        assertTrue(exo.playWhenReady)
        val controls = activity.window.decorView.find()!!.uiController.playerView.binding

        controls.playPauseLarge.performClick(); settle()
        assertFalse(exo.playWhenReady)
        controls.playPauseLarge.performClick(); settle()
        assertTrue(exo.playWhenReady)

        // The episode's player configuration seeks 10 s a step.
        controls.forward.performClick(); settle()
        // The forward step is 10 s, so a resume point of 600 000 ms gives 610 000 ms, with one
        // second of tolerance for playback between the steps.
        assertEquals(610_000.0, exo.contentPosition.toDouble(), 1_000.0)
        assertEquals(1f, exo.playbackParameters.speed)

        // SpeedOptionClick needs a sheet, so a hidden one is built by hand with density 1.
        val sheet = BottomSheetOptionsMenu(MainScope(), ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f)))
        SpeedOptionClick(activity.getViewModel<OnePlayerViewModel>(), 1.5f, sheet).invoke(); settle()
        assertEquals(1.5f, exo.playbackParameters.speed)
        // Changing the speed must leave the position where the seek put it.
        assertEquals(610_000.0, exo.contentPosition.toDouble(), 1_000.0)
    }
}
