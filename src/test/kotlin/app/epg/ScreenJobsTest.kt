package app.epg

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.common.ExternalBrowser
import app.common.LoadState
import app.ui.epg.EpgViewModel
import android.webkit.WebView
import app.game.JsBridge
import android.net.Uri
import android.os.Parcel
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadProgress
import androidx.media3.exoplayer.offline.DownloadRequest
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.MediaUri
import be.zaltator.player.core.MetaData
import be.zaltator.player.downloads.DownloadInfo
import be.zaltator.player.downloads.VrtDownloadService
import app.model.PageType
import app.navigation.NavigationViewModel
import app.navigation.PageAction
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.contentapi.ContentApiServer
import java.io.File
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The screens of the main screen's routes, opened as the running app opens them. */
@RunWith(RobolectricTestRunner::class)
class ScreenJobsTest {

    @get:Rule
    val started = StartedApp()

    private fun startMainScreen(): MainActivity {
        val activity = started.startAsGuest(Intent(Intent.ACTION_MAIN))
        return activity
    }

    /**
     * Settles as the shared rule does, laying out the Compose views before each look: Robolectric
     * draws no frames, and Compose measures the nodes that a navigation adds only when it draws.
     */
    private fun settleUntil(activity: android.app.Activity, done: () -> Boolean) =
        started.settleUntil { layout(activity.window.decorView); done() }

    private fun layout(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
    }

    private fun texts(activity: MainActivity) = started.screenTexts(activity.window.decorView)

    private fun open(activity: MainActivity, pageId: String, pageType: PageType) {
        ViewModelProvider(activity)[NavigationViewModel::class.java]
            .sendIntent(PageAction.Navigate(pageId, pageType, false, ExternalBrowser.CUSTOM_TABS))
    }

    /** Drags a finger over the screen from one point to another, in small steps. */
    private fun drag(activity: MainActivity, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val view = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, fromX, fromY)
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 20, fromY + (toY - fromY) * i / 20)
        send(MotionEvent.ACTION_UP, toX, toY)
    }

    /** The first node that shows [label]. */
    private fun nodeShowing(activity: MainActivity, label: String): SemanticsNode? {
        fun find(view: View): SemanticsNode? = when (view) {
            is ViewRootForTest -> search(view.semanticsOwner.unmergedRootSemanticsNode, label)
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    /** Clicks the first clickable node that shows [label] (or holds a node that shows it). */
    private fun click(activity: MainActivity, label: String) {
        var node = nodeShowing(activity, label)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        assertNotNull("nothing clickable shows $label: ${texts(activity)}", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the options button in the clickable row that shows [label]. */
    private fun clickOptionsOf(activity: MainActivity, label: String) {
        var row = nodeShowing(activity, label)
        while (row != null && SemanticsActions.OnClick !in row.config) row = row.parent
        fun button(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { if (SemanticsActions.OnClick in it.config) it else button(it) }
        button(row!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun search(node: SemanticsNode, label: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }) node
        else node.children.firstNotNullOfOrNull { search(it, label) }

    /**
     * The TV guide opens on today's guide of the first channel: what it aired, airs now and airs
     * later, scrolled to what airs now; a pull reloads it; picking another day in the day picker
     * shows that day's guide.
     */
    @Test
    fun guideShowsTodayAndThePickedDay() {
        // Today at 21:30 in the guide's zone, whatever the hour of the run: the day's earlier programmes fill more than a screen.
        val port = started.server.port
        started.server.stop()
        val evening = LocalDate.now().atTime(21, 30).atZone(ZoneId.of("Europe/Brussels")).toInstant()
        started.server = ContentApiServer(File("stubs/contentapi"), port, Clock.fixed(evening, ZoneId.systemDefault())).start()
        val activity = startMainScreen()
        open(activity, "epg", PageType.EPG_GUIDE_PAGE)
        settleUntil(activity) { "Vandaag" in texts(activity) && "LIVE" in texts(activity) }
        // Scrolled to now: the programme on air is in view.
        assertTrue(texts(activity).toString(), "LIVE" in texts(activity) && "TV One" in texts(activity))

        // Pulling the guide down reloads it: today's guide of the active channel, by its own link.
        val guide = ViewModelProvider(activity.navController.currentBackStackEntry!!)[EpgViewModel::class.java]
        // Pulled down until it reloads (the first drags scroll the guide, shown at what airs now, back to its top)
        repeat(10) {
            if (guide.state.value.pageId == "epg" && guide.state.value.pageLoadingState == LoadState.Loaded) {
                drag(activity, 160f, 100f, 160f, 400f)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
        settleUntil(activity) { guide.state.value.pageLoadingState == LoadState.Loaded && guide.state.value.pageId != "epg" }
        assertEquals("epg/tv1/${LocalDate.now()}", guide.state.value.pageId)
        assertNotNull(guide.state.value.page?.current)

        // Three days back: the last of the day list's first screenful, the first day the stand-in keeps.
        val day = LocalDate.now().minusDays(3)
        val label = day.format(DateTimeFormatter.ofPattern("d MMMM uuuu", Locale("nl", "NL")))
        click(activity, "Vandaag")
        settleUntil(activity) { label in texts(activity) }
        click(activity, label)
        @Suppress("UNCHECKED_CAST")
        val aired = ((started.server.api.data.page("epg/tv1/$day") as Map<String, Any?>)["previous"] as Map<String, Any?>)["items"] as List<Map<String, Any?>>
        settleUntil(activity) { aired.first()["title"] in texts(activity) && "LIVE" !in texts(activity) }
        // That day's guide: what the channel aired, with nothing on now or later.
        assertTrue(texts(activity).toString(), aired.first()["title"] in texts(activity))
        assertFalse(texts(activity).toString(), "LIVE" in texts(activity) || "Later" in texts(activity))
    }

    /**
     * The Live tab opens the channels: the channel bar over the first channel's page. A channel
     * page linked from elsewhere opens as a page of its own.
     */
    @Test
    fun liveTabShowsTheChannelsAndAChannelPageOpensFromALink() {
        val activity = startMainScreen()
        click(activity, "Live")
        settleUntil(activity) { "Live on TV One" in texts(activity) }
        assertTrue(texts(activity).toString(), "Live on TV One" in texts(activity) && "TV One" in texts(activity))

        open(activity, "channels-tv2", PageType.CHANNEL_PAGE)
        settleUntil(activity) { "Live on TV Two" in texts(activity) && "Live on TV One" !in texts(activity) }
        assertEquals("channels-tv2", activity.navController.currentBackStackEntry?.arguments?.getString("path"))
        assertTrue(texts(activity).toString(), "Live on TV Two" in texts(activity) && "Live on TV One" !in texts(activity))
    }

    /** A download in the app's download index, as media3's download manager keeps it. */
    private fun putDownload(id: String, title: String, state: Int, percent: Float) {
        val info = DownloadInfo(
            MediaInfo(null, title, null, null, 60, null, null, null, null, emptyList(), null),
            AudioConfiguration(MediaUri.Stream("http://localhost/$id.mp3"), metaData = MetaData(title = title, subtitle = "Science hour")),
        )
        val data = Parcel.obtain().run { info.writeToParcel(this, 0); marshall().also { recycle() } }
        val request = DownloadRequest.Builder(id, Uri.parse("http://localhost/$id.mp3")).setData(data).build()
        val progress = DownloadProgress().apply { percentDownloaded = percent; bytesDownloaded = 1000 }
        val now = System.currentTimeMillis()
        (started.app as MainApplication).playerComponentLazy.value.downloadIndex
            .putDownload(Download(request, state, now, now, 2500, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE, progress))
    }

    /** The next intent that started the download service. */
    private fun downloadServiceIntent(): Intent? =
        generateSequence { shadowOf(started.app).nextStartedService }
            .firstOrNull { it.component?.className == VrtDownloadService::class.java.name }

    /**
     * The Downloads tab lists the downloads with their state; a download in progress is paused
     * from its options (the download service, as Android starts it, stops it) and a finished one
     * is deleted from them.
     */
    @Test
    fun downloadsAreListedPausedAndDeleted() {
        val activity = startMainScreen()
        putDownload("pod-science-1", "First episode", Download.STATE_COMPLETED, 100f)
        putDownload("pod-science-2", "Second episode", Download.STATE_DOWNLOADING, 40f)
        click(activity, "Downloads")
        settleUntil(activity) { "Second episode" in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("First episode", "Downloaden - 40%")))

        // Pausing hands the download service a stop reason; the service, started as Android starts
        // it, has its download manager stop the download.
        clickOptionsOf(activity, "Second episode")
        settleUntil(activity) { "Pauzeren" in texts(activity) }
        click(activity, "Pauzeren")
        val pause = downloadServiceIntent()
        assertEquals("androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON", pause?.action)
        val service = Robolectric.buildService(VrtDownloadService::class.java, pause).create().startCommand(0, 1)
        settleUntil(activity) { "Gepauzeerd - 40%" in texts(activity) }
        assertTrue(texts(activity).toString(), "Gepauzeerd - 40%" in texts(activity))

        // Deleting the finished one: the service removes it from the index, and the list.
        clickOptionsOf(activity, "First episode")
        settleUntil(activity) { "Verwijderen" in texts(activity) }
        click(activity, "Verwijderen")
        settleUntil(activity) { downloadServiceIntent()?.also { service.withIntent(it).startCommand(0, 2) } != null }
        settleUntil(activity) { "First episode" !in texts(activity) }
        assertFalse(texts(activity).toString(), "First episode" in texts(activity))
        assertTrue(texts(activity).toString(), "Second episode" in texts(activity))
        service.destroy()
    }

    /**
     * The game page loads the game's address in its web view, and answers the game's init request
     * through the JS bridge with the game's campaign.
     */
    @Test
    fun gamePlaysInItsWebViewAndAnswersItsBridge() {
        val activity = startMainScreen()
        open(activity, "game", PageType.GAME_PAGE)
        fun webView(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
        settleUntil(activity) { !webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }.isNullOrEmpty() }
        val game = shadowOf(webView(activity.window.decorView)!!)
        assertEquals("https://games.broadcaster.example/quiz/", game.lastLoadedUrl)
        // The loaded game's page polls the access token to push it to the game
        val store = activity.navController.currentBackStackEntry!!.viewModelStore
        val gameViewModel = store[store.keys().first { it.endsWith(".GameViewModel") }] as app.game.GameViewModel
        assertTrue(gameViewModel.pollJob?.isActive == true)

        (game.getJavascriptInterface("vrtsdk_handler") as JsBridge).postMessage("{\"type\":\"vrtsdk_request_init\"}")
        settleUntil(activity) { game.lastEvaluatedJavascript != null }
        assertTrue(game.lastEvaluatedJavascript, game.lastEvaluatedJavascript.contains("vrtsdk_init") && game.lastEvaluatedJavascript.contains("quiz-2026"))
    }

}
