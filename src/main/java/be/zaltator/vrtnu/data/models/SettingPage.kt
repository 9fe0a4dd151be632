/*
 * Pairs user configurations with an optional setting whose only value is NOTIFICATIONS.
 */
package be.zaltator.vrtnu.data.models

data class SettingPage(
    val setting: Setting?,
    val userConfigs: UserConfigs,
) {
    enum class Setting {
        NOTIFICATIONS
    }
}
