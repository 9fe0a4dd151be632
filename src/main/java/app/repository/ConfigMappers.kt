package app.repository

import app.mapper.ActionItemMapper.toActionItem
import app.queries.ConfigQuery
import app.queries.UpdateUserPreferenceMutation
import app.queries.UserPreferencesQuery
import be.zaltator.vrtnu.data.models.RemoteConfig
import be.zaltator.vrtnu.data.models.StartupNotification
import be.zaltator.vrtnu.data.models.UserConfigs

/**
 * Maps the Config query's data to [RemoteConfig]; a response without config gives a config with
 * every value unset.
 */
class NotificationTrackingDataAdapter : (ConfigQuery.Data) -> RemoteConfig {
    override fun invoke(data: ConfigQuery.Data): RemoteConfig {
        val config = data.config
        return RemoteConfig(
            mustUpdate = config?.mustUpdate,
            startupNotification = config?.startupNotification?.let { notification ->
                StartupNotification(
                    objectId = notification.objectId,
                    title = notification.title,
                    text = notification.text,
                    notificationType = StartupNotification.Type.entries.firstOrNull {
                        it.rawValue == notification.notificationType.rawValue
                    },
                    expires = (notification.expires as? Number)?.toInt()
                        ?: (notification.expires as? String)?.toIntOrNull(),
                    actionItems = notification.actionItems.mapNotNull { it.actionItem.toActionItem() },
                    trackingData = notification.trackingData?.ebaTrackingData?.data,
                )
            },
            disabledFeatures = config?.disabledFeatures,
            ketnetSeniorZonePathRegex = config?.zoneRoutes?.ketnetSeniorZonePathRegex,
            ketnetJuniorZonePathRegex = config?.zoneRoutes?.ketnetJuniorZonePathRegex,
            kidsZoneImageUrls = config?.launchScreen?.kidsZoneImageUrls,
        )
    }
}

/**
 * Merged mapper over the user's preferences: kind 0 reads the UserPreferences query into
 * [UserConfigs]; a preference the server does not list keeps its default.
 */
class ActionButtonsUiState(val kind: Int) : (UserPreferencesQuery.Data) -> UserConfigs {
    override fun invoke(data: UserPreferencesQuery.Data): UserConfigs =
        userConfigsOf(data.preferences.orEmpty().mapNotNull { it?.preference?.let { p -> p.id to p.value } })
}

/**
 * Merged mapper over the preference mutation: kind 0 gives the value the server stored for the
 * preference (false when the mutation returned none).
 */
class UserPreferenceMapper(val kind: Int) : (UpdateUserPreferenceMutation.Data) -> Boolean {
    override fun invoke(data: UpdateUserPreferenceMutation.Data): Boolean =
        data.setPreference?.preference?.value ?: false
}

/**
 * Builds [UserConfigs] from (preference id, value) pairs, by the ids that UserConfigs names.
 */
internal fun userConfigsOf(values: List<Pair<String, Boolean>>): UserConfigs {
    val byId = values.toMap()
    return UserConfigs(
        autoNextUp = byId[UserConfigs.AUTO_NEXT_UP_ID] ?: UserConfigs.DEFAULT_AUTO_NEXT_UP,
        autoAudioNextUp = byId[UserConfigs.AUTO_AUDIO_NEXT_UP_ID] ?: UserConfigs.DEFAULT_AUTO_AUDIO_NEXT_UP,
        marketingPushId = byId[UserConfigs.MARKETING_PUSH_ID] ?: UserConfigs.DEFAULT_MARKETING_PUSH_ID,
    )
}
