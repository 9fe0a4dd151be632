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
import app.common.GlobalActions
import app.common.PendingAction
import app.model.PageType
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import be.zaltator.vrtnu.data.models.Action
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in's page "collection" (a lazy container's tabs, then 16 parts: more components than
 * the first request's 15), opened from the main screen as a tile's link opens it.
 */
@RunWith(RobolectricTestRunner::class)
class PagingTest {

    @get:Rule
    val started = StartedApp()

    private fun openCollection(): Activity {
        started.preferences.edit()
            .putString("VRT_AUTH_ZONE", "NonAuthenticated")
            .putBoolean("open_profile_selection_on_start", true)
            .putBoolean("show_notif_onboarding", true)
            .commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        started.settleUntil { "Continue watching" in shown(activity) }
        GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.HandleAction(Action.Link("collection", PageType.CATEGORY_PAGE)))
        started.settleUntil { "Part 1" in shown(activity) }
        return activity
    }

    /** Job 7: the page's remaining components (DynamicPageComponentsQuery after the last one's cursor) load when the list reaches its end. */
    @Test
    fun theRestOfAPageLoadsAtTheEndOfItsList() {
        val activity = openCollection()
        assertFalse(shown(activity).toString(), "Part 15" in shown(activity))

        // Scrolls the page's list to its last row until the last part is there
        started.settleUntil {
            val list = nodes(activity).first { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
            "Part 16" in shown(activity)
        }
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Part 15", "Part 16")))
    }

    /** Job 7: a lazy container's tabs load their content (ComponentQuery) when picked. */
    @Test
    fun aContainersTabLoadsItsContentWhenPicked() {
        val activity = openCollection()
        started.settleUntil { "Series of the collection" in shown(activity) }
        assertTrue(shown(activity).toString(), "Series of the collection" in shown(activity))

        click(activity, "Extras")
        started.settleUntil { "Extras of the collection" in shown(activity) }
        assertTrue(shown(activity).toString(), "Extras of the collection" in shown(activity))
        assertFalse(shown(activity).toString(), "Series of the collection" in shown(activity))
    }

    /** The texts on screen once laid out (see BrowseTest.shown). */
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

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Clicks the first node whose text or content description starts with [label] (or its clickable parent). */
    private fun click(activity: Activity, label: String) {
        var node = nodes(activity).first { n ->
            (n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }).any { it.startsWith(label) }
        }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
