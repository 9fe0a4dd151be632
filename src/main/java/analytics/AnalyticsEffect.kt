package analytics

import androidx.compose.runtime.Composable

/**
 * The login gate's page tracking: the welcome flow's Gemius page view ("aanmelden/welkom", see
 * [WelcomePage]), sent when the gate enters composition.
 */
@Composable
fun AnalyticsEffect() {
    WelcomePage()
}
