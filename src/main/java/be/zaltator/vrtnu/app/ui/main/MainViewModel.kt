package be.zaltator.vrtnu.app.ui.main

import account.AccountRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Navigation
import be.zaltator.vrtnu.data.models.RemoteConfig
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData
import app.common.GlobalActions
import app.consents2.ConsentsState
import app.consents2.VendorId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.main2.MainState
import mvi.MviViewModel
import network.FetchPolicy
import app.prefs.UserPreferences
import push.RegisterPushHelper
import app.repository.ConfigRepository
import repository.DataSource
import app.repository.TabNavigationRepository
import app.util.MediaHelpers

class MainViewModel(
    val preferences: UserPreferences,
    val configRepository: ConfigRepository,
    val navigationRepository: TabNavigationRepository,
    val dataSource: DataSource,
    val sessionManager: RegisterPushHelper,
    val onboardingChecker: AccountRepository,
    val ebaTracker: EbaTrackerData,
    val deviceInfo: GlobalActions,
) : ViewModel(), MviViewModel<MainIntent, MainState, MainEffect> {

    val state = MutableStateFlow(
        MainState(
            isInitialised = false,
            config = null,
            contentZone = preferences.contentZone,
            navigation = null,
            isDownloadsEnabled = false,
            lastPushNotificationAnalyticsJobId = null
        )
    )

    val uiState = state.asStateFlow()

    /**
     * No replay, so an effect emitted while nothing collects is dropped.
     */
    private val effectFlow = MutableSharedFlow<MainEffect>()
    val effects = effectFlow.asSharedFlow()

    override fun process(intent: MainIntent) = dispatchIntent(intent)

    /**
     * One coroutine per intent, so intents may finish out of order.
     */
    fun dispatchIntent(intent: MainIntent) = viewModelScope.launch {
        sendIntentCoroutine(intent, this@MainViewModel)
    }

    /**
     * Emits from a new coroutine so non-suspending callers can send effects.
     */
    fun sendEffect(effect: MainEffect) {
        viewModelScope.launch { effectFlow.emit(effect) }
    }

    /**
     * On error, marks state uninitialised, emits a startup error and returns null, so callers only
     * need to stop.
     */
    suspend fun fetchNavigation(): Navigation? {
        when (val res = navigationRepository.getTabNavigation()) {
            is ApiResponse.Success -> {
                val navigation = res.body
                // Cached as JSON under "currentNavigation". apply() writes in the background, so
                // the state update below does not wait on disk.
                preferences.preferences.edit().putString(
                    "currentNavigation",
                    preferences.jsonFactory.adapter(Navigation::class.java).toJson(navigation)
                ).apply()

                state.update {
                    it.copy(
                        contentZone = preferences.contentZone,
                        navigation = navigation,
                        config = it.config?.copy(
                            channelLinkTemplate = navigation.channelLinkTemplate
                        )
                    )
                }

                return navigation
            }

            is ApiResponse.Error -> {
                state.update { it.copy(isInitialised = false) }
                sendEffect(
                    MainEffect.LaunchStartupError(
                        message = res.throwable.message ?: "",
                        throwable = res.throwable
                    )
                )

                return null
            }
        }
    }

    suspend fun fetchRemoteConfig(): RemoteConfig? {
        // A successful response with a null body returns null without an error effect or state
        // change.
        when (val res = configRepository.getConfig(FetchPolicy.NetworkFirst)) {
            is ApiResponse.Success -> {
                val remoteConfig = res.body ?: return null

                preferences.preferences.edit()
                    .putString("VRT_CONTENT_ZONE_KETNET_SR_REGEX", remoteConfig.ketnetSeniorZonePathRegex)
                    .apply()
                preferences.preferences.edit()
                    .putString("VRT_CONTENT_ZONE_KETNET_JR_REGEX", remoteConfig.ketnetJuniorZonePathRegex)
                    .apply()
                preferences.preferences.edit()
                    .putBoolean("is_downloads_enabled", remoteConfig.isDownloadsEnabled)
                    .apply()

                // Global flag needing both the remote switch and vendor consent. It is computed
                // once per fetch, so later consent changes do not reach it here.
                MediaHelpers.enabled =
                    remoteConfig.isMuxTrackingEnabled && ConsentsState.hasConsent(
                        VendorId.vendorThree, null)

                state.update {
                    it.copy(
                        config = remoteConfig,
                        isDownloadsEnabled = remoteConfig.isDownloadsEnabled
                    )
                }

                return remoteConfig
            }
            is ApiResponse.Error -> {
                state.update { it.copy(isInitialised = false) }
                sendEffect(
                    MainEffect.LaunchStartupError(
                        message = res.throwable.message ?: "",
                        throwable = res.throwable
                    )
                )
            }
        }

        return null
    }

    /**
     * Without a deeplink, opens profile selection with no content zone. Otherwise it is resolved
     * in runProfileSelectionCoroutine.
     */
    fun launchProfileSelection(deeplink: String?) {
        if (deeplink != null) {
            viewModelScope.launch { runProfileSelectionCoroutine(deeplink, this@MainViewModel) }
        } else {
            sendEffect(MainEffect.LaunchProfileSelectionActivity(null))
        }
    }
}
