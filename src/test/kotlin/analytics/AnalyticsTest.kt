package analytics

import be.zaltator.eba.schemas.Consent
import be.zaltator.vrtnu.app.ui.main.MainActivity
import be.zaltator.vrtnu.app.ui.main.StartedApp
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.snowplowanalytics.snowplow.Snowplow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import be.zaltator.vrtnu.data.models.EbaTrigger
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData
import be.zaltator.vrtnu.data.models.analytics.TrackingTemplate
import be.zaltator.vrtnu.data.models.analytics.TrackingTemplates
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Analytics of the started app: opening the search page from the bottom tabs is a page view that
 * reaches the Snowplow tracker stand-in as the EBA page impression, filled from the content API's
 * tracking template, with the contexts every EBA event carries.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @get:Rule
    val started = StartedApp()

    /** Clicks what shows [text] on the app's screen (its nearest clickable node). */
    private fun click(view: View, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull { find(it) }
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        var node = roots(view).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun searchPageViewIsAnEbaPageImpressionWithItsContexts() {
        started.preferences.edit()
            .putString("VRT_AUTH_ZONE", "NonAuthenticated")
            .putBoolean("open_profile_selection_on_start", true)
            .putBoolean("show_notif_onboarding", true)
            .commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        started.settleUntil { "Search" in started.screenTexts(activity.window.decorView) }
        click(activity.window.decorView, "Search")
        val tracker = Snowplow.getTracker("sp1")!!
        started.settleUntil { tracker.trackedEvents.any { "page_impression" in it.schema } }

        val impression = tracker.trackedEvents.single { "page_impression" in it.schema }
        assertTrue(impression.data["timestamp"] is Number)
        val contexts = impression.entities.associateBy { it.schema.substringAfter('/').substringBefore('/') }
        assertEquals(mapOf("pageid" to "search", "pagetitle" to "Search", "pagename" to "streamapp/search"), contexts["context_page"]?.data)
        assertEquals("app", contexts["context_platform"]?.data?.get("platform"))
        assertTrue(contexts.keys.toString(), contexts.keys.containsAll(listOf("context_app", "context_device")))
        assertTrue(impression.entities.any { it.schema == Consent.consentContextSchema })
    }

    /** A trigger whose template has no page context (a click) goes with the page last shown. */
    @Test
    fun aTriggerAfterAPageImpressionCarriesThatPage() {
        val templates = mapOf(
            "page" to """{"event":{"schema":"iglu:be.zaltator/page_impression/jsonschema/1-1-0","data":{}},"context":[{"schema":"iglu:be.zaltator/context_page/jsonschema/1-2-1","data":{"pageid":"${'$'}pageid"}}]}""",
            "click" to """{"event":{"schema":"iglu:be.zaltator/link_click/jsonschema/1-0-0","data":{"linktext":"${'$'}text"}},"context":[]}"""
        )
        GlobalContext.get().get<EbaTrackerData>().trackingTemplates = TrackingTemplates(templates.map { TrackingTemplate(it.key, it.value) })
        val analytics = GlobalContext.get().get<AnalyticsTracker>()

        analytics.trackTrigger(EbaTrigger.Impression("""{"${'$'}pageid":"prog-harbour"}""", null, "page"))
        analytics.trackTrigger(EbaTrigger.Click("""{"${'$'}text":"Play"}""", null, "click"))

        val click = Snowplow.getTracker("sp1")!!.trackedEvents.last()
        assertEquals(mapOf("linktext" to "Play"), click.data)
        assertEquals("prog-harbour", click.entities.single { "/context_page/" in it.schema }.data["pageid"])
    }
}
