package app.dynamicpage

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import android.os.SystemClock
import android.view.MotionEvent
import app.model.PageType
import app.navigation.NavigationRoute
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.data.models.Action
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.contentapi.ContentApiServer
import stubs.contentapi.PlainJson
import org.junit.rules.TemporaryFolder
import java.io.File

/** Browsing from the main screen, the app started as Android starts it, against the content API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1800dp")
class BrowseTest {

    @get:Rule
    val started = StartedApp()

    @get:Rule
    val folder = TemporaryFolder()

    /** A guest's start to the main screen (as StartTest). */
    private fun startHome(): Activity {
        val activity = started.startAsGuest()
        started.settleUntil { "Continue watching" in started.shown(activity) }
        return activity
    }




    /** The home tab shows the first page's components (DynamicPageQuery): the stand-in's lists, with their tiles. */
    @Test
    fun homeShowsThePageComponents() {
        val activity = startHome()

        val texts = started.shown(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("All", "Series", "Continue watching", "Episode 1")))
    }

    /** A page that cannot be loaded shows the error, and its retry loads the page once the content API answers again. */
    @Test
    fun aPageThatFailsToLoadIsLoadedByRetry() {
        val activity = startHome()
        val port = started.server.port
        started.server.stop()
        started.click(activity, "The Harbour, ")
        started.settleUntil { "Opnieuw proberen" in started.shown(activity) }

        started.server = ContentApiServer(File("stubs/contentapi"), port).start()
        started.click(activity, "Opnieuw proberen")
        started.settleUntil { "Episodes" in started.shown(activity) }
        assertTrue(started.shown(activity).toString(), started.shown(activity).containsAll(listOf("The Harbour", "Episodes")))
    }

    /**
     * A program tile opens the program page (its header's action buttons); "my list" and
     * "notify me" change the stand-in's data and the buttons, and the first favorite asks for a
     * review; an episode's options mark it as watched and remove it from its list.
     */
    @Test
    fun programPageActionButtonsChangeTheUsersData() {
        val activity = startHome()
        val effects = mutableListOf<ScreenEvent>()
        CoroutineScope(Dispatchers.Main).launch { GlobalContext.get().get<GlobalActions>().effectState.collect { effects += it } }
        started.click(activity, "The Harbour, ")
        started.settleUntil { "Episodes" in started.shown(activity) }
        assertTrue(started.shown(activity).toString(), started.shown(activity).containsAll(listOf("The Harbour", "Add to my list", "Notify me", "Episodes")))

        started.click(activity, "My list: The Harbour")
        started.settleUntil { "In my list" in started.shown(activity) }
        assertTrue(started.server.api.data.isFavorite("prog-harbour"))
        assertTrue(effects.toString(), effects.any { it is ScreenEvent.ShowInAppReview })

        started.click(activity, "Notifications: The Harbour")
        started.settleUntil { started.server.api.data.receivesNotifications("prog-harbour") }
        assertTrue(started.server.api.data.receivesNotifications("prog-harbour"))
        started.settleUntil { "Notifications on" in started.shown(activity) }

        // An episode's options: mark as watched, remove from the list it is in
        val data = started.server.api.data
        val continueWatching = data.items(data.list("continue-watching", null)!!).size
        started.click(activity, "Open opties")
        started.settleUntil { "Mark as watched" in started.shown(activity) }
        started.click(activity, "Mark as watched")
        started.settleUntil { data.isCompleted(mapOf("id" to "ep-harbour-1")) }
        assertTrue(data.isCompleted(mapOf("id" to "ep-harbour-1")))
        started.click(activity, "Open opties")
        started.settleUntil { "Remove from list" in started.shown(activity) }
        started.click(activity, "Remove from list")
        started.settleUntil { data.items(data.list("continue-watching", null)!!).size < continueWatching }
        assertEquals(continueWatching - 1, data.items(data.list("continue-watching", null)!!).size)
        if ("Remove from list" in started.shown(activity)) started.click(activity, "Close sheet")
        started.settleUntil { "Remove from list" !in started.shown(activity) }
    }

    /** The search tab searches the stand-in (SearchQuery) as the query is typed; clearing it shows everything again. */
    @Test
    fun searchFindsWhatIsTypedAndClears() {
        val activity = startHome()
        started.click(activity, "Search")
        started.settleUntil { "22 results" in started.shown(activity) }

        type(activity, "kitchen")
        started.settleUntil { "3 results" in started.shown(activity) }
        assertTrue(started.shown(activity).toString(), started.shown(activity).containsAll(listOf("3 results", "Grandmother's Soup", "Bread")))

        started.click(activity, "Zoekopdracht wissen")
        started.settleUntil { "22 results" in started.shown(activity) }
        assertTrue(started.shown(activity).toString(), "22 results" in started.shown(activity))
    }

    /**
     * The lazy list loads its tiles (ListPagingDataQuery) and "my list" shows the user's
     * favorites; a program added with the banner's button is in it once the page is refreshed.
     */
    @Test
    fun tileListsLoadTheirTilesAndMyListFollowsTheFavorites() {
        val activity = startHome()
        started.settleUntil { "New episodes" in started.shown(activity) && "The Lighthouse" in started.shown(activity) }
        assertTrue(started.shown(activity).toString(), started.shown(activity).containsAll(listOf("My list", "New episodes", "The Lighthouse")))
        assertTrue(descriptions(activity).toString(), "Kitchen Stories, Video Programma, Link" in descriptions(activity))
        val harbourTiles = descriptions(activity).count { it == "The Harbour, Video Programma, Link" }

        // The banner's "my list" button (the same handling as the action buttons'), then a page refresh
        started.click(activity, "My list: The Harbour")
        started.settleUntil { started.server.api.data.isFavorite("prog-harbour") }
        GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.RefreshScreen)
        started.settleUntil { descriptions(activity).count { it == "The Harbour, Video Programma, Link" } > harbourTiles }
        assertEquals(harbourTiles + 1, descriptions(activity).count { it == "The Harbour, Video Programma, Link" })
    }

    /**
     * A page with a billboard (drawn behind the list, which keeps a spacer of its height as
     * its first item) and a list under its banner (on the banner's colour) shows its components.
     */
    @Test
    fun aPageWithABillboardAndABannerOverItsListShowsItsComponents() {
        val activity = openDiscover()
        // The banner's button and its list's tiles, then the container's list
        assertTrue(started.shown(activity).toString(), started.shown(activity).containsAll(listOf("Add to my list", "Spring", "The Final", "All programmes")))
        assertTrue(descriptions(activity).toString(), "Kitchen Stories, Video Programma, Link" in descriptions(activity))
    }

    /** The sort button of a container's list sorts the list the other way (ListPagingDataQuery with the sort). */
    @Test
    fun aContainersSortButtonSortsItsList() {
        val activity = openDiscover()
        fun firstProgram() = descriptions(activity).firstOrNull { it.endsWith(", Video Programma, Link") }
        assertEquals("Kitchen Stories, Video Programma, Link", firstProgram())

        started.click(activity, "A-Z")
        started.settleUntil { firstProgram() == "Wild Coast, Video Programma, Link" }
        assertEquals(descriptions(activity).toString(), "Wild Coast, Video Programma, Link", firstProgram())
    }

    /** Pulling the home page down loads it again: a program added to "my list" elsewhere is in it. */
    @Test
    fun pullingThePageDownReloadsIt() {
        val activity = startHome()
        started.settleUntil { "My list" in started.shown(activity) }
        fun wildCoastTiles() = descriptions(activity).count { it == "Wild Coast, Video Programma, Link" }
        val before = wildCoastTiles()
        started.server.api.data.setFavorite("prog-wild-coast", true)

        drag(activity, 180f, 300f, 180f, 1100f)
        started.settleUntil { wildCoastTiles() > before }
        assertEquals(before + 1, wildCoastTiles())
    }

    /**
     * The More tab's my list (/vrtmax/mijn-lijst/) shows the user's favorites: a program
     * (new to the data set) favorited on its page is in it, and leaves it once unfavorited.
     */
    @Test
    fun myListShowsWhatIsFavoritedOnAProgramPage() {
        serveWith(
            Triple("tiles", "tile-prog-lantern", """{"__typename": "ProgramTile", "id": "tile-prog-lantern", "objectId": "tile-prog-lantern",
                "programId": "prog-lantern", "title": "The Lantern Keepers", "tileType": "program", "actionItems": [],
                "action": {"__typename": "LinkAction", "link": "prog-lantern", "passUserIdentity": false}}"""),
            Triple("pages", "prog-lantern", """{"__typename": "ProgramPage", "id": "prog-lantern", "title": "The Lantern Keepers",
                "pageType": "programpage", "components": ["@components/home-popular"],
                "header": {"__typename": "PageHeader", "objectId": "prog-lantern-header", "contentType": "program", "title": "The Lantern Keepers",
                    "actionItems": [{"__typename": "ActionItem", "objectId": "fav-prog-lantern", "titleActive": "In my list", "titleInactive": "Add to my list",
                        "mode": "secondary", "accessibilityLabel": "My list: The Lantern Keepers", "icons": [],
                        "action": {"__typename": "FavoriteAction", "id": "prog-lantern", "title": "The Lantern Keepers", "programUrl": "prog-lantern"}}]}}"""),
        )
        val activity = startHome() as MainActivity
        // The program page, opened as a link opens it, and its "my list" button
        fun favorite(on: Boolean) {
            GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.HandleAction(Action.Link("prog-lantern", PageType.PROGRAM_PAGE)))
            started.settleUntil { descriptions(activity).any { it.startsWith("My list: The Lantern Keepers") } }
            started.click(activity, "My list: The Lantern Keepers")
            started.settleUntil { started.server.api.data.isFavorite("prog-lantern") == on }
        }
        val tile = "The Lantern Keepers, Video Programma, Link"
        // The my-list page, its list loaded (with the user's earlier favorite)
        fun myList() = descriptions(activity).takeIf {
            activity.navController.currentDestination?.route == NavigationRoute.Favorites.pattern && "Kitchen Stories, Video Programma, Link" in it
        }

        favorite(true)
        started.click(activity, "More")
        started.settleUntil { tile in myList().orEmpty() }
        assertTrue(myList().toString(), tile in myList().orEmpty())

        // Unfavorited on its page (opened from my list), then back to my list, pulled down to reload
        favorite(false)
        activity.onBackPressedDispatcher.onBackPressed()
        started.settleUntil { myList() != null }
        drag(activity, 180f, 300f, 180f, 1100f)
        started.settleUntil { myList()?.contains(tile) == false }
        assertEquals(myList().toString(), false, myList()?.contains(tile))
    }

    /** The content API stand-in again, on its port, over a copy of its data set with [added] objects (file, id, JSON). */
    @Suppress("UNCHECKED_CAST")
    private fun serveWith(vararg added: Triple<String, String, String>) {
        val copy = folder.newFolder("contentapi")
        File("stubs/contentapi").copyRecursively(copy)
        for ((file, id, json) in added) {
            val set = File(copy, "data/$file.json")
            set.writeText(PlainJson.write((PlainJson.parse(set.readText()) as MutableMap<String, Any?>) + (id to PlainJson.parse(json))))
        }
        val port = started.server.port
        started.server.stop()
        started.server = ContentApiServer(copy, port).start()
    }

    /** The stand-in's page "discover", opened as a link opens it. */
    private fun openDiscover(): Activity {
        val activity = startHome()
        GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.HandleAction(Action.Link("discover", PageType.CATEGORY_PAGE)))
        started.settleUntil { "All programmes" in started.shown(activity) && "Kitchen Stories, Video Programma, Link" in descriptions(activity) }
        return activity
    }

    /** Drags a finger down the screen, in small steps. */
    private fun drag(activity: Activity, x: Float, fromY: Float, x2: Float, toY: Float) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, fromY)
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * i / 20)
        send(MotionEvent.ACTION_UP, toY)
    }

    private fun descriptions(activity: Activity): List<String> {
        started.shown(activity)
        fun descs(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descs(it) }
        return started.composeRoots(activity.window.decorView).flatMap { descs(it.semanticsOwner.unmergedRootSemanticsNode) }
    }


    /** Types [text] into the text field on screen. */
    private fun type(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { find(it) }
        started.composeRoots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
