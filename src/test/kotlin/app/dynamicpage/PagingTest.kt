package app.dynamicpage

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.common.GlobalActions
import app.common.PendingAction
import app.model.PageType
import be.zaltator.vrtnu.app.ui.main.StartedApp
import be.zaltator.vrtnu.data.models.Action
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The stand-in's page "collection" (a lazy container's tabs, then 16 parts: more components than
 * the first request's 15), opened from the main screen as a tile's link opens it.
 */
@RunWith(RobolectricTestRunner::class)
class PagingTest {

    @get:Rule
    val started = StartedApp()

    private fun openCollection(): Activity {
        val activity = started.startAsGuest()
        started.settleUntil { "Continue watching" in started.shown(activity) }
        GlobalContext.get().get<GlobalActions>().handleIntent(PendingAction.HandleAction(Action.Link("collection", PageType.CATEGORY_PAGE)))
        started.settleUntil { "Part 1" in started.shown(activity) }
        return activity
    }

    /** The page's remaining components (DynamicPageComponentsQuery after the last one's cursor) load when the list reaches its end. */
    @Test
    fun theRestOfAPageLoadsAtTheEndOfItsList() {
        val activity = openCollection()
        assertFalse(started.shown(activity).toString(), "Part 15" in started.shown(activity))

        // Scrolls the page's list to its last row until the last part is there
        started.settleUntil {
            val list = nodes(activity).first { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
            "Part 16" in started.shown(activity)
        }
        assertTrue(started.shown(activity).toString(), started.shown(activity).containsAll(listOf("Part 15", "Part 16")))
    }

    /** A lazy container's tabs load their content (ComponentQuery) when picked. */
    @Test
    fun aContainersTabLoadsItsContentWhenPicked() {
        val activity = openCollection()
        started.settleUntil { "Series of the collection" in started.shown(activity) }
        assertTrue(started.shown(activity).toString(), "Series of the collection" in started.shown(activity))

        started.click(activity, "Extras")
        started.settleUntil { "Extras of the collection" in started.shown(activity) }
        assertTrue(started.shown(activity).toString(), "Extras of the collection" in started.shown(activity))
        assertFalse(started.shown(activity).toString(), "Series of the collection" in started.shown(activity))
    }



    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return started.composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

}
