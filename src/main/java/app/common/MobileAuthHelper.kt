/*
 * Implements the account repository over the shared login singleton, keeping the chosen
 * sub-profile's sub in the "activeSubProfileSub" preference. Reads pass that stored sub to the
 * latest login result and take the user, tokens, active sub-profile and marketing id from a
 * completed result. Writes store the sub first, then set the content zones for a brand chosen from
 * the sub-profile. Logout clears the stored sub and the cache before calling the push helper with
 * false.
 */
package app.common

import app.model.forSubProfile
import androidx.core.content.edit

import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.AuthType
import be.zaltator.login.userservices.model.SubProfileInfo
import be.zaltator.login.userservices.model.UserInfo
import be.zaltator.login.userservices.model.VrtTokens
import be.zaltator.vrtnu.data.models.AuthData

import app.account.AccountRepository
import app.cache.AuthCache
import app.login2.VrtLogin
import app.model.AuthState
import app.model.BffBrand
import app.prefs.UserPreferences
import auth.toAuthData
import push.RegisterPushHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class MobileAuthHelper(
    private val store: UserPreferences,
    private val cache: AuthCache,
) : AccountRepository, KoinComponent {

    /**
     * Logged in only when the latest result, looked up with the stored sub and a false first
     * argument, is LoginComplete; any other result type counts as logged out.
     */
    override suspend fun isLoggedIn(): Boolean = withContext(Dispatchers.Default) {
        store.preferences.getString("activeSubProfileSub", null).let {
            VrtLogin.instance.getLatestLoginResult(false, it)
        }
    } is Result.LoginComplete

    /**
     * True only when the stored sub matches one of the active user's sub-profiles; with no login
     * or no stored sub this is false.
     */
    override suspend fun isKidProfileActive(): Boolean {
        return getActiveSubProfile() != null
    }

    override suspend fun getLoginResult(): Result = withContext(Dispatchers.Default) {
        store.preferences.getString("activeSubProfileSub", null).let {
            VrtLogin.instance.getLatestLoginResult(true, it)
        }
    }

    override suspend fun getActiveUser(): UserInfo? {
        return getActiveUserAndTokens()?.userInfo
    }

    /**
     * Returns without change when there is no refresh token. Only a LoginComplete refresh updates
     * the stored sub and zones; other results leave both as they were.
     */
    override suspend fun changeUser(activeSub: String?) {
        val refreshToken = getActiveUserRefreshToken() ?: return
        val result = withContext(Dispatchers.IO) {
            VrtLogin.instance.refreshTokens(refreshToken, activeSub)
        }
        if (result is Result.LoginComplete) {
            val authData = result.toAuthData()
            storeActiveSubProfileSub(authData)
            if (authData?.activeSubProfile != null) {
                // A sub-profile without a zone falls back to KetnetSr.
                val brand = authData.activeSubProfile?.let { BffBrand.forSubProfile(it) } ?: BffBrand.KetnetSr
                store.setZones(brand, AuthState.Authenticated)
            } else {
                store.setZones(BffBrand.Default, AuthState.Authenticated)
            }
        }
    }

    /**
     * CHILD accounts take the brand of the sub-profile whose sub equals activeSub, or KetnetSr
     * when none matches; every other type uses Default.
     */
    override fun saveAuthData(authData: AuthData) {
        storeActiveSubProfileSub(authData)

        val brand: BffBrand

        when (authData.type) {
            AuthType.CHILD -> {
                val activeSubProfile = authData.userInfo.subprofiles?.values
                    ?.find { it.sub == authData.activeSub }
                brand = activeSubProfile?.let { BffBrand.forSubProfile(it) } ?: BffBrand.KetnetSr
            }

            else -> {
                brand = BffBrand.Default
            }
        }

        // The sub profile's accessibility settings take precedence over the user's own
        val accessibility = authData.activeSubProfile?.accessibility
            ?: authData.userInfo.accessibility
        // Only an explicit true turns audio description on; missing accessibility settings give
        // false.
        val adEnabled = accessibility?.audioDescription == true
        store.preferences.edit()
            .putBoolean("audio_description_active", adEnabled)
            .apply()

        store.setZones(brand, AuthState.Authenticated)
        // The type is saved as its toString text, so readers must compare against that text.
        store.preferences.edit().putString("authType", authData.type.toString()).apply()
    }

    override suspend fun logout() {
        VrtLogin.instance.ensureInit(forceReinit = true)
        // A null value removes the key, so later login lookups run with no sub.
        store.preferences.edit { putString("activeSubProfileSub", null) }
        cache.clearAll()

        get<RegisterPushHelper>().registerPushToken(false)
    }

    /**
     * Null when logged out, when the user has no sub-profiles, or when the stored sub matches none
     * of them.
     */
    override suspend fun getActiveSubProfile(): SubProfileInfo? {
        val user = getActiveUser()
        val activeSub = store.preferences.getString("activeSubProfileSub", null)
        return user
            ?.subprofiles
            ?.values
            ?.find { it.sub == activeSub }
    }

    suspend fun getActiveUserRefreshToken(): String? {
        return getActiveUserTokens()?.refreshToken
    }

    override suspend fun getActiveUserTokens(): VrtTokens? {
        return getActiveUserAndTokens()?.tokens
    }

    /**
     * Each user and token getter ends here, so each call repeats the login lookup with a true
     * first argument.
     */
    override suspend fun getActiveUserAndTokens(): AuthData? {
        return (getLoginResult() as? Result.LoginComplete)?.toAuthData()
    }

    override suspend fun getActiveUserAccessToken(): String? {
        return getActiveUserTokens()?.accessToken
    }

    override suspend fun syncActiveSubProfile() {
        VrtLogin.instance.syncActiveSub(store.preferences.getString("activeSubProfileSub", null))
    }

    /**
     * The active sub-profile's marketing id wins over the user's own; this costs two login
     * lookups, one here and one inside getActiveSubProfile.
     */
    override suspend fun getUserMarketingId(): String? {
        return getActiveUser().let {
            getActiveSubProfile()?.marketingId ?: it?.marketingId
        }
    }

    /** Written by the start when the notification permission prompt is answered. */
    override suspend fun hasCompletedOnboarding(): Boolean =
        store.preferences.getBoolean(ONBOARDING_COMPLETED, false)

    /**
     * Nothing is written when activeSub is null; when it matches no sub-profile, null is stored,
     * which removes the key.
     */
    fun storeActiveSubProfileSub(authData: AuthData?) {
        if (authData?.activeSub != null) {
            val activeSubProfile = authData.userInfo.subprofiles?.values
                ?.find { it.sub == authData.activeSub }
            store.preferences.edit { putString("activeSubProfileSub", activeSubProfile?.sub) }
        }
    }

    companion object {
        /** The preference that keeps whether the onboarding (notification prompt) was answered. */
        const val ONBOARDING_COMPLETED = "onboardingCompleted"
    }
}
