package app.account

import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.SubProfileInfo
import be.zaltator.login.userservices.model.UserInfo
import be.zaltator.login.userservices.model.VrtTokens
import be.zaltator.vrtnu.data.models.AuthData

/**
 * The signed-in account as the app sees it: the user, the active (sub)profile and their tokens,
 * switching profile, saving a new login and logging out. MobileAuthHelper implements it on top of
 * VrtLogin.
 */
interface AccountRepository {

    suspend fun isLoggedIn(): Boolean

    suspend fun isKidProfileActive(): Boolean

    suspend fun getLoginResult(): Result

    suspend fun getActiveUser(): UserInfo?

    /** Makes [activeSub] (null: the account itself) the active profile, with tokens for it. */
    suspend fun changeUser(activeSub: String?)

    fun saveAuthData(authData: AuthData)

    suspend fun logout()

    suspend fun getActiveSubProfile(): SubProfileInfo?

    suspend fun getActiveUserTokens(): VrtTokens?

    suspend fun getActiveUserAndTokens(): AuthData?

    suspend fun getActiveUserAccessToken(): String?

    suspend fun syncActiveSubProfile()

    suspend fun getUserMarketingId(): String?

    // The names the screens call these by.

    suspend fun getUserInfo(): UserInfo? = getActiveUser()

    suspend fun switchSubProfile(sub: String?) = changeUser(sub)

    /** New tokens (and user info) for the profile that is active now. */
    suspend fun refreshSession() = changeUser(getActiveSubProfile()?.sub)

    suspend fun getAccessToken(): String? = getActiveUserAccessToken()

    suspend fun getTokens(): VrtTokens? = getActiveUserTokens()

    fun setAuthData(authData: AuthData) = saveAuthData(authData)

    suspend fun getSubProfile(): SubProfileInfo? = getActiveSubProfile()

    /**
     * The login the progress tracker works with: the latest login result with fresh tokens
     * (resume points are read and written only for a completed login).
     */
    suspend fun initProgressTracker(): Result = getLoginResult()

    /** Whether the onboarding (the notification permission prompt) was answered on this device. */
    suspend fun hasCompletedOnboarding(): Boolean

    /**
     * A kid can only be logged in on a kids profile: without any sub-profile on the account, one
     * has to be created first.
     */
    suspend fun shouldCreateKidsProfile(): Boolean = getActiveUser()?.subprofiles.isNullOrEmpty()
}
