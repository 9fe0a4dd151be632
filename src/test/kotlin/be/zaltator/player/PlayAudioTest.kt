package be.zaltator.player

import app.common.GlobalActions
import app.common.PendingAction
import app.playback3.OnePlayer
import app.playback3.OnePlayerManager
import app.player.PlayerState2
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import player.config.MediaServiceSetting
import stubs.mediaservice.MediaServiceServer
import java.io.File

/**
 * Radio as the app plays it: a live radio page opened from the main screen goes to the audio
 * player, which the audio media service plays from the media service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PlayAudioTest {

    @get:Rule
    val started = StartedApp()

    private lateinit var media: MediaServiceServer
    private var screen: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        media = MediaServiceServer(File("stubs/mediaservice")).start()
        started.preferences.edit()
            .putString(MediaServiceSetting.MEDIA_SERVICE_URL, media.baseUrl)
            .putString("VRT_AUTH_ZONE", "NonAuthenticated")
            .putBoolean("open_profile_selection_on_start", true)
            .putBoolean("show_notif_onboarding", true)
            .commit()
    }

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        // The one player's state outlives the test: the next test starts as a new process would.
        OnePlayerManager.updateItem("", PlayerState2.Unavailable, false, 1f, OnePlayer.PlaybackSource.Local(OnePlayer.MediaType.Audio), false)
        media.stop()
    }

    /**
     * The live radio page: the audio player's configuration carries its channel code, the audio
     * media service's player asks the media service for the stream, and the now-on-air service
     * is polled for that channel.
     */
    @Test
    fun aLiveRadioChannelPlaysInTheAudioServiceWithWhatIsOnAir() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen!!.get()
        started.settleUntil { "More" in started.screenTexts(activity.window.decorView) }
        GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.OpenPlayer("live-radio1", emptyList()))
        started.settleUntil { media.requests.any { it.path.endsWith("videos/stream-live-radio1") } }

        val configuration = OnePlayerManager.audioController.configuration as AudioConfiguration
        assertEquals(11, configuration.liveConfiguration!!.channelCode)
        started.settleUntil { media.requests.any { it.path.endsWith("/welsanor") } }
        assertTrue(media.requests.toString(), media.requests.any { it.path.endsWith("/welsanor") && it.query["channelCode"] == "11" })
    }
}
