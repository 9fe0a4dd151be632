/*
 * Runs the profile screen as an MVI view model. Intents enter through sendIntent and are handled
 * in coroutines on viewModelScope. Results leave either as a new ProfileState in uiState or as
 * one-shot ProfileEffect events in effects. Helper coroutine classes receive the view model itself
 * and use its internal state, effect flow, preferences and repositories. Construction starts
 * ProfileInitCoroutine. Switching profile or kids zone writes the zone and auth state to
 * UserPreferences before the main activity effect is emitted.
 */
package be.zaltator.vrtnu.profile

import app.account.AccountRepository
import app.model.forSubProfile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.zaltator.login.userservices.model.AuthType
import be.zaltator.login.userservices.model.SubProfileInfo
import be.zaltator.vrtnu.data.models.RemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.AuthState
import app.model.BffBrand
import mvi.AuthCache
import mvi.MviViewModel
import app.prefs.UserPreferences
import app.profile.EmitEffectCoroutine
import app.profile.ProfileInitCoroutine
import app.profile.ProfileState
import app.profile.ProfileUiStateMapper
import app.profile.RunPinCodeFlowCoroutine
import app.repository.AuthenticationRepository
import app.repository.ConfigRepository

class ProfileComposeViewModel(
    internal val sessionManager: UserPreferences,
    private val configSource: AuthenticationRepository,
    private val profileCache: AuthCache,
    private val accountRepository: AccountRepository,
    internal val featureFlags: ConfigRepository
) : ViewModel(), MviViewModel<ProfileState, ProfileIntent, ProfileEffect> {

    /**
     * The returned Job covers only this dispatch: switchProfile, refreshProfiles, logout,
     * emitEffect and the nested viewModelScope.launch calls start separate coroutines in
     * viewModelScope, not children of this one, so joining the Job does not wait for them.
     */
    override fun sendIntent(intent: ProfileIntent): Job = viewModelScope.launch {
        when (intent) {
            is ProfileIntent.RefreshProfiles -> refreshProfiles()
            is ProfileIntent.Logout -> logout()
            is ProfileIntent.SwitchToKidsZone -> {
                // With no zone in the intent, the kids zone falls back to KetnetSr, and the user
                // is marked NonAuthenticated here, while switchProfile always sets Authenticated.
                val zone = intent.contentZone ?: BffBrand.KetnetSr
                // Start as Non-Auth (Kids Mode)
                sessionManager.setZones(zone, AuthState.NonAuthenticated)
                // Navigate to the Main Activity
                emitEffect(ProfileEffect.LaunchMainActivity)
            }
            is ProfileIntent.SwitchProfile -> switchProfile(intent.kid, intent.contentZone)
            is ProfileIntent.CheckIfProfileIsSecured -> viewModelScope.launch {
                // The guard receives the view model itself, so it can reach its internal state and
                // effect members.
                ProfileSecuredGuardCoroutine(this@ProfileComposeViewModel, intent.contentZone)()
            }
            is ProfileIntent.CheckPincode -> viewModelScope.launch {
                RunPinCodeFlowCoroutine(this@ProfileComposeViewModel, intent.pinCode, intent.contentZone)
            }
            is ProfileIntent.ResetPincodeError -> updateState { state ->
                state.copy(pinCode = state.pinCode.copy(error = null))
            }
            is ProfileIntent.SetPinState -> updateState { state ->
                state.copy(pinCode = state.pinCode.copy(error = intent.state))
            }
            is ProfileIntent.LaunchCreateKidsProfileFlow -> {
                emitEffect(ProfileEffect.LaunchCreateKidsProfileFlow(intent.isParentLoggedIn))
            }
        }
    }

    /** The PIN completions send the new PIN state itself. */
    fun sendIntent(pinState: PinState): Job = sendIntent(ProfileIntent.SetPinState(pinState))

    /**
     * Holds the single screen state; it stays a default ProfileState until initializeState maps
     * account data into it.
     */
    private val _uiState = MutableStateFlow(ProfileState())
    val uiState: StateFlow<ProfileState> = _uiState.asStateFlow()
    /**
     * _state and state are two internal names for this same mutable flow; writes through them
     * bypass updateState.
     */
    internal val _state: MutableStateFlow<ProfileState> get() = _uiState
    internal val state: MutableStateFlow<ProfileState> get() = _uiState
    /**
     * Internal alias that exposes the constructor's configSource to helper classes.
     */
    internal val authRepository: AuthenticationRepository get() = configSource

    /**
     * Default settings mean no replay and no extra buffer, so an effect reaches only collectors
     * subscribed when it is emitted.
     */
    private val _effects = MutableSharedFlow<ProfileEffect>()
    val effects: SharedFlow<ProfileEffect> = _effects.asSharedFlow()
    internal val effectFlow: MutableSharedFlow<ProfileEffect> get() = _effects

    /**
     * Each call launches its own coroutine, so it returns before the effect is delivered and
     * callers cannot wait on it.
     */
    fun emitEffect(effect: ProfileEffect) {
        viewModelScope.launch { EmitEffectCoroutine(this@ProfileComposeViewModel, effect) }
    }

    /**
     * A null kid means switching back to the main profile.
     */
    internal fun switchProfile(kid: SubProfileInfo?, requestedZone: BffBrand?) {
        viewModelScope.launch {
            val currentUser = accountRepository.getUserInfo()
            val isKid = kid != null
            // The !! is only evaluated when isKid is true.
            val contentZone = if (isKid) BffBrand.forSubProfile(kid!!) else null

            // The sub-profile switch runs only when the current user has a sub; when no kid was
            // given, a null childId is passed.
            if (currentUser?.sub != null) {
                val childId = if (isKid) kid?.sub else null
                accountRepository.switchSubProfile(childId)
            }

            if (isKid) {
                // Precedence is the requested zone, then the kid's derived zone, then KetnetSr;
                // e.g. requestedZone null and forSubProfile returning brand X gives X.
                val finalZone = requestedZone ?: contentZone ?: BffBrand.KetnetSr
                sessionManager.setZones(finalZone, AuthState.Authenticated)
            } else {
                sessionManager.setZones(BffBrand.Default, AuthState.Authenticated)
            }

            // Zones are written even when no user was found; only the cache clear and main launch
            // depend on currentUser, otherwise the error screen is requested.
            if (currentUser != null) {
                profileCache.clearAll()
                emitEffect(ProfileEffect.LaunchMainActivity)
            } else {
                emitEffect(ProfileEffect.LaunchErrorActivity)
            }
        }
    }

    internal suspend fun initializeState(remoteConfig: RemoteConfig?) {
        val userInfo = accountRepository.getUserInfo()
        val currentSubProfile = accountRepository.getSubProfile()
        val authTypeString = sessionManager.preferences.getString("authType", null)
        // A missing authType preference falls back to AuthType.MAIN; a stored string that names no
        // AuthType constant makes valueOf throw IllegalArgumentException.
        val currentAuthType = authTypeString?.let { AuthType.valueOf(it) } ?: AuthType.MAIN

        // The mapper is used as the transform, so the new state is built inside the atomic update
        // from the current one.
        updateState(ProfileUiStateMapper(currentSubProfile, userInfo, this, remoteConfig, currentAuthType))
    }

    /**
     * The session is refreshed before user info is read, and the config already in state is reused
     * rather than fetched again.
     */
    private fun refreshProfiles() = viewModelScope.launch {
            accountRepository.refreshSession()
            val userInfo = accountRepository.getUserInfo()

            if (userInfo != null) {
                initializeState(_uiState.value.config)
            } else {
                emitEffect(ProfileEffect.LaunchErrorActivity)
            }
    }

    /**
     * The login effect is emitted only after logout returns; if logout throws, no effect is sent.
     */
    private fun logout() = viewModelScope.launch {
        accountRepository.logout()
        emitEffect(ProfileEffect.LaunchLoginActivity)
    }

    /**
     * MutableStateFlow.update retries when another writer changes the value, so transform may run
     * more than once.
     */
    private fun updateState(transform: (ProfileState) -> ProfileState) {
        _uiState.update(transform)
    }
    internal val appVersion: String = "4.3.2-mobile"
    internal val buildNumber: String = "11680"

    /**
     * Properties and init blocks run in the order written, so _uiState and _effects already exist
     * when this coroutine starts.
     */
    init {
        viewModelScope.launch { ProfileInitCoroutine(this@ProfileComposeViewModel) }
    }
}
