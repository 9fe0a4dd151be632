package app.login2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.preference.PreferenceManager
import app.login3.LoginStorage
import be.zaltator.login.core.model.Result
import be.zaltator.login.core.model.SsoAvailability
import be.zaltator.login.userservices.model.Config
import be.zaltator.login.userservices.model.Env
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.GigyaError
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import login.api.LoginApi
import login.api.RequestKidsLoginCodeCoroutine
import be.zaltator.login.userservices.model.ApiResponse
import be.zaltator.login.userservices.model.VrtLoginKidsCodeResult
import be.zaltator.login.userservices.model.apiGet
import kotlin.coroutines.resume

@SuppressLint("StaticFieldLeak")
object VrtLogin {
    lateinit var context: Application
    lateinit var client: String
    lateinit var apiDomain: String
    var loginBff: String = ""
        get() = loginBffSetting() ?: field
    var env: Env = Env.Production
        get() = loginBffSetting()?.let { Env.Local(it, it.trimEnd('/')) } ?: field
    var debugEnabled: Boolean = false
    lateinit var cacheDir: File
    lateinit var diagnosticsCallback: ((Exception) -> Unit)

    /**
     * Read env, loginBff, client, cacheDir and debugEnabled on first access; init() and a changed
     * login server (getLoginApi) build them anew.
     */
    private var loginApiLazy = newLoginApi()
    private var diagnosticsLazy = lazy { LoginStorage(context, diagnosticsCallback) }
    private var config: Config? = null

    /**
     * Holds one undelivered event so tryEmit can succeed without suspending while a collector is
     * busy; with no collector, events are dropped. A null event means logged out.
     */
    private val loginEvents = MutableSharedFlow<Result.LoginComplete?>(
        extraBufferCapacity = 1
    )

    internal val mutex = Mutex()

    /** The sub of the active (sub)profile, which token fetches and refreshes ask tokens for. */
    internal var activeSub: String? = null
        private set

    /** The one login instance, for callers that hold it as a value. */
    val instance: VrtLogin
        get() = this

    /**
     * Sets what every login call needs: the application, the login environment (where the
     * configuration is read), the client name, the Gigya API domain and the login BFF address
     * (the sso/... calls). Call once, from the application's start.
     */
    fun init(
        context: Application,
        env: Env,
        client: String,
        apiDomain: String,
        loginBff: String,
        debugEnabled: Boolean = false,
        diagnosticsCallback: (Exception) -> Unit = { Log.w("VrtLogin", "Stored login unreadable", it) }
    ) {
        this.context = context
        this.env = env
        this.client = client
        this.apiDomain = apiDomain
        this.loginBff = loginBff
        this.debugEnabled = debugEnabled
        this.cacheDir = File(context.cacheDir, "vrtlogin")
        this.diagnosticsCallback = diagnosticsCallback
        // A new init (a new application) reads the configuration and builds the login API anew.
        loginApiLazy = newLoginApi()
        diagnosticsLazy = lazy { LoginStorage(context, diagnosticsCallback) }
        config = null
    }

    /** The setting (default shared preferences) with the address of a local login server, as http://host:port/. */
    const val LOGIN_BFF_URL = "login_bff_url"

    /**
     * The login server that the app's [LOGIN_BFF_URL] setting points at (the login stand-in of a
     * local run): it then serves both the configuration ([Env.Local]) and the sso/... calls.
     */
    private fun loginBffSetting(): String? = if (!::context.isInitialized) null else
        PreferenceManager.getDefaultSharedPreferences(context).getString(LOGIN_BFF_URL, null)?.let { it.trimEnd('/') + "/" }

    /** Completed logins as they happen; null means logged out. */
    fun loginEventsFlow(): Flow<Result.LoginComplete?> = loginEvents.asSharedFlow()

    fun getLoginApi(): LoginApi {
        // A login server set by the app's setting after the API was built (a local run's
        // stand-in): the API and the configuration are made anew for it.
        if (loginApiLazy.isInitialized() && loginApiLazy.value.httpUrl.toString() != loginBff) {
            loginApiLazy = newLoginApi()
            config = null
        }
        return loginApiLazy.value
    }

    /**
     * The login API, built on first use. Its address is read before env: a login server set between
     * the two reads leaves an address other than the setting's, which getLoginApi builds anew (read
     * the other way round, the configuration calls would stay with the old server).
     */
    private fun newLoginApi() = lazy { val url = loginBff; LoginApi(env, url, client, cacheDir, debugEnabled) }

    fun getDiagnostics() = diagnosticsLazy.value

    /**
     * Returns the availability of SSO sessions from other apps on the device.
     *
     * - [SsoAvailability.Unavailable] -> No session available for the current environment
     * - [SsoAvailability.Available] -> Session found, the one with the latest token expiry is returned
     */
    fun getSsoAvailability(): SsoAvailability {
        val packageManager = context.packageManager
        return packageManager.queryIntentContentProviders(
            Intent().apply {
                action = "be.zaltator.provider.sso"
            }, PackageManager.GET_META_DATA
        ).map { resolveInfo ->
            val contentProvider = resolveInfo.providerInfo?.packageName

            val uri =
                Uri.parse("content://$contentProvider.provider.sso/tokenExpiry?env=${env.type}")
            val projection = arrayOf(
                "expiration",
                "name",
                "email",
            )
            val cursor = context.contentResolver.query(
                uri,
                projection,
                null,
                null,
                null
            )
            // A null cursor or no rows means this provider has no session for env.
            if (cursor != null && cursor.moveToFirst()) {
                val expiryMillis = cursor.getLong(0)
                val fullName = cursor.getString(1)
                val email = cursor.getString(2)
                cursor.close()

                SsoAvailability.Available(
                    tokenExpiryDate = expiryMillis,
                    givenName = fullName,
                    email = email,
                    packageName = contentProvider ?: ""
                )
            } else {
                cursor?.close()
                SsoAvailability.Unavailable
            }
        }
            .filterIsInstance<SsoAvailability.Available>()
            .maxByOrNull { it.tokenExpiryDate }
            ?: SsoAvailability.Unavailable
    }

    internal fun saveLoginResult(loginResult: Result) {
        emitResult(loginResult)

        val diagnostics = VrtLogin.getDiagnostics()
        // Results other than LoginComplete pass null to the serializer; the record under these
        // keys is replaced either way.
        val result = loginResult as? Result.LoginComplete
        val bff = loginBff
        val clientName = client
        val envType = env.type
        val loginComplete = diagnostics.serializer.serialize(result)
        diagnostics.preferences.editor()
            .putString("loginComplete", loginComplete)
            .putLong("timestampInMillis", System.currentTimeMillis())
            .putString("loginBff", bff)
            .putString("client", clientName)
            .putString("env", envType)
            .apply()
    }

    internal fun emitResult(result: Result?) {
        // Only a logout-causing failure or null publishes null; other failures leave collectors'
        // state unchanged.
        when (result) {
            is Result.LoginComplete -> loginEvents.tryEmit(result)
            is Result.GeneralFailure -> if (result.causedLogout) {
                loginEvents.tryEmit(null)
            }
            null -> loginEvents.tryEmit(null)
            // Don't flush if we're not logged in, just ignore
            else -> Unit
        }
    }

    suspend fun <T> ensureInit(
        onSuccess: suspend (LoginApi) -> T,
        onFailure: suspend (Exception) -> T
    ): T {
        // A set context is taken as the sign that init() ran.
        if (!::context.isInitialized) {
            Log.e("VrtLogin", "Call through init() before using VrtLogin")
            return onFailure(IllegalStateException("Call through init() before using VrtLogin"))
        }

        // Once config is set, the network fetch and Gigya init are skipped; here onSuccess runs
        // outside the try, so its exceptions propagate.
        config?.let { return onSuccess(getLoginApi()) }

        return try {
            val config = withContext(Dispatchers.IO) {
                getLoginApi().configService.fetchConfig(getLoginApi().baseUrl)
            }

            Gigya.getInstance(GigyaAccount::class.java)
                .init(config.gigyaApiKey, apiDomain)

            // Cached only after Gigya init succeeds, so a failed attempt is retried on the next
            // call.
            VrtLogin.config = config

            onSuccess(getLoginApi())
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    suspend fun <T : Result> ensureInitForResult(onSuccess: suspend (LoginApi) -> T): T {
        return ensureInit(onSuccess) { exception ->
            Result.GeneralFailure(exception) as T
        }
    }

    suspend fun userAndTokens(forceNewSsoToken: Boolean = true) = withContext(Dispatchers.Default) {
        UserAndTokens.userAndTokens(forceNewSsoToken)
    }

    suspend fun refreshTokens(refreshToken: String? = null, sub: String? = null) = withContext(Dispatchers.IO) {
        RefreshTokens.refreshTokens(refreshToken, sub)
    }

    suspend fun isEmailAvailable(email: String): Boolean {
        // Init failure, a Gigya error and a null reply all count as available (true).
        return ensureInit(onSuccess = {
            suspendCancellableCoroutine { continuation ->
                Gigya.getInstance(GigyaAccount::class.java)
                    .isAvailableLoginId(email, object : GigyaCallback<Boolean>() {
                        override fun onError(e: GigyaError?) {
                            continuation.resume(true)
                        }

                        override fun onSuccess(obj: Boolean?) {
                            continuation.resume(obj ?: true)
                        }
                    })
            }
        }, onFailure = { null }) ?: true
    }

    fun getClient(): LoginApi = getLoginApi()

    /**
     * The stored login when it belongs to [sub] (any user when null) and, with [checkExpiry], its
     * tokens are still valid; otherwise user and tokens are fetched anew.
     */
    suspend fun getLatestLoginResult(checkExpiry: Boolean, sub: String?): Result =
        ensureInitForResult { getUserAndTokens(sub, checkExpiry) }

    /** User and tokens fetched from the login server, for the active profile. */
    suspend fun fetchLoginResult(): Result = ensureInitForResult { fetchUserAndTokens(activeSub) }

    /** Keeps the active (sub)profile, so later token fetches are for that profile. */
    fun syncActiveSub(sub: String?) {
        activeSub = sub
    }

    /**
     * The app's logout (its one caller): the stored login is removed, Gigya logs out and a logout
     * (null) is published, as [LogoutContinuation] does for an explicit logout; this needs no
     * network. With [forceReinit], the configuration is read and Gigya set up again on the next
     * call. Returns whether the login is usable.
     */
    suspend fun ensureInit(forceReinit: Boolean): Boolean {
        LogoutContinuation(hasLoggedOut = true).invoke(getLoginApi())
        if (forceReinit) {
            config = null
        }
        return ensureInit(onSuccess = { true }, onFailure = { false })
    }

    /** Runs one login step once the login is initialised. */
    suspend fun runLogin(login: suspend (LoginApi) -> Result): Result = ensureInitForResult(login)

    /**
     * Asks the login server for a code that a kids login can be finished with; like
     * RequestKidsLoginCodeContinuation, it always asks for "BE".
     */
    suspend fun requestKidsLoginCode(): ApiResponse<VrtLoginKidsCodeResult> =
        ensureInit(
            onSuccess = { api -> apiGet { RequestKidsLoginCodeCoroutine(api, "BE")() } },
            onFailure = { ApiResponse.Exception(it) }
        )
}
