/*
 * Composables that send analytics actions to the AnalyticsTracker from Koin. The page functions
 * pass a fixed path to TrackPageGemius. The other trackers send a static-page or trigger action
 * with an empty context list.
 */
package analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.analytics.eba.EbaReducer
import be.zaltator.vrtnu.data.models.EbaTrigger
import be.zaltator.vrtnu.data.models.analytics.StaticPageIds
import org.koin.compose.koinInject

@Composable
fun WelcomePage() {
    TrackPageGemius("aanmelden/welkom")
}

@Composable
fun TrackPageGemius(pageName: String) {
    val analyticsTracker: AnalyticsTracker = koinInject()
    // Keyed on pageName, so the action is sent when the page enters composition and again only if
    // the name changes, not on every recomposition.
    LaunchedEffect(pageName) {
        analyticsTracker.sendIntent(EbaReducer.Action2.TrackGemiusScreen(screenName = pageName))
    }
}

@Composable
fun NotificationSettingsPage() {
    TrackPageGemius("/streamapp/profiel/notification-settings")
}

@Composable
fun ProfilePage() {
    TrackPageGemius("/streamapp/profiel/")
}

@Composable
fun PreferencesPage() {
    TrackPageGemius("/streamapp/profiel/preferences")
}

@Composable
fun WhoIsWatchingPage() {
    TrackPageGemius("/streamapp/profiel/wie-kijkt-er")
}

@Composable
fun SettingsPage() {
    TrackPageGemius("/streamapp/profiel/settings")
}

@Composable
fun TrackStaticPage(staticPageIds: StaticPageIds) {
    val analyticsTracker: AnalyticsTracker = koinInject()
    LaunchedEffect(staticPageIds) {
        analyticsTracker.sendIntent(EbaReducer.Action2.TrackStaticEba(staticPageIds))
    }
}

@Composable
fun TrackTrigger(
    trigger: EbaTrigger,
    key: String?,
) {
    val analyticsTracker: AnalyticsTracker = koinInject()
    // A new key value restarts the effect and resends the same trigger, even if the trigger itself
    // did not change.
    LaunchedEffect(key, trigger) {
        analyticsTracker.sendIntent(
            EbaReducer.Action2.TrackEba(
                trigger = trigger,
                contexts = emptyList(),
            ),
        )
    }
}

@Composable
fun TrackOnResume(getTrigger: () -> EbaTrigger) {
    val analyticsTracker: AnalyticsTracker = koinInject()
    // Fires on every resume, and getTrigger is called at that moment, so the trigger reflects
    // current state.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        analyticsTracker.sendIntent(
            EbaReducer.Action2.TrackEba(
                trigger = getTrigger(),
                contexts = emptyList(),
            ),
        )
    }
}
