/*
 * Drives the settings screen through the running app in Robolectric. A settings link is sent to
 * the main screen's navigation view model, the ProfileActivity intent that it starts is captured
 * and built, and then Compose semantics nodes are clicked by their text. find walks the view tree
 * to each ViewRootForTest, search walks that root's unmerged semantics tree depth-first, and click
 * climbs from the match to the nearest ancestor that has an OnClick action. Results are checked on
 * both sides: the server's stored preference through a direct preferences query, and the device's
 * video quality through the UserPreferences held by Koin.
 */
package be.zaltator.vrtnu.profile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.common.ExternalBrowser
import app.model.PageType
import app.navigation.NavigationViewModel
import app.navigation.PageAction
import app.prefs.UserPreferences
import be.zaltator.vrtnu.data.models.VideoQuality
import org.koin.core.context.GlobalContext
import be.zaltator.vrtnu.app.ui.main.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings, opened from the main screen as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val started = StartedApp()

    /**
     * Walks every view and forces a measure-and-layout pass on each Compose root. It is called
     * inside the settle loops so that content shown since the last frame is laid out, and has
     * entered the semantics tree, before its texts are read.
     */
    private fun layout(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
    }

    private fun texts(activity: android.app.Activity) = started.screenTexts(activity.window.decorView)

    /**
     * Visits the children in order and returns the first hit, so the earliest Compose root that
     * holds the label wins. Views that are neither a Compose root nor a group give null.
     */
    private fun find(view: View, label: String): SemanticsNode? = when (view) {
        is ViewRootForTest -> search(view.semanticsOwner.unmergedRootSemanticsNode, label)
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }

    /**
     * A node matches only when one of its Text entries equals the label exactly. Otherwise its
     * children are searched in order, which makes this a pre-order search returning the first
     * match.
     */
    private fun search(node: SemanticsNode, label: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }) node
        else node.children.firstNotNullOfOrNull { search(it, label) }

    /** Clicks the first clickable node that shows [label] (or holds a node that shows it). */
    private fun click(activity: android.app.Activity, label: String) {
        // The label usually sits on a text node inside a clickable row, so the loop moves up
        // through the parents until it reaches a node whose config holds OnClick. If no ancestor
        // is clickable, node ends up null.
        var node = find(activity.window.decorView, label)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // On failure the message lists every text on the screen, which shows what was actually
        // rendered.
        assertNotNull("nothing clickable shows $label: ${texts(activity)}", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Looks the preferences up in Koin's global context on each call, so it reads the value that
     * the quality sheet has just written.
     */
    private fun quality() = GlobalContext.get().get<UserPreferences>().getVideoQuality()

    /**
     * Runs the preferences query on the server's api object with no variables and no operation
     * name. first throws if no preference has the given id.
     */
    private fun storedPreference(id: String): Any? {
        @Suppress("UNCHECKED_CAST")
        val data = started.server.api.execute("{ preferences { id value } }", null, null)["data"] as Map<String, Any?>
        return (data["preferences"] as List<Map<String, Any?>>).first { it["id"] == id }["value"]
    }

    /**
     * A settings link (SETTINGS_PAGE) opens ProfileActivity on the "settings" sub page; switching off
     * "continue watching automatically" writes the preference on the server (setPreference), and the
     * next preferences query gives it back switched off. The notification-settings route of the main
     * screen names a route of the profile graph.
     */
    @Test
    fun aPreferenceSwitchedInSettingsIsStoredOnTheServer() {
        val main = started.startAsGuest(Intent(Intent.ACTION_MAIN))
        // ViewModelProvider(main) returns the NavigationViewModel kept in the main activity's
        // ViewModelStore. The Navigate action is sent to that view model rather than being
        // triggered by a tap.
        ViewModelProvider(main)[NavigationViewModel::class.java]
            .sendIntent(PageAction.Navigate("settings", PageType.SETTINGS_PAGE, false, ExternalBrowser.CUSTOM_TABS))
        var intent: Intent? = null
        // The settings page is started for a result, so the loop polls
        // nextStartedActivityForResult and keeps the captured intent for the checks that follow.
        started.settleUntil { intent = shadowOf(main).nextStartedActivityForResult?.intent; intent != null }
        assertEquals(ProfileActivity::class.java.name, intent!!.component!!.className)
        assertEquals("settings", intent!!.getStringExtra("sub_page_url"))

        // Building ProfileActivity with the captured intent passes the sub_page_url extra, which
        // the activity uses to open on the settings sub page.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val title = "Automatisch verder kijken"
        // Waits until both the toggle's title and the quality label are shown, and lays the views
        // out on every round.
        started.settleUntil { layout(profile.window.decorView); title in texts(profile) && "Videokwaliteit" in texts(profile) }
        assertTrue(texts(profile).toString(), "Videokwaliteit" in texts(profile))
        // The server starts with the preference set to true, so reading false afterwards shows
        // that the click wrote it.
        assertEquals(true, storedPreference("autoNextUp"))

        click(profile, title)
        // The write reaches the server asynchronously, so the test polls the server until the
        // value changes instead of checking once.
        started.settleUntil { storedPreference("autoNextUp") == false }
        assertEquals(false, storedPreference("autoNextUp"))

        // The video quality dropdown opens the options sheet; the picked quality is kept on the device.
        click(profile, "Standaard")
        // The options sheet is new content, so the views are laid out again on each round until
        // its option text appears.
        started.settleUntil { layout(profile.window.decorView); "Beste kwaliteit" in texts(profile) }
        click(profile, "Beste kwaliteit")
        started.settleUntil { quality() == VideoQuality.HIGH_QUALITY }
        assertEquals(VideoQuality.HIGH_QUALITY, quality())

        // Navigates by the app-wide NavigationRoute pattern and expects to land on the profile
        // graph's NotificationSettings route, so the two route strings have to match.
        profile.navController.navigate(app.navigation.NavigationRoute.NotificationSettings.pattern)
        assertEquals(ProfileDestination.NotificationSettings.route, profile.navController.currentDestination?.route)
    }
}
