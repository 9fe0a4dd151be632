package app.auto

import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import androidx.mediarouter.media.MediaRouter
import app.cast.CastController
import app.cast.CastController2
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.player.audio.media3.internal.AudioMediaLibraryService
import be.zaltator.vrtnu.R
import be.zaltator.vrtnu.app.ui.main.StartedApp
import cast.CastRouteController
import com.google.common.util.concurrent.ListenableFuture
import deeplink.DeeplinkOptionsState
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import player.config.ConfigurationFactory
import player.config.MediaServiceSetting
import stubs.castdevice.CastReceiverStandIn
import stubs.castdevice.CastRouteProviderStandIn
import stubs.mediaservice.MediaServiceServer
import java.io.File

/**
 * The app on other devices. Android Auto browses and searches the audio library as a media browser
 * of AudioMediaLibraryService: the library session's callbacks hand it to VrtMaxMediaBrowserDelegate,
 * which reads the car library (CarQuery, CarSearchQuery) from the content API stand-in.
 * Chromecast: a cast device found on the network is listed under the header's cast button and
 * selected there; an episode's player configuration (from the content API stand-in's player data)
 * is loaded on the receiver of the connected session with the receiver's custom data. The Cast SDK
 * cannot start under Robolectric: the cast device stand-ins (stubs/castdevice) take its part.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {

    @get:Rule
    val started = StartedApp()

    @After
    fun disconnect() {
        CastController.factory.create(started.app).remoteMediaClient = null
    }

    private fun <T> ListenableFuture<T>.await(): T {
        started.settleUntil { isDone }
        return get()
    }

    @Test
    fun carBrowsesTheLibraryAndPlaysWhatVoiceSearchFinds() {
        val token = SessionToken(started.app, ComponentName(started.app, AudioMediaLibraryService::class.java))
        val browser = MediaBrowser.Builder(started.app, token).buildAsync().await()

        val root = browser.getLibraryRoot(null).await().value!!
        assertEquals("top_level|LIST_PREDEFINED", root.mediaId)

        // The top list: the groups' entries in their place (live radios, the podcast program).
        val top = browser.getChildren(root.mediaId, 0, 20, null).await().value!!
        assertEquals(
            listOf("Radio One", "Radio Two", "Science Minutes"),
            top.map { it.mediaMetadata.title.toString() },
        )
        val program = top.last()
        val episodes = browser.getChildren(program.mediaId, 0, 20, null).await().value!!
        assertEquals(listOf("Why the sky is blue", "How bees count"), episodes.map { it.mediaMetadata.title.toString() })

        // Voice search: the one playable item that answers the query.
        assertEquals(LibraryResult.RESULT_SUCCESS, browser.search("bees", null).await().resultCode)
        val found = browser.getSearchResult("bees", 0, 10, null).await().value!!
        assertEquals(listOf("How bees count"), found.map { it.mediaMetadata.title.toString() })

        // "Play <query>": the session plays what the search finds, its stream from the media service.
        val media = MediaServiceServer(File("stubs/mediaservice")).start()
        started.preferences.edit().putString(MediaServiceSetting.MEDIA_SERVICE_URL, "http://localhost:${media.port}").commit()
        browser.setMediaItem(MediaItem.Builder().setRequestMetadata(MediaItem.RequestMetadata.Builder().setSearchQuery("sky").build()).build())
        started.settleUntil { media.requests.any { it.path.endsWith("/videos/stream-pod-science-1") } }
        media.stop()
        assertTrue(media.requests.toString(), media.requests.any { it.path.endsWith("/videos/stream-pod-science-1") })
        browser.release()
    }

    @Test
    fun anEpisodeLoadsOnTheCastReceiverWithItsCustomData() {
        val configuration = runBlocking {
            GlobalContext.get().get<ConfigurationFactory>().createFrom("ep-harbour-1", DeeplinkOptionsState())
        }!!
        val receiver = CastReceiverStandIn()
        CastController.factory.create(started.app).remoteMediaClient = receiver.connect()

        CastController2(started.app, MediaType.Video).load(configuration, 30_000L)
        started.settleUntil { receiver.messages.isNotEmpty() }

        val (namespace, text) = receiver.messages.single()
        assertEquals("urn:x-cast:com.google.cast.media", namespace)
        val load = JSONObject(text)
        assertEquals("LOAD", load.getString("type"))
        assertEquals(30.0, load.getDouble("currentTime"), 0.0)
        val media = load.getJSONObject("media")
        assertEquals("stream-ep-harbour-1", media.getString("contentId"))
        val customData = load.getJSONObject("customData")
        assertEquals("ep-harbour-1", customData.getString("productSpecificId"))
        assertEquals("VRTMAX", customData.getString("product"))
        assertEquals(configuration.env.mediaServices.trimEnd('/'), customData.getString("aggregatorUrl"))
    }

    @Test
    fun aCastDeviceIsListedUnderTheCastButtonAndSelectedThere() {
        val root = started.startAsGuest().window.decorView

        val device = CastRouteProviderStandIn(started.app, started.app.getString(R.string.vrt_cast_receiver_app_id), "Living room")
        val controller = GlobalContext.get().get<CastRouteController>()
        controller.mediaRouter.addProvider(device)
        // What the route search does with the cast context's selector once the Cast SDK runs.
        controller.mediaRouter.addCallback(device.selector, controller.routeCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
        started.settleUntil { controller.routes.value.routes.isNotEmpty() }
        assertEquals(listOf("Living room"), controller.routes.value.routes.map { it.name })

        click(node(root) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(started.app.getString(R.string.accessibility_cast_disconnected)) == true })
        started.settleUntil { "Living room" in started.screenTexts(root) }
        click(node(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Living room" } == true })
        started.settleUntil { device.selected.isNotEmpty() }
        assertEquals(listOf(device.device.deviceId), device.selected)
        controller.mediaRouter.removeCallback(controller.routeCallback)
        controller.mediaRouter.removeProvider(device)
    }

    private fun node(view: View, match: (SemanticsNode) -> Boolean): SemanticsNode {
        fun find(node: SemanticsNode): SemanticsNode? = if (match(node)) node else node.children.firstNotNullOfOrNull { find(it) }
        fun roots(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(view).firstNotNullOfOrNull { find(it) } ?: throw AssertionError("no such node on the screen")
    }

    /** A tap on [node], or on the nearest clickable node around it. */
    private fun click(node: SemanticsNode) {
        var clickable: SemanticsNode? = node
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        assertTrue(clickable != null)
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
