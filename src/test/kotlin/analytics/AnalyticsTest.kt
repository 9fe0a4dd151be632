package analytics

import be.zaltator.eba.schemas.Consent
import be.zaltator.vrtnu.app.ui.main.StartedApp
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.gemius.sdk.audience.AudienceEvent
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.event.SelfDescribing
import be.zaltator.vrtnu.common.pushnotifications.FirebaseMessageServiceImpl
import locator.ServiceLocator
import app.common.GlobalActions
import app.common.PendingAction
import app.platform.PlayerRegistry
import player.config.MediaServiceSetting
import stubs.mediaservice.MediaServiceServer
import java.io.File
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import deeplink.DeeplinkOptionsState
import player.config.ConfigurationFactory
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import be.zaltator.vrtnu.data.models.EbaTrigger
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData
import be.zaltator.vrtnu.data.models.analytics.TrackingTemplate
import be.zaltator.vrtnu.data.models.analytics.TrackingTemplates
import org.robolectric.RobolectricTestRunner
import androidx.media3.exoplayer.ExoPlayer
import analytics.events.ViewEndEvent
import analytics.events.ViewInitEvent
import analytics.sdk.PlaybackState
import analytics.sdk.PlayerStats
import app.player2.PlayerController
import app.player2.VrtExoPlayer
import app.consents2.VendorId
import be.zaltator.vrtnu.R

/**
 * Analytics of the started app: opening the search page from the bottom tabs is a page view that
 * reaches the Snowplow tracker stand-in as the EBA page impression, filled from the content API's
 * tracking template, with the contexts every EBA event carries.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @get:Rule
    val started = StartedApp()

    /** Clicks what shows [text] on the app's screen (its nearest clickable node). */
    private fun click(view: View, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull { find(it) }
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        var node = roots(view).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun searchPageViewIsAnEbaPageImpressionWithItsContexts() {
        val activity = started.startAsGuest()
        click(activity.window.decorView, "Search")
        val tracker = Snowplow.getTracker("sp1")!!
        started.settleUntil { tracker.trackedEvents.any { "page_impression" in it.schema } }

        val impression = tracker.trackedEvents.single { "page_impression" in it.schema }
        assertTrue(impression.data["timestamp"] is Number)
        val contexts = impression.entities.associateBy { it.schema.substringAfter('/').substringBefore('/') }
        assertEquals(mapOf("pageid" to "search", "pagetitle" to "Search", "pagename" to "streamapp/search"), contexts["context_page"]?.data)
        assertEquals("app", contexts["context_platform"]?.data?.get("platform"))
        assertTrue(contexts.keys.toString(), contexts.keys.containsAll(listOf("context_app", "context_device")))
        assertTrue(impression.entities.any { it.schema == Consent.consentContextSchema })
    }

    /** A trigger whose template has no page context (a click) goes with the page last shown. */
    @Test
    fun aTriggerAfterAPageImpressionCarriesThatPage() {
        val templates = mapOf(
            "page" to """{"event":{"schema":"iglu:be.zaltator/page_impression/jsonschema/1-1-0","data":{}},"context":[{"schema":"iglu:be.zaltator/context_page/jsonschema/1-2-1","data":{"pageid":"${'$'}pageid"}}]}""",
            "click" to """{"event":{"schema":"iglu:be.zaltator/link_click/jsonschema/1-0-0","data":{"linktext":"${'$'}text"}},"context":[]}"""
        )
        GlobalContext.get().get<EbaTrackerData>().trackingTemplates = TrackingTemplates(templates.map { TrackingTemplate(it.key, it.value) })
        val analytics = GlobalContext.get().get<AnalyticsTracker>()

        analytics.trackTrigger(EbaTrigger.Impression("""{"${'$'}pageid":"prog-harbour"}""", null, "page"))
        analytics.trackTrigger(EbaTrigger.Click("""{"${'$'}text":"Play"}""", null, "click"))

        val click = Snowplow.getTracker("sp1")!!.trackedEvents.last()
        assertEquals(mapOf("linktext" to "Play"), click.data)
        assertEquals("prog-harbour", click.entities.single { "/context_page/" in it.schema }.data["pageid"])
    }

    /** The contexts of [event] by schema name (iglu:vendor/NAME/...). */
    private fun contexts(event: SelfDescribing) = event.entities.associateBy { it.schema.substringAfter('/').substringBefore('/') }

    /**
     * The home page that the start shows is a Gemius page view; a tap on its banner is the banner's
     * EBA click event, filled from its template with the banner's tracking data, with the contexts
     * every EBA event carries.
     */
    @Test
    fun theHomePageIsAGemiusPageViewAndItsBannerTapAnEbaClick() {
        val activity = started.startAsGuest()
        started.settleUntil { AudienceEvent.sentEvents().isNotEmpty() }
        assertEquals(mapOf("screen" to "home"), AudienceEvent.sentEvents().first())

        // The banner shows its title as title art: its label "New" is tapped (the banner is its clickable parent).
        started.settleUntil { "New" in started.shown(activity) }
        started.click(activity, "New")
        val tracker = Snowplow.getTracker("sp1")!!
        started.settleUntil { tracker.trackedEvents.any { "/banner_click/" in it.schema } }
        val click = tracker.trackedEvents.single { "/banner_click/" in it.schema }
        assertTrue(click.data["timestamp"] is Number)
        val contexts = contexts(click)
        assertEquals(mapOf("bannerid" to "home-banner", "bannertitle" to "Tonight: The Harbour"), contexts["context_banner"]?.data)
        assertEquals("app", contexts["context_platform"]?.data?.get("platform"))
        assertTrue(click.entities.any { it.schema == Consent.consentContextSchema })
    }

    /**
     * A push message that arrives (as Firebase hands it to the app's service) is an EBA push arrival
     * with its job id; tapping the notification it shows opens the main screen, which tracks a push open.
     */
    @Test
    fun anArrivingPushIsAnEbaPushArrivalAndItsTapAPushOpen() {
        // ServiceLocator (a singleton) keeps the context of the first app of this JVM.
        ServiceLocator::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val service = Robolectric.buildService(FirebaseMessageServiceImpl::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
            putString("google.message_id", "message-7")
            putString("title", "New episodes")
            putString("deeplink", "https://www.broadcaster.example/vrtmax/a-z/harbour/")
            putString("jobId", "job-7")
        }))
        val tracker = Snowplow.getTracker("sp1")!!
        started.settleUntil { tracker.trackedEvents.any { "/push_arrival/" in it.schema } }

        val arrival = tracker.trackedEvents.single { "/push_arrival/" in it.schema }
        assertEquals(mapOf("pushid" to "job-7"), contexts(arrival)["context_push"]?.data)
        assertEquals("app", contexts(arrival)["context_platform"]?.data?.get("platform"))

        // The app is not on screen: the message is posted as a notification, and tapped.
        val manager = shadowOf(started.app.getSystemService(NotificationManager::class.java))
        started.settleUntil { manager.allNotifications.isNotEmpty() }
        started.startAsGuest(shadowOf(manager.allNotifications.single().contentIntent).savedIntent)
        started.settleUntil { tracker.trackedEvents.any { "/push_open/" in it.schema } }
        assertEquals(mapOf("pushid" to "job-7"), contexts(tracker.trackedEvents.single { "/push_open/" in it.schema })["context_push"]?.data)
    }

    /**
     * Player analytics: a video opened from the main screen (the navigation's OpenPlayer) that the
     * media service refuses (age restriction) reaches the player's EBA tracker (registered at the
     * start) as a media error, with the video's media and player contexts.
     */
    @Test
    fun aRefusedVideoIsAnEbaMediaErrorOfThatVideo() {
        val media = MediaServiceServer(File("stubs/mediaservice")).start()
        try {
            started.preferences.edit().putString(MediaServiceSetting.MEDIA_SERVICE_URL, media.baseUrl).commit()
            started.startAsGuest()
            GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.OpenPlayer("ep-night-news-1", emptyList()))
            val tracker = Snowplow.getTracker("sp1")!!
            // The media service is asked in real time: the test clock goes slower meanwhile (as in PlayVideoTest).
            for (round in 1..400) {
                if (tracker.trackedEvents.any { "/media_error/" in it.schema }) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(50)
            }

            val error = tracker.trackedEvents.single { "/media_error/" in it.schema }
            val contexts = contexts(error)
            assertTrue(contexts["context_error"]?.data?.get("errormessage").toString().endsWith("This content is not suitable for every age."))
            val content = contexts["context_content_media"]?.data.orEmpty()
            assertEquals(listOf("Night News", "stream-ep-night-news-1", "video"), listOf("medianame", "mediaid", "mediatype").map { content[it].toString() })
            assertTrue(contexts.keys.toString(), contexts.keys.containsAll(listOf("context_mediasession", "context_player", "context_playerstate", "context_platform")))
        } finally {
            PlayerRegistry.players.values.forEach { it.player.release() }
            PlayerRegistry.players.clear()
            media.stop()
        }
    }

    /** The QoE session of [exo]'s player (its player factory is set at the start). */
    private fun qoeSession(exo: ExoPlayer): PlayerStats<*> {
        val player = PlayerRegistry.players.values.single { it.player.getExoPlayer() == exo }.player
        val handle = (VrtExoPlayer::class.java.getDeclaredField("adsManager").apply { isAccessible = true }.get(player) as Lazy<*>).value!!
        return PlayerController::class.java.getDeclaredField("session").apply { isAccessible = true }.get(handle) as PlayerStats<*>
    }

    /**
     * Player analytics of an episode that plays (opened from the main screen, its stream from the
     * media service stand-in), for a guest who consented to them in an earlier run: its player's
     * EBA tracker (registered at the start) starts a media session with the episode's contexts,
     * then its content play, and its QoE view plays; a pause is the content pause of that session,
     * and pauses the QoE view.
     */
    @Test
    fun aPlayingEpisodeIsAnEbaMediaSessionAndAQoeViewThatPlayAndPause() {
        val media = MediaServiceServer(File("stubs/mediaservice")).start()
        try {
            // The QoE vendor's consent, given in an earlier run: the consent SDK keeps it on the device.
            started.app.getSharedPreferences("cmp_consent_${started.app.resources.getInteger(R.integer.sourcepoint_property_id)}", 0).edit()
                .putString("grants", """{"${VendorId.vendorThree.id}":{}}""").putBoolean("refused", false).commit()
            started.preferences.edit().putString(MediaServiceSetting.MEDIA_SERVICE_URL, media.baseUrl).commit()
            started.startAsGuest()
            GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.OpenPlayer("ep-harbour-1", emptyList()))
            val player = { PlayerRegistry.players.values.firstOrNull()?.player?.getExoPlayer() }
            started.playUntil { player()?.isPlaying == true }
            val exo = player()!!
            val from = exo.contentPosition
            started.playUntil { exo.contentPosition >= from + 1_000 }
            assertTrue(exo.isPlaying)
            val tracker = Snowplow.getTracker("sp1")!!
            started.settleUntil { tracker.trackedEvents.any { "/media_contentplay/" in it.schema } }
            val names = tracker.trackedEvents.map { it.schema.substringAfter('/').substringBefore('/') }.filter { it.startsWith("media_") }
            assertEquals(names.toString(), listOf("media_sessionstart", "media_contentplay"), names.filter { !it.startsWith("media_buffer") }.take(2))

            val start = contexts(tracker.trackedEvents.first { "/media_sessionstart/" in it.schema })
            val content = start["context_content_media"]?.data.orEmpty()
            assertEquals(listOf("stream-ep-harbour-1", "video"), listOf("mediaid", "mediatype").map { content[it].toString() })
            assertTrue(start.keys.toString(), start.keys.containsAll(listOf("context_mediasession", "context_player", "context_playerstate", "context_platform")))
            val session = start["context_mediasession"]!!.data["mediasessionid"]!!
            val play = contexts(tracker.trackedEvents.first { "/media_contentplay/" in it.schema })
            assertEquals(session, play["context_mediasession"]?.data?.get("mediasessionid"))
            val qoe = qoeSession(exo)
            assertEquals(PlaybackState.PLAYING, qoe.tracker.state)
            assertTrue(qoe.tracker.dispatcher.events.first() is ViewInitEvent)

            exo.pause()
            started.settleUntil { tracker.trackedEvents.any { "/media_contentpause/" in it.schema } }
            val pause = contexts(tracker.trackedEvents.single { "/media_contentpause/" in it.schema })
            assertEquals(session, pause["context_mediasession"]?.data?.get("mediasessionid"))
            assertEquals(PlaybackState.PAUSED, qoe.tracker.state)

            // The next episode on this player: the QoE view that ends is the first episode's.
            val next = runBlocking { GlobalContext.get().get<ConfigurationFactory>().createFrom("ep-harbour-2", DeeplinkOptionsState()) }!!
            PlayerRegistry.players.values.single { it.player.getExoPlayer() == exo }.player.load(next)
            started.settleUntil { qoe.tracker.dispatcher.events.any { it is ViewEndEvent } }
            assertSame(qoe.tracker.dispatcher.events.first().data!!.videoData, qoe.tracker.dispatcher.events.first { it is ViewEndEvent }.data!!.videoData)
        } finally {
            PlayerRegistry.players.values.forEach { it.player.release() }
            PlayerRegistry.players.clear()
            media.stop()
        }
    }
}
