package app.settings

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.UserPreferences
import app.repository.ConfigRepository
import app.repository.SettingPageRepository
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.SettingPage
import be.zaltator.vrtnu.data.models.UserConfigs
import be.zaltator.vrtnu.data.models.VideoQuality
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import push.RegisterPushHelper

/**
 * The settings and notification settings screens: the user's preferences are read and written on
 * the server (UserPreferences query, UpdateUserPreference mutation), the video quality on the device.
 */
class SettingsViewModel(
    private val configRepository: ConfigRepository,
    private val settingPageRepository: SettingPageRepository,
    private val userPreferences: UserPreferences,
    private val registerPushHelper: RegisterPushHelper,
) : ViewModel() {

    /** The ids of the user preferences the app writes by name. */
    object PrefKeys {
        const val pushMessages = UserConfigs.MARKETING_PUSH_ID
    }

    private val _state = MutableStateFlow(SettingsState(videoQuality = userPreferences.getVideoQuality()))
    val state: StateFlow<SettingsState> = _state.asStateFlow()

    private val _effects = Channel<SettingsEffect>(Channel.BUFFERED)
    val effects: Flow<SettingsEffect> = _effects.receiveAsFlow()

    /** Whether the system lets the app post notifications, as last checked. */
    private var systemNotificationsEnabled = false

    init {
        viewModelScope.launch { refreshUserConfigs() }
    }

    fun handleIntent(intent: SettingsIntent) {
        when (intent) {
            is SettingsIntent.CheckNotification -> {
                checkSystemNotifications(intent.context)
                viewModelScope.launch { refreshUserConfigs() }
            }
            is SettingsIntent.LoadData -> viewModelScope.launch { loadPage(intent.pageId) }
            is SettingsIntent.SettingChanged -> if (intent.granted) {
                handleIntent(SettingsIntent.UpdateNotification(true, intent.context))
            } else {
                checkSystemNotifications(intent.context)
            }
            is SettingsIntent.SetConfig -> updateSetting(intent.key, intent.value)
            is SettingsIntent.SetVideoQuality -> setVideoQuality(intent.quality)
            is SettingsIntent.UpdateNotification -> {
                checkSystemNotifications(intent.context)
                updateSetting(PrefKeys.pushMessages, intent.enabled)
            }
        }
    }

    fun dispatch(intent: SettingsIntent) = handleIntent(intent)

    fun onIntent(intent: SettingsIntent) = handleIntent(intent)

    /**
     * The notification switch: switching on while the system blocks notifications asks the
     * permission first (its answer comes back as SettingChanged).
     */
    fun updateNotificationState(enabled: Boolean) {
        if (enabled && !systemNotificationsEnabled) {
            _effects.trySend(SettingsEffect.AskNotificationPermission)
        } else {
            updateSetting(PrefKeys.pushMessages, enabled)
        }
    }

    /**
     * Writes the preference [key] on the server and shows the value the server stored. The write is
     * not cancelled with the screen (onboarding closes right after asking it). The push
     * registration follows the marketing preference, so it is renewed when that one changes.
     */
    fun updateSetting(key: String, value: Boolean) {
        viewModelScope.launch(NonCancellable) {
            val response = configRepository.updateUserPreference(key, value)
            if (response is ApiResponse.Success) {
                updateConfigs { it.withPreference(key, response.body) }
                if (key == PrefKeys.pushMessages) {
                    registerPushHelper.registerPushToken(isLoggedIn = true)
                }
            }
        }
    }

    private fun setVideoQuality(quality: VideoQuality) {
        userPreferences.preferences.edit().putString("videoquality", quality.name).apply()
        _state.update { it.copy(videoQuality = quality) }
    }

    private fun checkSystemNotifications(context: Context) {
        systemNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        updateConfigs { it }
    }

    private suspend fun refreshUserConfigs() {
        val response = configRepository.getUserPreferences()
        if (response is ApiResponse.Success) {
            updateConfigs { response.body }
        }
    }

    private suspend fun loadPage(pageId: String) {
        val response = settingPageRepository.getSettingPage(pageId)
        if (response is ApiResponse.Success) {
            updateConfigs { response.body.userConfigs }
            if (response.body.setting == SettingPage.Setting.NOTIFICATIONS) {
                _effects.send(SettingsEffect.NavigateToNotificationSettings)
            }
        }
    }

    /** Sets the preferences and, from them and the system's answer, whether notifications are on. */
    private fun updateConfigs(change: (UserConfigs) -> UserConfigs) {
        _state.update { state ->
            val configs = change(state.userConfigs)
            state.copy(
                userConfigs = configs,
                notificationEnabled = configs.marketingPushId && systemNotificationsEnabled,
            )
        }
    }

    private fun UserConfigs.withPreference(key: String, value: Boolean): UserConfigs = when (key) {
        UserConfigs.AUTO_NEXT_UP_ID -> copy(autoNextUp = value)
        UserConfigs.AUTO_AUDIO_NEXT_UP_ID -> copy(autoAudioNextUp = value)
        UserConfigs.MARKETING_PUSH_ID -> copy(marketingPushId = value)
        else -> this
    }
}
