@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package be.zaltator.player

import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import app.common.GlobalActions
import app.common.PendingAction
import android.content.Context
import app.platform.PlayerRegistry
import app.playback3.OnePlayerManager
import app.player.EventListener
import app.player.PlayerState2
import app.playback3.OnePlayer
import app.player.ListenerFactory
import app.player.ListenerRegistry
import app.player.Player2
import be.zaltator.lib_video_exo.VrtExoPlayerController
import be.zaltator.mobile.lib.Api
import be.zaltator.vrtnu.player.MediaServiceErrorActivity
import be.zaltator.vrtnu.player.data.MediaServiceError
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import player.config.MediaServiceSetting
import stubs.mediaservice.MediaServiceServer
import java.io.File
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import app.player.PlayerState as PlayerState3
import app.platform.InlinePlayerView
import app.login2.VrtLogin
import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.VrtTokens
import be.zaltator.login.userservices.model.CurrentProfile
import be.zaltator.login.userservices.model.ProfileType
import be.zaltator.login.userservices.model.AuthType
import stubs.loginbff.LoginBffServer
import app.progress.ProgressTracker
import app.main2.InitProgressTrackerAction
import app.account.AccountRepository
import be.zaltator.mobile.lib.model.Env
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer

/**
 * Playback as the app starts it: a guest on the main screen opens an episode (the navigation's
 * OpenPlayer), the player sheet's view model reads the page's player data from the content API
 * stand-in, and the video player gets its stream from the media service stand-in (the app's
 * setting media_service_url points at it).
 */
@RunWith(RobolectricTestRunner::class)
class PlayVideoTest {

    @get:Rule
    val started = StartedApp()

    private lateinit var media: MediaServiceServer

    @Before
    fun setUp() {
        media = MediaServiceServer(File("stubs/mediaservice")).start()
        started.preferences.edit().putString(MediaServiceSetting.MEDIA_SERVICE_URL, media.baseUrl).commit()
        started.guestPreferences()
    }

    @After
    fun tearDown() {
        ListenerRegistry.listeners.remove(registry)
        screen?.pause()?.stop()?.destroy()
        // The process's one video player outlives the test's activity: the next test starts as a
        // new process would, without it.
        players.forEach { it.player.release() }
        PlayerRegistry.players.clear()
        OnePlayerManager.setCurrentPlayer(null)
        OnePlayerManager.updateItem("", PlayerState2.Unavailable, false, 1f, OnePlayer.PlaybackSource.Local(OnePlayer.MediaType.Video), false)
        media.stop()
    }

    /** The video players that the app builds, as its player listener registry sees them. */
    private val players = mutableListOf<VrtExoPlayerController>()
    private var screen: ActivityController<MainActivity>? = null
    private val registry = object : ListenerFactory {
        override fun create(ctx: Context?, player: Player2): EventListener? {
            players += player as VrtExoPlayerController
            return null
        }
    }

    /** Opens [pageId] in the player, as the navigation does for an episode or a channel. */
    private fun open(pageId: String) {
        ListenerRegistry.listeners.add(registry)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen!!.get()
        started.settleUntil { "More" in started.screenTexts(activity.window.decorView) }
        GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.OpenPlayer(pageId, emptyList()))
    }

    private fun play(pageId: String): VrtExoPlayerController {
        open(pageId)
        started.settleUntil { players.isNotEmpty() }
        // The media service is asked in real time: the test clock goes slower meanwhile, as a
        // device's would beside a quick server (the sheet stops a player left without an item for 2 s).
        repeat(200) {
            if (players.last().player.getExoPlayer().currentMediaItem != null) return players.last()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(50)
        }
        return players.last()
    }

    /** Plays [exo] until it plays and its position has moved on by a second; gives the position it played from. */
    private fun playOn(exo: ExoPlayer): Long {
        started.playUntil { exo.isPlaying }
        val from = exo.contentPosition
        started.playUntil { exo.contentPosition >= from + 1_000 }
        assertTrue("state ${exo.playbackState}, error ${exo.playerError}", exo.isPlaying)
        assertTrue("${exo.contentPosition} from $from", exo.contentPosition >= from + 1_000)
        return from
    }

    /**
     * An episode: a player token, then the video's streams (DASH, as its DRM asks) with the
     * Widevine licence of its DRM token, resumed where the user left it (600 s), playing on from there.
     */
    @Test
    fun anEpisodePlaysTheMediaServiceStreamFromItsResumePoint() {
        val exo = play("ep-harbour-1").player.getExoPlayer()

        val item = exo.currentMediaItem!!
        assertEquals("${media.baseUrl}/streams/ep-harbour-1/manifest.mpd", item.localConfiguration!!.uri.toString())
        val drm = item.localConfiguration!!.drmConfiguration!!
        assertEquals(C.WIDEVINE_UUID, drm.scheme)
        assertEquals("drm-harbour-1", drm.licenseUri!!.getQueryParameter("token"))
        assertEquals(600_000.0, exo.contentPosition.toDouble(), 1_000.0)
        assertTrue(exo.playWhenReady)
        assertEquals(600_000.0, playOn(exo).toDouble(), 1_000.0)
        assertTrue(exo.currentTracks.isTypeSelected(C.TRACK_TYPE_VIDEO) && exo.currentTracks.isTypeSelected(C.TRACK_TYPE_AUDIO))

        val calls = media.requests.map { "${it.method} ${it.path.substringAfterLast("/v2/")}" }
        assertEquals(listOf("POST tokens", "GET videos/stream-ep-harbour-1"), calls.take(2))
        assertEquals("vrtnu", media.requests[1].query["client"])
    }

    /**
     * A live channel: its DASH stream, played 25 s behind the live edge, live for the player's
     * session (from the media service's skin type), never resumed; it plays on.
     */
    @Test
    fun aLiveChannelPlaysBehindTheLiveEdge() {
        val controller = play("live-tv1")
        val exo = controller.player.getExoPlayer()

        val item = exo.currentMediaItem!!
        assertEquals("${media.baseUrl}/streams/live-tv1/manifest.mpd", item.localConfiguration!!.uri.toString())
        assertEquals(MimeTypes.APPLICATION_MPD, item.localConfiguration!!.mimeType)
        assertEquals(25_000L, item.liveConfiguration.targetOffsetMs)
        assertFalse(controller.configuration!!.progressConfig!!.shouldResume)

        assertTrue(controller.player.getForwardingPlayer().isCurrentMediaItemLive)
        playOn(exo)
        assertTrue(exo.currentLiveOffset.toString(), exo.currentLiveOffset in 15_000L..40_000L)
    }

    /** A video that the media service refuses (age restriction) opens the media error screen. */
    @Test
    fun aRefusedVideoOpensTheMediaErrorScreen() {
        open("ep-night-news-1")
        val app = shadowOf(started.app)
        started.settleUntil { app.peekNextStartedActivity() != null }

        val error = app.nextStartedActivity
        assertEquals(MediaServiceErrorActivity::class.java.name, error.component?.className)
        val detail = error.getParcelableExtra<MediaServiceError>("be.zaltator.vrtnu.player.MediaServiceErrorActivity MediaServiceError")!!
        assertEquals(Api.MediaErrorCode.CONTENT_IS_AGE_RESTRICTED, detail.code)
    }

    private fun View.inline(): InlinePlayerView? =
        this as? InlinePlayerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).inline() } }

    /** Lets the player read what it asked of the media service stand-in until [done]. */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(50)
        }
    }

    /**
     * Go-live: a live channel that the user took two minutes back in its ten-minute window comes
     * back to the live edge from its controls' live button; its controls show it playing, not ended.
     */
    @Test
    fun aLiveChannelBehindTheLiveEdgeGoesLiveFromItsLiveButton() {
        val exo = play("live-tv1").player.getExoPlayer()
        waitFor { exo.isCurrentMediaItemDynamic && exo.duration > 0 }
        assertTrue(exo.isCurrentMediaItemLive)
        assertTrue(exo.currentLiveOffset.toString(), exo.currentLiveOffset in 20_000L..40_000L)

        exo.seekTo(exo.contentPosition - 120_000L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(exo.currentLiveOffset.toString(), exo.currentLiveOffset > 120_000L)

        val controls = screen!!.get().window.decorView.inline()!!.uiController
        controls.playerView.binding.liveButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(exo.currentLiveOffset.toString(), exo.currentLiveOffset < 20_000L)
        assertTrue(exo.playWhenReady)
        assertEquals("state ${exo.playbackState}", PlayerState3.PLAYING, controls.playerView.playState)
    }

    private fun Tracks.selected(type: Int, label: String? = null) =
        groups.any { g -> g.type == type && (0 until g.length).any { g.isTrackSelected(it) && (label == null || g.getTrackFormat(it).label == label) } }

    /**
     * Subtitles and audio description: an episode whose stream has Dutch subtitles and a Dutch
     * audio description track; its controls' buttons switch each on and off again.
     */
    @Test
    fun anEpisodesSubtitlesAndAudioDescriptionSwitchFromItsControls() {
        val exo = play("ep-harbour-2").player.getExoPlayer()
        waitFor { exo.currentTracks.groups.any { it.type == C.TRACK_TYPE_TEXT } && exo.currentTracks.isTypeSelected(C.TRACK_TYPE_AUDIO) }
        val ad = "Nederlandse descriptie"
        val view = screen!!.get().window.decorView.inline()!!.uiController.playerView
        val subtitlesOn = exo.currentTracks.selected(C.TRACK_TYPE_TEXT)
        assertFalse(exo.currentTracks.selected(C.TRACK_TYPE_AUDIO, ad))

        view.binding.subtitlesButton.performClick(); waitFor { exo.currentTracks.selected(C.TRACK_TYPE_TEXT) != subtitlesOn }
        assertEquals(!subtitlesOn, exo.currentTracks.selected(C.TRACK_TYPE_TEXT))
        view.binding.subtitlesButton.performClick(); waitFor { exo.currentTracks.selected(C.TRACK_TYPE_TEXT) == subtitlesOn }
        assertEquals(subtitlesOn, exo.currentTracks.selected(C.TRACK_TYPE_TEXT))

        view.binding.audioDescriptionButton.performClick(); waitFor { exo.currentTracks.selected(C.TRACK_TYPE_AUDIO, ad) }
        assertTrue(exo.currentTracks.selected(C.TRACK_TYPE_AUDIO, ad))
        view.binding.audioDescriptionButton.performClick(); waitFor { !exo.currentTracks.selected(C.TRACK_TYPE_AUDIO, ad) }
        assertFalse(exo.currentTracks.selected(C.TRACK_TYPE_AUDIO, ad))
        assertTrue(exo.currentTracks.selected(C.TRACK_TYPE_AUDIO, "Nederlands"))
        assertEquals(subtitlesOn, exo.currentTracks.selected(C.TRACK_TYPE_TEXT))
    }

    /**
     * Progress: a signed-in viewer pauses an episode played on from its resume point; the position
     * it reached is reported to the media service's resume points with the viewer's token.
     */
    @Test
    fun pausingAnEpisodeReportsItsProgress() {
        val bff = LoginBffServer().start()
        try {
            started.preferences.edit().putString(VrtLogin.LOGIN_BFF_URL, bff.url).commit()
            // The app builds its progress tracker at its start, with the media service setting then
            // in place: as a start with this test's setting would.
            ListenerRegistry.listeners.removeIf { it is ProgressTracker }
            ListenerRegistry.listeners.add(ProgressTracker(started.app, Env.Production, InitProgressTrackerAction(GlobalContext.get().get<AccountRepository>())))
            VrtLogin.instance.saveLoginResult(Result.LoginComplete(VrtTokens("at-progress", "Bearer", "rt-progress", 3600, "id-progress", null, null), null, CurrentProfile("sub-progress", ProfileType.MAIN, AuthType.MAIN)))
            val exo = play("ep-harbour-1").player.getExoPlayer()
            playOn(exo)

            screen!!.get().window.decorView.inline()!!.uiController.playerView.binding.playPauseLarge.performClick()
            val report = { media.requests.firstOrNull { it.method == "POST" && "/resumepoints/" in it.path } }
            waitFor { report() != null }
            assertFalse(exo.playWhenReady)
            val paused = exo.contentPosition / 1000.0
            val mediaId = report()!!.path.substringAfterLast("/")
            assertEquals(report().toString(), "Bearer at-progress", report()!!.authorization)
            val kept = media.resumePoint("Bearer at-progress", mediaId)!!
            assertTrue(paused >= 601.0)
            assertEquals(paused, kept["at"].toString().toDouble(), 0.5)
            assertEquals(2880.0, kept["total"].toString().toDouble(), 0.5)
        } finally {
            bff.stop()
        }
    }
}
