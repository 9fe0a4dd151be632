package app.settings

/** One-off events of [SettingsViewModel] for the activity that hosts the settings screens. */
sealed class SettingsEffect {
    /** Notifications were switched on while the system does not allow them: ask the permission. */
    data object AskNotificationPermission : SettingsEffect()

    /** The loaded settings page edits the notifications: open the notification settings screen. */
    data object NavigateToNotificationSettings : SettingsEffect()
}
