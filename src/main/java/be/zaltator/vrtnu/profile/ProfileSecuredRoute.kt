/*
 * Navigation destination that shows NotificationSettingsContent, reading the notification flag
 * from the activity store's state flow and sending toggles back through updateNotificationState.
 */
package be.zaltator.vrtnu.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import app.profile.NotificationSettingsContent

class ProfileSecuredRoute(private val activity: ProfileActivity) {

    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // collectAsState subscribes this composable to the store's state, so each new state
        // recomposes it with the current notificationEnabled value.
        val settingsState = activity.store.state.collectAsState().value
        val onBack = remember(activity) {
            { activity.onBackPressedDispatcher.onBackPressed() }
        }
        val onToggle = remember(activity) {
            { enabled: Boolean ->
                activity.store.updateNotificationState(enabled = enabled)
                // The explicit Unit gives the lambda the type (Boolean) -> Unit whatever
                // updateNotificationState returns.
                Unit
            }
        }
        NotificationSettingsContent(
            handleBack = onBack,
            notificationsEnabled = settingsState.notificationEnabled,
            onNotificationsToggled = onToggle
        )
    }
}
