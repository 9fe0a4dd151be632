@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads

import android.media.MediaCodec
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import app.consents2.ConsentsState
import app.consents2.VendorId
import app.player2.AdServerSetting
import app.player2.VrtExoPlayer
import app.player2.configuration
import be.zaltator.mobile.lib.model.Env
import be.zaltator.mobile.lib.util.DrmInfo
import be.zaltator.player.core.MediaUri
import be.zaltator.player.core.MetaData
import be.zaltator.player.core.VideoConfiguration
import be.zaltator.vrtnu.app.ui.main.StartedApp
import com.lorrefen.cmplibrary.model.exposed.GDPRConsent
import com.lorrefen.cmplibrary.model.exposed.GDPRPurposeGrants
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SPGDPRConsent
import deeplink.DeeplinkOptionsState
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import player.config.ConfigurationFactory
import shortform.playback.ShortformPlayerPool
import stubs.adserver.AdServer
import stubs.mediaservice.MediaServiceServer

/**
 * The player's extras. The ad tag it hands to IMA: the content API stand-in's ads address of the
 * episode, its cust_params carrying the ad consent of the consent SDK's first vendor (2 given, 0
 * not given); the ads loader that the app's start gives every player asks it of the ad server
 * stand-in (the setting ad_server_url), and its empty answer lets the content play. The Widevine
 * licence of a DRM episode, and the player's answer to a DRM decoding failure: one reload of the
 * item at Widevine L3. The
 * stories' player pool as the story pages use it: each page asks a player for its index, sets the
 * pool's preloaded source of its story on it and prepares it; the active page plays. A story is a
 * media reference, resolved to its stream by the media service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AdsAndStoriesTest {

    @get:Rule
    val started = StartedApp()

    private var media: MediaServiceServer? = null
    private var pool: ShortformPlayerPool? = null
    private var adServer: AdServer? = null

    @After
    fun tearDown() {
        ConsentsState.consentsFlow.value = ConsentsState.consents
        pool?.playerController?.release()
        media?.stop()
        adServer?.stop()
    }

    private fun quiz(): VideoConfiguration = runBlocking {
        GlobalContext.get().get<ConfigurationFactory>().createFrom("ep-quiz-hour-1", DeeplinkOptionsState())
    } as VideoConfiguration

    private fun adTag(): Uri = Uri.parse(quiz().ad!!.url)

    /** The media service stand-in, as the player's environment reaches it. */
    private fun mediaServiceEnv(): Env {
        val base = "http://localhost:${MediaServiceServer(File("stubs/mediaservice")).start().also { media = it }.port}"
        return Env.Local("$base/video-aggregator-web/rest/external/v2/", "$base/ddt/", "$base/welsanor/external/v1/")
    }

    /** The stories' pool as the story pager builds it, of media references the media service stand-in knows. */
    private fun storyPool(): ShortformPlayerPool {
        val env = mediaServiceEnv()
        // Streams with a DASH target (the project has no HLS module).
        val stories = listOf("stream-ep-harbour-1", "stream-live-tv1", "stream-live-radio1", "stream-live-tv1", "stream-live-radio1")
        return ShortformPlayerPool(started.app, stories.mapIndexed { index, reference ->
            VideoConfiguration(mediaUri = MediaUri.Vrt(reference), metaData = MetaData(title = "Story $index"), env = env)
        })
            .also { pool = it }
    }

    /** What a story page does when it comes into the window around the current page. */
    private fun ShortformPlayerPool.page(index: Int): ExoPlayer? {
        pendingPositions.add(index)
        val player = runBlocking { acquire(index) } ?: return null
        player.setMediaSource(preloadCache.holders.getValue(mediaItems[index]).mediaSource)
        player.playWhenReady = false
        player.prepare()
        return player
    }

    @Test
    fun theAdTagCarriesTheAdConsent() {
        val withoutConsent = adTag()
        assertEquals("ads.broadcaster.example", withoutConsent.host)
        assertEquals("/vod/quiz", withoutConsent.getQueryParameter("iu"))
        assertEquals("vast", withoutConsent.getQueryParameter("output"))
        assertEquals("program=quiz&season=1&adConsent=0", withoutConsent.getQueryParameter("cust_params"))

        val grant = GDPRPurposeGrants(granted = true, purposeGrants = emptyMap())
        ConsentsState.consentsFlow.value =
            SPConsents(SPGDPRConsent(GDPRConsent("consent", mapOf(VendorId.vendorOne.id to grant), emptyList())))
        val quiz = quiz()
        assertEquals("program=quiz&season=1&adConsent=2", Uri.parse(quiz.ad!!.url).getQueryParameter("cust_params"))

        // The player's ads loader (the one the app's start gives every player) asks the ad server
        // of the setting ad_server_url for the tag; the empty answer (no ads) lets the content play
        // (a stream the media service stand-in has).
        val ads = AdServer().start().also { adServer = it }
        started.preferences.edit().putString(AdServerSetting.AD_SERVER_URL, ads.baseUrl).commit()
        val player = VrtExoPlayer(started.app, null)
        player.load(quiz.copy(mediaUri = MediaUri.Vrt("stream-ep-harbour-1"), env = mediaServiceEnv()))
        started.settleUntil { ads.requests.isNotEmpty() }
        val request = Uri.parse("${ads.baseUrl}${ads.requests.single().path}?${ads.requests.single().query}")
        assertEquals(Uri.parse(quiz.ad!!.url).path, request.path)
        assertEquals("program=quiz&season=1&adConsent=2", request.getQueryParameter("cust_params"))
        started.settleUntil { media!!.requests.any { it.path == "/streams/ep-harbour-1/manifest.mpd" } && player.getExoPlayer().currentTimeline.windowCount > 0 }
        val exo = player.getExoPlayer()
        assertFalse(exo.isPlayingAd)
        assertEquals("stream-ep-harbour-1", (exo.currentMediaItem!!.configuration!!.mediaUri as MediaUri.Vrt).mediaReference)
        assertTrue(exo.playWhenReady)
        player.release()
    }

    /** The episode's Widevine licence as the player asks it; after a decoding failure, one reload at L3. */
    @Test
    fun theEpisodeHasItsWidevineLicenceAndACryptoErrorReloadsItOnceAtL3() {
        val episode = runBlocking {
            GlobalContext.get().get<ConfigurationFactory>().createFrom("ep-harbour-1", DeeplinkOptionsState())
        } as VideoConfiguration
        val player = VrtExoPlayer(started.app, null)
        player.load(episode.copy(env = mediaServiceEnv()))
        started.settleUntil { player.getExoPlayer().currentMediaItem != null }
        val item = player.getExoPlayer().currentMediaItem!!
        val drm = item.localConfiguration!!.drmConfiguration!!
        assertEquals(C.WIDEVINE_UUID, drm.scheme)
        assertEquals("drm-harbour-1", drm.licenseUri!!.getQueryParameter("token"))
        assertEquals(null, item.configuration!!.widevineDrmSecurityLevel)

        val cryptoError = PlaybackException("decode", MediaCodec.CryptoException(MediaCodec.CryptoException.ERROR_NO_KEY, "no key"), PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR)
        player.PlayerListener().onPlayerError(cryptoError)
        started.settleUntil { player.getExoPlayer().currentMediaItem?.configuration?.widevineDrmSecurityLevel != null }
        val reloaded = player.getExoPlayer().currentMediaItem!!
        assertEquals(DrmInfo.WidevineDrmSecurityLevel.L3, reloaded.configuration!!.widevineDrmSecurityLevel)
        assertEquals(drm.licenseUri, reloaded.localConfiguration!!.drmConfiguration!!.licenseUri)

        // Already at L3: no further reload.
        player.PlayerListener().onPlayerError(cryptoError)
        var idles = 0
        started.settleUntil { ++idles > 8 }
        assertSame(reloaded, player.getExoPlayer().currentMediaItem)
        player.release()
    }

    @Test
    fun theActiveStoryPlaysItsResolvedStream() {
        val pool = storyPool()
        val first = pool.page(0)!!
        pool.page(1)
        pool.setActiveIndex(0)

        started.settleUntil { media!!.requests.any { it.path == "/streams/ep-harbour-1/manifest.mpd" } }
        val paths = media!!.requests.map { it.path.substringAfterLast("/v2/") }
        assertTrue(paths.toString(), "videos/stream-ep-harbour-1" in paths)
        assertTrue(paths.toString(), "/streams/ep-harbour-1/manifest.mpd" in paths)
        assertTrue(first.playWhenReady)
    }

    /** At most four players: a fifth page gets the player that another page gave back. */
    @Test
    fun aFifthPageGetsThePlayerAnotherPageReleased() {
        val pool = storyPool()
        val players = (0..3).map { pool.page(it)!! }
        assertEquals(4, players.toSet().size)

        pool.pendingPositions.add(4)
        pool.releasePlayer(0, players[0])
        assertEquals(players[0], runBlocking { pool.acquire(4) })
    }
}
