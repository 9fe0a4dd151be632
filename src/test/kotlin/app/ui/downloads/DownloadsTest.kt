package app.ui.downloads

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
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
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Job 15: a podcast episode is downloaded from its options (the media service gives its download
 * file) and is listed in the Downloads tab once the download service, as Android starts it, has
 * stored it. (Listing, pausing and deleting: app.epg.ScreenJobsTest. Playing a download from the
 * device is not covered by a test.)
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {

    @get:Rule
    val started = StartedApp()

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var files: HttpServer
    private lateinit var media: MediaServiceServer
    private val episodeBytes = ByteArray(48_000) { (it % 251).toByte() }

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

    @Test
    fun anEpisodeIsDownloadedFromItsOptions() {
        val activity = started.startAsGuest(Intent(Intent.ACTION_MAIN))
        ViewModelProvider(activity)[NavigationViewModel::class.java]
            .sendIntent(PageAction.Navigate("pod-science", PageType.PODCAST_PROGRAM_PAGE, false, ExternalBrowser.CUSTOM_TABS))
        started.settleUntil { "Why the sky is blue" in started.shown(activity) }

        // The episode tile's options button, then Download in the options sheet.
        fun buttons(node: SemanticsNode): List<SemanticsNode> =
            node.children.flatMap { (if (SemanticsActions.OnClick in it.config) listOf(it) else emptyList()) + buttons(it) }
        buttons(clickable(activity, "Why the sky is blue")).first().config[SemanticsActions.OnClick].action!!.invoke()
        started.settleUntil { "Download" in started.shown(activity) }
        clickable(activity, "Download").config[SemanticsActions.OnClick].action!!.invoke()
        started.settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Download gestart", ShadowToast.getTextOfLatestToast())

        // A device on a working network (the downloads wait for one).
        val connectivity = started.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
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

        service.destroy()
    }
}
