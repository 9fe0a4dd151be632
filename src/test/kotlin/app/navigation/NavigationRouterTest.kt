package app.navigation

import android.app.SearchManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import android.os.Bundle
import be.zaltator.vrtnu.common.pushnotifications.FirebaseMessageServiceImpl
import com.google.firebase.messaging.RemoteMessage
import locator.ServiceLocator
import android.provider.MediaStore
import app.playback3.OnePlayerHolder
import be.zaltator.player.core.AudioConfiguration
import facebook.profile.ProfileHelper
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.common.GlobalActions
import app.common.PendingAction
import app.model.PageType
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.profile.ProfileActivity
import app.ui.util.DeepLinkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import be.zaltator.vrtnu.data.models.ActionItem
import be.zaltator.vrtnu.data.models.Button
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The routes of the main screen's navigation graph, opened as a guest opens them: through the
 * bottom tabs and through the app's action bus (GlobalActions, which tiles, pills and deep links
 * use). Each route shows its screen: the destination is on top, the page reached the navigation
 * state (ChangeRoute) and the screen's own view model was made in the destination.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationRouterTest {

    @get:Rule
    val started = StartedApp()

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val root: View get() = activity.window.decorView

    /** A main screen left running would hold up the next test's start. */
    @After
    fun closeActivity() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    @Test
    fun eachRouteOpensItsScreenAndBackReturns() {
        startAsGuest(Intent(Intent.ACTION_MAIN))

        assertScreen("home?path={path}", "/vrtmax/", "DynamicPageViewModel")

        // The bottom tabs (the stand-in's navigation, plus Downloads: the config enables downloads)
        click("Search")
        assertScreen("/vrtmax/zoeken/", "/vrtmax/zoeken/", "SearchViewModel")
        assertTrue("Zoeken" in started.screenTexts(root))
        click("Live")
        assertScreen("channel?path={path}&fromBottomBarTab={fromBottomBarTab}", tabPage("Live"), "ChannelPageViewModel")
        assertEquals(true, activity.navController.currentBackStackEntry?.arguments?.getBoolean("fromBottomBarTab"))
        click("More")
        assertScreen("/vrtmax/mijn-lijst/", "/vrtmax/mijn-lijst/", "DynamicPageViewModel")
        click("Downloads")
        assertScreen("local:downloads", "local:downloads", "DownloadsViewModel")
        // The kids zone's Stories tab (the bottom bar hands the navigation its page and type)
        navigation().sendIntent(PageAction.NavigateFromBottomBar("/vrtmax/ketnet/ontdek/", PageType.STORIES, false))
        settle()
        assertScreen("/vrtmax/ketnet/ontdek/", "/vrtmax/ketnet/ontdek/", "StoryViewModel")

        // Links handed to the action bus
        val actions = GlobalContext.get().get<GlobalActions>()
        fun open(link: String, pageType: PageType) {
            actions.handleIntent(PendingAction.HandleAction(Action.Link(link, pageType)))
            settle()
        }
        open("game", PageType.GAME_PAGE)
        assertScreen("game?path={path}", "game", "GameViewModel")
        open("epg", PageType.EPG_GUIDE_PAGE)
        assertScreen("epg?path={path}", "epg", "EpgViewModel")
        // A stories link opens as a page where the navigation has no stories tab (the main zone's)
        open("stories", PageType.STORIES)
        assertScreen("link?path={path}&pageType={pageType}", "stories", "DynamicPageViewModel")
        open("prog-harbour", PageType.PROGRAM_PAGE)
        assertScreen("link?path={path}&pageType={pageType}", "prog-harbour", "DynamicPageViewModel")

        // Settings open in their own activity, on the linked settings page
        open("settings", PageType.SETTINGS_PAGE)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, settings?.component?.className)
        assertEquals("settings", settings?.getStringExtra("sub_page_url"))

        // The header's back (PageAction.NavigateBack) leaves the program page for the stories page
        navigation().sendIntent(PageAction.NavigateBack())
        settle()
        assertScreen("link?path={path}&pageType={pageType}", "stories", "DynamicPageViewModel")

        // A page id with a query part of its own reaches its page whole, with its page type
        open("prog-harbour?season=2&sort=asc", PageType.PROGRAM_PAGE)
        assertEquals("prog-harbour?season=2&sort=asc", activity.navController.currentBackStackEntry?.arguments?.getString("path"))
        assertEquals("PROGRAM_PAGE", activity.navController.currentBackStackEntry?.arguments?.getString("pageType"))
    }

    /**
     * Links from outside (VIEW intents of the manifest's filter) open in the running app: a web address of the broadcaster's site opens
     * its page (the content API resolves it, ExternalPageQuery), a web address that the API
     * resolves to an external web page opens in the browser (Custom Tabs).
     */
    @Test
    fun deepLinksOpenTheirPageOrTheBrowser() {
        startAsGuest(Intent(Intent.ACTION_MAIN))
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broadcaster.example/vrtmax/a-z/harbour/")))
        started.settleUntil { activity.navController.currentBackStackEntry?.arguments?.getString("path") == "prog-harbour" }
        assertScreen("link?path={path}&pageType={pageType}", "prog-harbour", "DynamicPageViewModel")
        assertEquals("PROGRAM_PAGE", activity.navController.currentBackStackEntry?.arguments?.getString("pageType"))

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broadcaster.example/help")))
        var browser: Intent? = null
        started.settleUntil { shadowOf(activity).nextStartedActivity?.also { browser = it } != null }
        assertEquals(Intent.ACTION_VIEW, browser?.action)
        assertEquals("https://www.broadcaster.example/help", browser?.dataString)
        assertEquals("prog-harbour", navigation().uiState.value.pageId)
    }

    /**
     * A link to a page outside the app opens in Custom Tabs in the device's browser, or, where the
     * link asks for it (openExternally), in the browser the user picks ("open with").
     */
    @Test
    fun anExternalLinkOpensInTheBrowserItAsks() {
        startAsGuest(Intent(Intent.ACTION_MAIN))
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(started.app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        }
        val page = "https://www.broadcaster.example/help"
        val actions = GlobalContext.get().get<GlobalActions>()

        actions.handleIntent(PendingAction.HandleAction(Action.Link(page, PageType.EXTERNAL, openExternally = true)))
        settle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        @Suppress("DEPRECATION")
        val view = chooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(Intent.ACTION_VIEW, view?.action)
        assertEquals(page, view?.dataString)

        actions.handleIntent(PendingAction.HandleAction(Action.Link(page, PageType.EXTERNAL)))
        settle()
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab?.action)
        assertEquals(page, tab?.dataString)
        assertEquals(browser.packageName, tab?.`package`)
        assertTrue(tab!!.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    /**
     * A push that arrives while the app is in the background (the messaging service, as Firebase
     * hands it the message) is shown as a notification; tapping it starts the app on the pushed
     * link's page.
     */
    @Test
    fun aPushShowsANotificationThatOpensItsPage() {
        // ServiceLocator (a singleton) keeps the context of the first app of this JVM.
        ServiceLocator::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val service = Robolectric.buildService(FirebaseMessageServiceImpl::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage(
                Bundle().apply {
                    putString("google.message_id", "message-1")
                    putString("title", "New episodes")
                    putString("body", "The harbour is back.")
                    putString("deeplink", "https://www.broadcaster.example/vrtmax/a-z/harbour/")
                    putString("jobId", "job-1")
                }
            )
        )
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = started.app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("New episodes", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("The harbour is back.", shown.extras.getString(Notification.EXTRA_TEXT))

        startAsGuest(shadowOf(shown.contentIntent).savedIntent)
        started.settleUntil { activity.navController.currentBackStackEntry?.arguments?.getString("path") == "prog-harbour" }
        assertScreen("link?path={path}&pageType={pageType}", "prog-harbour", "DynamicPageViewModel")
    }

    /** A push that arrives while the main screen is shown comes up as its snackbar. */
    @Test
    fun aPushOnScreenShowsTheSnackbar() {
        ServiceLocator::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        startAsGuest(Intent(Intent.ACTION_MAIN))
        // The process is in the foreground while its activity is (what ProcessLifecycleOwner tells)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.RESUMED
        try {
            val service = Robolectric.buildService(FirebaseMessageServiceImpl::class.java).create().get()
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("google.message_id", "message-2")
                putString("title", "Live now")
                putString("body", "Radio One")
            }))
            started.settleUntil { started.screenTexts(root).any { "Live now" in it } }
            assertTrue(started.screenTexts(root).toString(), started.screenTexts(root).any { "Live now, Radio One" in it })
        } finally {
            process.currentState = Lifecycle.State.CREATED
        }
    }

    /**
     * The options sheet shows its actions; back closes it; its share action hands the link to the
     * system's share sheet.
     */
    @Test
    fun theOptionsSheetSharesAndBackClosesIt() {
        startAsGuest(Intent(Intent.ACTION_MAIN))
        val sheet = activity.bottomSheetOptionsMenu
        val link = "https://www.broadcaster.example/vrtmax/a-z/harbour/"
        val share = ActionItem("share-harbour", "Delen", "Delen", icon = null, mode = Button.Mode.PRIMARY, action = Action.Share(link, "Harbour", null, null))

        sheet.openActionMenu("Harbour", listOf(share))
        settle()
        assertTrue(sheet.displayState.isVisible)
        assertTrue("Delen" in started.screenTexts(root))
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse(sheet.displayState.isVisible)

        sheet.openActionMenu("Harbour", listOf(share))
        settle()
        click("Delen")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        @Suppress("DEPRECATION")
        val sent = chooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(Intent.ACTION_SEND, sent?.action)
        assertEquals(link, sent?.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** An episode tile's options button opens the options sheet; back closes the sheet, not the page under it. */
    @Test
    fun backClosesATilesOptionsSheetFirst() {
        startAsGuest(Intent(Intent.ACTION_MAIN))
        GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.HandleAction(Action.Link("prog-kitchen", PageType.PROGRAM_PAGE)))
        started.settleUntil { "Grandmother's Soup" in started.shown(activity) }
        started.click(activity, "Open opties")
        started.settleUntil { "Mark as watched" in started.shown(activity) }
        assertTrue(activity.bottomSheetOptionsMenu.displayState.isVisible)

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse(activity.bottomSheetOptionsMenu.displayState.isVisible)
        assertScreen("link?path={path}&pageType={pageType}", "prog-kitchen", "DynamicPageViewModel")
    }

    /** A "play from search" intent (voice search) plays what the car search finds for its query. */
    @Test
    fun playFromSearchPlaysWhatTheSearchFinds() {
        // ProfileHelper (an object) keeps the media browser bridge of the first app of this JVM.
        ProfileHelper::class.java.getDeclaredField("bridge").apply { isAccessible = true }.set(ProfileHelper, null)
        startAsGuest(Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH).putExtra(SearchManager.QUERY, "Radio One"))
        started.settleUntil { OnePlayerHolder.player.configuration?.metaData?.title == "Radio One" }

        val playing = OnePlayerHolder.player.configuration
        assertTrue(playing is AudioConfiguration)
        assertEquals("stream-live-radio1", playing?.mediaUri.toString())
    }

    private fun startAsGuest(intent: Intent) {
        started.rebindToThisApp(DeepLinkHelper)
        started.guestPreferences()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
        started.settleUntil { "More" in started.screenTexts(root) }
    }

    private fun assertScreen(route: String, pageId: String, screenViewModel: String) {
        val entry = activity.navController.currentBackStackEntry
        assertEquals(route, entry?.destination?.route)
        assertEquals(pageId, navigation().uiState.value.pageId)
        val made = entry!!.viewModelStore.keys()
        assertTrue("$route: $made", made.any { it.endsWith(".$screenViewModel") })
    }

    private fun tabPage(label: String) = navigation().uiState.value.bottomTabs.first { it.label == label }.pageId

    private fun navigation() = ViewModelProvider(activity)[NavigationViewModel::class.java]

    private fun click(label: String) {
        val tab = started.composeRoots(root).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun settle() = repeat(12) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(100)
    }


    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
