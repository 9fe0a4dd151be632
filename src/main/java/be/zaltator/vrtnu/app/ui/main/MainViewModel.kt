package be.zaltator.vrtnu.app.ui.main

import app.account.AccountRepository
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
import app.main2.MainViewModelStartTask
import mvi.MviViewModel
import com.apollographql.apollo.cache.normalized.FetchPolicy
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
) : ViewModel(), MviViewModel<MainState, MainIntent, MainEffect> {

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
     * Set when the app comes back from the startup notice: the notice is not shown a second time.
     */
    var redirectedFromStartupNotification: Boolean = false

    /**
     * No replay, so an effect emitted while nothing collects is dropped.
     */
    val effectFlow = MutableSharedFlow<MainEffect>()
    val effects = effectFlow.asSharedFlow()

    override fun sendIntent(intent: MainIntent) = dispatchIntent(intent)

    /**
     * One coroutine per intent, so intents may finish out of order.
     */
    fun dispatchIntent(intent: MainIntent) = viewModelScope.launch {
        this@MainViewModel.sendIntentCoroutine(intent)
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

            // No navigation (or no config) is a startup error as well; a network failure keeps
            // its cause, so the error screen can tell that the network is missing.
            is ApiResponse.NetworkError, is ApiResponse.Empty -> {
                val throwable = (res as? ApiResponse.NetworkError)?.throwable
                    ?: IllegalStateException("Empty response at startup")
                state.update { it.copy(isInitialised = false) }
                sendEffect(MainEffect.LaunchStartupError(message = throwable.message ?: "", throwable = throwable))
                return null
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
            // No navigation (or no config) is a startup error as well; a network failure keeps
            // its cause, so the error screen can tell that the network is missing.
            is ApiResponse.NetworkError, is ApiResponse.Empty -> {
                val throwable = (res as? ApiResponse.NetworkError)?.throwable
                    ?: IllegalStateException("Empty response at startup")
                state.update { it.copy(isInitialised = false) }
                sendEffect(MainEffect.LaunchStartupError(message = throwable.message ?: "", throwable = throwable))
                return null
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

    /** The name the start steps load the remote config by ([fetchRemoteConfig]). */
    suspend fun loadRemoteConfig(): RemoteConfig? = fetchRemoteConfig()

    /**
     * Runs the start: the remote config, then the login flow or the guest flow, as the stored
     * auth zone says. [cameFromProfileSelection] skips profile selection; [deeplink] is the page
     * the app was opened on. The task lives in viewModelScope, so it outlives the screen's effect.
     */
    fun onLaunch(cameFromProfileSelection: Boolean, deeplink: String?) {
        viewModelScope.launch {
            MainViewModelStartTask(this@MainViewModel, cameFromProfileSelection, deeplink).run()
        }
    }

    /**
     * The guest start: no login check and no push registration; profile selection when
     * [openProfileSelection], otherwise navigation, tracking templates and the startup checks.
     */
    suspend fun runNonAuthenticationFlow(openProfileSelection: Boolean, startPage: String?) {
        // fetchRemoteConfig has already sent the error effect when there is no config.
        val config = state.value.config ?: return
        runAuthenticatedFlow(this, fromDeeplink = openProfileSelection, deeplink = startPage, config = config)
    }

    /**
     * Without a deeplink, opens profile selection with no content zone. Otherwise it is resolved
     * in runProfileSelectionCoroutine.
     */
    fun launchProfileSelection(deeplink: String?) {
        if (deeplink != null) {
            viewModelScope.launch { runProfileSelectionCoroutine(deeplink) }
        } else {
            sendEffect(MainEffect.LaunchProfileSelectionActivity(null))
        }
    }
}
