@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package be.zaltator.player

import app.common.GlobalActions
import app.common.PendingAction
import app.playback3.AodPlaylistUseCase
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
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import be.zaltator.player.audio.media3.internal.AudioMediaLibraryService
import com.google.common.util.concurrent.ListenableFuture
import org.robolectric.Shadows.shadowOf
import android.os.Bundle
import androidx.media3.session.SessionCommand
import be.zaltator.player.audio.media3.internal.PlayerSessionCommand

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
        started.preferences.edit().putString(MediaServiceSetting.MEDIA_SERVICE_URL, media.baseUrl).commit()
        started.guestPreferences()
    }

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        // The one player's state outlives the test: the next test starts as a new process would.
        OnePlayerManager.updateItem("", PlayerState2.Unavailable, false, 1f, OnePlayer.PlaybackSource.Local(OnePlayer.MediaType.Audio), false)
        // So does its playlist use case, which took this test's Koin (and content stand-in).
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val holder = OnePlayerManager::class.java.getDeclaredField("audioPlayerHolder")
        unsafe.putObject(unsafe.staticFieldBase(holder), unsafe.staticFieldOffset(holder), lazy { AodPlaylistUseCase() })
        media.stop()
    }

    /**
     * The live radio page: the audio player's configuration carries its channel code, the audio
     * media service's player asks the media service for the stream and plays it, and the
     * now-on-air service is polled for that channel.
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

        val playing = { OnePlayerManager.state.value?.playbackState is PlayerState2.Play }
        started.playUntil(playing)
        val from = OnePlayerManager.audioController.currentTime
        started.playUntil { OnePlayerManager.audioController.currentTime >= from + 1.0 }
        assertTrue(OnePlayerManager.state.value.toString(), playing())
        assertTrue("${OnePlayerManager.audioController.currentTime} from $from", OnePlayerManager.audioController.currentTime >= from + 1.0)
        // What plays is the stream's audio: its segments, through the device's decoder.
        assertTrue(media.requests.any { it.path.startsWith("/streams/live-radio1/audio-2/") && it.path.endsWith(".m4s") })
    }

    private fun <T> ListenableFuture<T>.await(): T {
        started.settleUntil { isDone }
        return get()
    }

    /**
     * A podcast episode played from a media browser (as Android Auto plays one): the audio service
     * loads it with its audio playlist (OnePlayerAodPlaylist, from the content API stand-in) and
     * shows it in its now-playing notification; the session's forward command skips 30 s and its
     * "next" plays the playlist's next episode.
     */
    @Test
    fun aPodcastEpisodePlaysWithItsPlaylistAndNowPlayingNotification() {
        val token = SessionToken(started.app, ComponentName(started.app, AudioMediaLibraryService::class.java))
        val browser = MediaBrowser.Builder(started.app, token).buildAsync().await()
        val root = browser.getLibraryRoot(null).await().value!!
        val program = browser.getChildren(root.mediaId, 0, 20, null).await().value!!.last()
        val episode = browser.getChildren(program.mediaId, 0, 20, null).await().value!!.first()

        browser.setMediaItem(MediaItem.Builder().setMediaId(episode.mediaId).build())
        started.settleUntil { browser.isCommandAvailable(androidx.media3.common.Player.COMMAND_SEEK_TO_NEXT) }
        assertTrue("no next command", browser.isCommandAvailable(androidx.media3.common.Player.COMMAND_SEEK_TO_NEXT))
        assertTrue(media.requests.toString(), media.requests.any { it.path.endsWith("videos/stream-pod-science-1") })
        assertEquals("Why the sky is blue", browser.mediaMetadata.title.toString())

        val notifications = shadowOf(started.app.getSystemService(NotificationManager::class.java))
        started.settleUntil { notifications.allNotifications.any { it.channelId == "now_playing" } }
        val shown = notifications.allNotifications.first { it.channelId == "now_playing" }
        assertEquals("Why the sky is blue", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // The notification's forward button: the session's own command, 30 s for a podcast.
        val before = browser.currentPosition
        browser.sendCustomCommand(SessionCommand(PlayerSessionCommand.SEEK_FORWARD.customAction, Bundle.EMPTY), Bundle.EMPTY).await()
        started.settleUntil { browser.currentPosition >= before + 30_000L }
        assertEquals(before + 30_000.0, browser.currentPosition.toDouble(), 1_000.0)

        browser.seekToNext()
        started.settleUntil { media.requests.any { it.path.endsWith("videos/stream-pod-science-2") } }
        assertTrue(media.requests.toString(), media.requests.any { it.path.endsWith("videos/stream-pod-science-2") })
        started.settleUntil { browser.mediaMetadata.title.toString() == "How bees count" }
        assertEquals("How bees count", browser.mediaMetadata.title.toString())
        browser.release()
    }

    /**
     * A podcast episode played from its page in the app: once it plays, the audio service gets its
     * playlist (SetAodPlaylistCoroutine), so the session offers "next", which plays the next episode.
     */
    @Test
    fun aPodcastEpisodePlayedFromTheAppGetsItsPlaylist() {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        started.settleUntil { "More" in started.screenTexts(screen!!.get().window.decorView) }
        GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.OpenPlayer("pod-science-1", emptyList()))
        started.settleUntil { media.requests.any { it.path.endsWith("videos/stream-pod-science-1") } }

        val token = SessionToken(started.app, ComponentName(started.app, AudioMediaLibraryService::class.java))
        val browser = MediaBrowser.Builder(started.app, token).buildAsync().await()
        started.playUntil { browser.isCommandAvailable(androidx.media3.common.Player.COMMAND_SEEK_TO_NEXT) }
        assertTrue("no next command", browser.isCommandAvailable(androidx.media3.common.Player.COMMAND_SEEK_TO_NEXT))

        browser.seekToNext()
        started.settleUntil { browser.mediaMetadata.title.toString() == "How bees count" }
        assertTrue(media.requests.toString(), media.requests.any { it.path.endsWith("videos/stream-pod-science-2") })
        assertEquals("How bees count", browser.mediaMetadata.title.toString())
        browser.release()
    }
}
