/*
 * Collects the effect flow of the activity's store and turns each settings effect into an action:
 * a notification permission request through the activity's content launcher, or navigation to the
 * notification settings route.
 */
package be.zaltator.vrtnu.profile

import be.zaltator.vrtnu.data.models.Permission
import be.zaltator.vrtnu.profile.ProfileDestination
import kotlinx.coroutines.flow.collectLatest
import app.settings.SettingsEffect

class PermissionEffectCollector(private val activity: ProfileActivity) {

    private val handler = PermissionEffectHandler(activity)

    suspend fun collect() {
        // collectLatest cancels a handle call that is still running when a newer effect arrives,
        // and collect stays suspended for as long as the flow keeps emitting.
        activity.store.effects.collectLatest {
            handler.handle(it)
        }
    }

    class PermissionEffectHandler(private val activity: ProfileActivity) {
        suspend fun handle(effect: SettingsEffect) {
            when (effect) {
                is SettingsEffect.AskNotificationPermission -> {
                    activity.contentLauncher.launch(Permission.NOTIFICATIONS.asSystemPermission())
                }
                is SettingsEffect.NavigateToNotificationSettings -> {
                    activity.navController.navigate(ProfileDestination.NotificationSettings.route)
                }
            }
        }
    }
}
