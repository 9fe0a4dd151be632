package app.dynamicpage

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.common.GlobalActions
import app.common.PendingAction
import app.common.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.contentapi.ContentApiServer
import java.io.File

/** Browsing from the main screen, the app started as Android starts it, against the content API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1800dp")
class BrowseTest {

    @get:Rule
    val started = StartedApp()

    /** A guest's start to the main screen (as StartTest). */
    private fun startHome(): Activity {
        started.preferences.edit()
            .putString("VRT_AUTH_ZONE", "NonAuthenticated")
            .putBoolean("open_profile_selection_on_start", true)
            .putBoolean("show_notif_onboarding", true)
            .commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        started.settleUntil { "Continue watching" in shown(activity) }
        return activity
    }

    /**
     * The texts on screen once laid out: a device lays Compose out again when it draws, which
     * Robolectric does not, so the lazy lists' rows only come once a layout is asked for.
     */
    private fun shown(activity: Activity): List<String> {
        composeRoots(activity.window.decorView).forEach { it.view.requestLayout() }
        shadowOf(Looper.getMainLooper()).idle()
        return started.screenTexts(activity.window.decorView)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the first node shown with a text or content description starting with [label] (or its clickable parent). */
    private fun click(activity: Activity, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> (n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }).any { it.startsWith(label) } }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        var node = composeRoots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Job 7: the home tab shows the first page's components (DynamicPageQuery): the stand-in's lists, with their tiles. */
    @Test
    fun homeShowsThePageComponents() {
        val activity = startHome()

        val texts = shown(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("All", "Series", "Continue watching", "Episode 1")))
    }

    /** Job 7: a page that cannot be loaded shows the error, and its retry loads the page once the content API answers again. */
    @Test
    fun aPageThatFailsToLoadIsLoadedByRetry() {
        val activity = startHome()
        val port = started.server.port
        started.server.stop()
        click(activity, "The Harbour, ")
        started.settleUntil { "Opnieuw proberen" in shown(activity) }

        started.server = ContentApiServer(File("stubs/contentapi"), port).start()
        click(activity, "Opnieuw proberen")
        started.settleUntil { "Episodes" in shown(activity) }
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("The Harbour", "Episodes")))
    }

    /**
     * Job 8: a program tile opens the program page (its header's action buttons); "my list" and
     * "notify me" change the stand-in's data and the buttons, and the first favorite asks for a
     * review; an episode's options mark it as watched and remove it from its list.
     */
    @Test
    fun programPageActionButtonsChangeTheUsersData() {
        val activity = startHome()
        val effects = mutableListOf<ScreenEvent>()
        CoroutineScope(Dispatchers.Main).launch { GlobalContext.get().get<GlobalActions>().effectState.collect { effects += it } }
        click(activity, "The Harbour, ")
        started.settleUntil { "Episodes" in shown(activity) }
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("The Harbour", "Add to my list", "Notify me", "Episodes")))

        click(activity, "My list: The Harbour")
        started.settleUntil { "In my list" in shown(activity) }
        assertTrue(started.server.api.data.isFavorite("prog-harbour"))
        assertTrue(effects.toString(), effects.any { it is ScreenEvent.ShowInAppReview })

        click(activity, "Notifications: The Harbour")
        started.settleUntil { started.server.api.data.receivesNotifications("prog-harbour") }
        assertTrue(started.server.api.data.receivesNotifications("prog-harbour"))
        started.settleUntil { "Notifications on" in shown(activity) }

        // An episode's options: mark as watched, remove from the list it is in
        val data = started.server.api.data
        val continueWatching = data.items(data.list("continue-watching", null)!!).size
        click(activity, "Open opties")
        started.settleUntil { "Mark as watched" in shown(activity) }
        click(activity, "Mark as watched")
        started.settleUntil { data.isCompleted(mapOf("id" to "ep-harbour-1")) }
        assertTrue(data.isCompleted(mapOf("id" to "ep-harbour-1")))
        click(activity, "Open opties")
        started.settleUntil { "Remove from list" in shown(activity) }
        click(activity, "Remove from list")
        started.settleUntil { data.items(data.list("continue-watching", null)!!).size < continueWatching }
        assertEquals(continueWatching - 1, data.items(data.list("continue-watching", null)!!).size)
        if ("Remove from list" in shown(activity)) click(activity, "Close sheet")
        started.settleUntil { "Remove from list" !in shown(activity) }
    }

    /** Job 9: the search tab searches the stand-in (SearchQuery) as the query is typed; clearing it shows everything again. */
    @Test
    fun searchFindsWhatIsTypedAndClears() {
        val activity = startHome()
        click(activity, "Search")
        started.settleUntil { "22 results" in shown(activity) }

        type(activity, "kitchen")
        started.settleUntil { "3 results" in shown(activity) }
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("3 results", "Grandmother's Soup", "Bread")))

        click(activity, "Zoekopdracht wissen")
        started.settleUntil { "22 results" in shown(activity) }
        assertTrue(shown(activity).toString(), "22 results" in shown(activity))
    }

    /**
     * Job 12: the lazy list loads its tiles (ListPagingDataQuery) and "my list" shows the user's
     * favorites; a program added with the banner's button is in it once the page is refreshed.
     */
    @Test
    fun tileListsLoadTheirTilesAndMyListFollowsTheFavorites() {
        val activity = startHome()
        started.settleUntil { "New episodes" in shown(activity) && "The Lighthouse" in shown(activity) }
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("My list", "New episodes", "The Lighthouse")))
        assertTrue(descriptions(activity).toString(), "Kitchen Stories, Video Programma, Link" in descriptions(activity))
        val harbourTiles = descriptions(activity).count { it == "The Harbour, Video Programma, Link" }

        // The banner's "my list" button (the same handling as the action buttons'), then a page refresh
        click(activity, "My list: The Harbour")
        started.settleUntil { started.server.api.data.isFavorite("prog-harbour") }
        GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.RefreshScreen)
        started.settleUntil { descriptions(activity).count { it == "The Harbour, Video Programma, Link" } > harbourTiles }
        assertEquals(harbourTiles + 1, descriptions(activity).count { it == "The Harbour, Video Programma, Link" })
    }

    private fun descriptions(activity: Activity): List<String> {
        shown(activity)
        fun descs(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descs(it) }
        return composeRoots(activity.window.decorView).flatMap { descs(it.semanticsOwner.unmergedRootSemanticsNode) }
    }


    /** Types [text] into the text field on screen. */
    private fun type(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { find(it) }
        composeRoots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
