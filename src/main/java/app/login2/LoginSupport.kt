package app.login2

import app.login3.LoginStorage
import be.zaltator.login.core.model.Result
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import login.api.LoginApi

/**
 * One step of the login that runs once VrtLogin is initialised, with its login API. Handed to
 * [VrtLogin.ensureInit] as its success branch.
 */
interface Supplier<T> : suspend (LoginApi) -> T

/** The failure branch of [VrtLogin.ensureInit] for steps whose outcome is not used. */
class FallbackContinuation : suspend (Exception) -> Unit {
    override suspend fun invoke(exception: Exception) {
        VrtLogin.diagnosticsCallback(exception)
    }
}

/** The failure branch of [VrtLogin.ensureInit] that turns a failed init into null. */
class EnsureInitOrNullAction<T> : suspend (Exception) -> T? {
    override suspend fun invoke(exception: Exception): T? = null
}

/** The login API once VrtLogin is initialised, or null when init failed. */
internal suspend fun ensureInitOrNull(): LoginApi? =
    VrtLogin.ensureInit({ api -> api }, EnsureInitOrNullAction())

// The login state the login steps of this package share, kept by VrtLogin.
internal val client: LoginApi
    get() = VrtLogin.getLoginApi()

internal val diagnostics: LoginStorage
    get() = VrtLogin.getDiagnostics()

/** Lets one caller at a time check or fetch tokens. */
internal val scope: Mutex
    get() = VrtLogin.mutex

internal fun emitResult(result: Result?) = VrtLogin.emitResult(result)

internal fun saveLoginResult(result: Result) = VrtLogin.saveLoginResult(result)

/**
 * User and tokens fetched anew from the login server with the stored refresh token, for [sub]
 * (the active profile when null).
 */
internal suspend fun fetchUserAndTokens(sub: String? = null): Result = coroutineScope {
    RefreshTokensContinuation(null, sub ?: VrtLogin.activeSub).invoke(this)
}

object UserAndTokens {
    /**
     * The tokens of the active profile: with [forceNewSsoToken] always fetched anew, otherwise the
     * stored ones while they are valid.
     */
    suspend fun userAndTokens(forceNewSsoToken: Boolean): Result = if (forceNewSsoToken) {
        scope.withLock {
            withContext(Dispatchers.IO) { fetchUserAndTokens(VrtLogin.activeSub) }
        }
    } else {
        getUserAndTokens(VrtLogin.activeSub, checkExpiry = true)
    }
}

object RefreshTokens {
    /** New tokens for [sub] (the active profile when null), from [refreshToken] or the stored one. */
    suspend fun refreshTokens(refreshToken: String?, sub: String? = null): Result = coroutineScope {
        RefreshTokensContinuation(refreshToken, sub ?: VrtLogin.activeSub).invoke(this)
    }
}

/**
 * The login as the rest of the app follows it: completed logins and logouts as they happen, and
 * the stored login to start from.
 */
object LoginManager {
    val loginEvents = LoginEvents()

    class LoginEvents {
        fun asFlow(): Flow<Result.LoginComplete?> = VrtLogin.loginEventsFlow()
    }

    /**
     * The stored login once VrtLogin is initialised, read without a network call. With
     * [alsoListenToLogout], a missing login is also published to [loginEvents] as a logout.
     */
    suspend fun ensureInitForResult(alsoListenToLogout: Boolean): Result =
        VrtLogin.ensureInitForResult {
            val stored = diagnostics.loadStoredLogin().loginComplete
            if (stored == null && alsoListenToLogout) {
                emitResult(null)
            }
            stored ?: Result.GeneralFailure(be.zaltator.login.core.model.MissingTokensException())
        }
}

/**
 * Logs in with a social provider ("facebook", ...). The id is given here or, for
 * [loginWithProvider], per call.
 */
class LoginCoroutine(private val providerId: String? = null) : Supplier<Result> {
    override suspend fun invoke(api: LoginApi): Result =
        login(requireNotNull(providerId) { "LoginCoroutine needs a provider id" })

    suspend fun loginWithProvider(id: String): Result = login(id)
}

/** Links the account of a social provider to the conflicting one, with the conflict's token. */
class LinkSocialToSocialCoroutine(
    private val provider: String,
    private val regToken: String
) : Supplier<Result> {
    override suspend fun invoke(api: LoginApi): Result = linkSocialToSocialAccount(provider, regToken)
}

/** Links the site account (e-mail and password) to the conflicting one, with the conflict's token. */
class LinkSiteToSocialCoroutine(
    private val loginId: String,
    private val password: String,
    private val regToken: String
) : Supplier<Result> {
    override suspend fun invoke(api: LoginApi): Result = linkSiteToSocialAccount(loginId, password, regToken)
}

/** Asks Gigya to mail a password reset link to [email]. */
class ForgotPasswordCoroutine(private val email: String) : Supplier<Result> {
    override suspend fun invoke(api: LoginApi): Result = forgotPassword(email)
}
