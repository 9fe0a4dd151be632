package tracking

import analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.analytics.eba.EbaReducer
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds
import be.zaltator.vrtnu.data.models.analytics.TriggerFilterCategory
import org.koin.compose.koinInject

/**
 * Starts a fresh page for the impression tracking: the single-trigger filters of every category
 * (banners, list elements) are cleared, so what the new page shows is tracked again. Runs when it
 * enters composition.
 */
@Composable
fun ResetPageTracking() {
    val analyticsTracker: AnalyticsTracker = koinInject()
    LaunchedEffect(Unit) {
        TriggerFilterCategory.entries.forEach { category ->
            analyticsTracker.sendIntent(EbaReducer.Action2.ResetFilter(category))
        }
    }
}

/** Records a page view of the static page [staticPageIds] (analytics' TrackStaticPage). */
@Composable
fun TrackStaticPage(staticPageIds: StaticPageIds) {
    analytics.TrackStaticPage(staticPageIds)
}
