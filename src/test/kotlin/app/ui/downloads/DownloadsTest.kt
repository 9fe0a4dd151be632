package app.ui.downloads

import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import be.zaltator.player.audio.media3.internal.AudioMediaLibraryService
import app.common.ExternalBrowser
import app.model.PageType
import app.navigation.NavigationViewModel
import app.navigation.PageAction
import be.zaltator.player.downloads.VrtDownloadService
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import player.config.MediaServiceSetting
import stubs.mediaservice.MediaServiceServer
import stubs.contentapi.ContentApiServer
import stubs.contentapi.PlainJson
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * A podcast episode is downloaded from its options (the media service gives its download
 * file) and is listed in the Downloads tab once the download service, as Android starts it, has
 * stored it; its row then plays it in the audio media service from the device, with the file server
 * gone and without asking the media service for its stream. (Listing, pausing and deleting:
 * app.epg.ScreenJobsTest.)
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {

    @get:Rule
    val started = StartedApp()

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var files: HttpServer
    private lateinit var media: MediaServiceServer
    /** The episode's file: 47,956 bytes of 8 kHz 16-bit mono PCM (3 s) in a WAV container, 48 kB in all. */
    private val episodeBytes = java.nio.ByteBuffer.allocate(48_000).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(48_000 - 8); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
        putInt(8_000); putInt(16_000); putShort(2); putShort(16); put("data".toByteArray()); putInt(48_000 - 44)
    }.array()

    /**
     * The media service stand-in with its data set, where the episode also has a download file
     * (as the media service gives podcasts one), served from a loopback file server.
     */
    @Before
    fun startStandIns() {
        files = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/files/") { exchange ->
                exchange.responseHeaders.add("Content-Type", "audio/mpeg")
                exchange.sendResponseHeaders(200, episodeBytes.size.toLong())
                exchange.responseBody.use { it.write(episodeBytes) }
            }
            start()
        }
        val data = File(folder.newFolder("mediaservice"), "data").apply { mkdirs() }
        val url = "http://127.0.0.1:${files.address.port}/files/pod-science-1.mp3"
        val set = Json.parseToJsonElement(File("stubs/mediaservice/data/media.json").readText()).jsonObject
        val videos = set.getValue("videos").jsonObject
        val episode = JsonObject(videos.getValue("stream-pod-science-1").jsonObject +
            ("downloadUrls" to Json.parseToJsonElement("""[{"type": "mp3", "url": "$url"}]""")))
        File(data, "media.json").writeText(JsonObject(set + ("videos" to JsonObject(videos + ("stream-pod-science-1" to episode)))).toString())
        media = MediaServiceServer(data.parentFile).start()
        started.preferences.edit().putString(MediaServiceSetting.MEDIA_SERVICE_URL, media.baseUrl).commit()
    }

    @After
    fun stopStandIns() {
        media.stop()
        files.stop(0)
    }

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return started.composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun clickable(activity: MainActivity, text: String): SemanticsNode {
        var node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        return node
    }

    /** The episode tile's options button, then Download in the options sheet. */
    private fun download(activity: MainActivity, title: String) {
        fun buttons(node: SemanticsNode): List<SemanticsNode> =
            node.children.flatMap { (if (SemanticsActions.OnClick in it.config) listOf(it) else emptyList()) + buttons(it) }
        buttons(clickable(activity, title)).first().config[SemanticsActions.OnClick].action!!.invoke()
        started.settleUntil { "Download" in started.shown(activity) }
        clickable(activity, "Download").config[SemanticsActions.OnClick].action!!.invoke()
        started.settleUntil { "Download" !in started.shown(activity) }
    }

    /**
     * The download start of an episode whose page the content API lacks (a podcast new to
     * the data set) has nothing to play: no download starts, and the app runs on (the next
     * episode's download starts).
     */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun anEpisodeWithoutAPageStartsNoDownload() {
        val copy = folder.newFolder("contentapi").also { File("stubs/contentapi").copyRecursively(it) }
        val pages = File(copy, "data/pages.json")
        pages.writeText(PlainJson.write((PlainJson.parse(pages.readText()) as Map<String, Any?>) + ("pod-stars" to PlainJson.parse(
            """{"__typename": "PodcastProgramPage", "id": "pod-stars", "title": "Star Talk", "pageType": "podcastprogrampage", "components": [
                {"__typename": "StaticTileList", "objectId": "pod-stars-episodes", "listId": "pod-stars-episodes", "title": "Episodes",
                 "componentType": "statictilelist", "displayType": "slider", "tileContentType": "mixed", "actionItems": [], "items": [
                    {"__typename": "PodcastEpisodeTile", "id": "tile-pod-stars-1", "objectId": "tile-pod-stars-1", "episodeId": "pod-stars-1",
                     "title": "Where comets go", "tileType": "podcastEpisode", "available": true, "actionItems": [],
                     "action": {"__typename": "LinkAction", "link": "pod-stars-1", "passUserIdentity": false}},
                    "@tiles/tile-pod-science-1"]}]}"""
        ))))
        val port = started.server.port
        started.server.stop()
        started.server = ContentApiServer(copy, port).start()
        // A device ends the app on an uncaught exception; here the main thread keeps it.
        val crashes = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val activity = started.startAsGuest(Intent(Intent.ACTION_MAIN))
        ViewModelProvider(activity)[NavigationViewModel::class.java]
            .sendIntent(PageAction.Navigate("pod-stars", PageType.PODCAST_PROGRAM_PAGE, false, ExternalBrowser.CUSTOM_TABS))
        started.settleUntil { "Where comets go" in started.shown(activity) && "Why the sky is blue" in started.shown(activity) }

        download(activity, "Where comets go")
        download(activity, "Why the sky is blue")
        started.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals("Download gestart", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun anEpisodeIsDownloadedFromItsOptions() {
        val activity = started.startAsGuest(Intent(Intent.ACTION_MAIN))
        ViewModelProvider(activity)[NavigationViewModel::class.java]
            .sendIntent(PageAction.Navigate("pod-science", PageType.PODCAST_PROGRAM_PAGE, false, ExternalBrowser.CUSTOM_TABS))
        started.settleUntil { "Why the sky is blue" in started.shown(activity) }

        download(activity, "Why the sky is blue")
        started.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Download gestart", ShadowToast.getTextOfLatestToast())

        // A device on a working Wi-Fi network (the downloads wait for one; the player's page needs a transport).
        val connectivity = started.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // The download service gets the request, as Android starts it.
        val add = generateSequence { shadowOf(started.app).nextStartedService }
            .first { it.component?.className == VrtDownloadService::class.java.name }
        assertEquals("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD", add.action)
        val service = Robolectric.buildService(VrtDownloadService::class.java, add).create().startCommand(0, 1)

        started.click(activity, "Downloads")
        started.settleUntil { "Gedownload - 48.00 kB" in started.shown(activity) }
        assertTrue(started.shown(activity).toString(), "Gedownload - 48.00 kB" in started.shown(activity))

        // The file server is gone: the downloaded row plays the episode from the device, as the
        // audio media service's session shows it (seen when it is ready: it then plays on).
        files.stop(0)
        val token = SessionToken(started.app, ComponentName(started.app, AudioMediaLibraryService::class.java))
        val future = MediaBrowser.Builder(started.app, token).buildAsync()
        started.settleUntil { future.isDone }
        val browser = future.get()
        var ready: Pair<String, Long>? = null
        browser.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) ready = browser.mediaMetadata.subtitle.toString() to browser.duration
            }
        })
        val asked = media.requests.size
        clickable(activity, "Why the sky is blue").config[SemanticsActions.OnClick].action!!.invoke()
        started.settleUntil { ready != null }
        assertEquals("Why the sky is blue", ready?.first)
        assertEquals(2_997.0, ready!!.second.toDouble(), 1.0)
        assertEquals(emptyList<String>(), media.requests.drop(asked).map { it.path })
        browser.release()
        service.destroy()
    }
}
