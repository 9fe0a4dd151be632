package be.zaltator.vrtnu.app.ui.main

import app.media2.SegmentIndexDelegate
import app.player2.PlayerFactoryHolder
import analytics.AnalyticsOptions
import analytics.EbaProviderImpl
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.Uri
import androidx.preference.PreferenceManager
import app.account.AccountRepository
import app.base.BaseApplication
import app.common.ApplicationBinding
import app.consents2.ConsentsState
import app.login2.VrtLogin
import be.zaltator.consents.internal.SourcePointConfigValues
import be.zaltator.login.userservices.model.Env
import app.common.AuthorizationInterceptor
import app.common.MobileAuthHelper
import app.drawables.VrtDownloadManager
import app.main2.InitCmpCoroutine
import app.main2.InitCastCoroutine
import app.main2.InitVrtPlayerAction
import player.config.ConfigurationFactory
import app.player.VrtPlayerSettings
import app.main2.KoinStartupConfigurator
import app.main2.InitProgressTrackerAction
import app.eba.tracking.EbaTrackerFactory
import app.player.ListenerRegistry
import app.progress.ProgressTracker
import facebook.profile.AudioPlayerImpl
import facebook.profile.PlayerHolder
import be.zaltator.eba.schemas.ContentBrand
import app.model.BffBrand
import app.network2.ConnectivityInterceptor
import app.network2.HeaderInterceptor
import app.network2.ZoneInterceptor
import app.prefs.UserPreferences
import be.zaltator.vrtnu.R
import be.zaltator.vrtnu.common.model.ErrorInput
import be.zaltator.vrtnu.data.models.Environment
import be.zaltator.vrtnu.data.models.MainApplicationProps
import be.zaltator.vrtnu.data.models.StartupNotification
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData
import be.zaltator.vrtnu.dialog.ErrorActivity
import be.zaltator.vrtnu.app.ui.startup.StartupNotificationActivity
import be.zaltator.vrtnu.login.LoginActivity
import be.zaltator.vrtnu.onboarding.OnboardingNotificationsActivity
import be.zaltator.vrtnu.profile.ProfileSelectionActivity
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent
import java.lang.ref.WeakReference

/**
 * The app's Application: starts Koin with the modules of [KoinStartupConfigurator], runs the
 * startup steps that belong to the process, and routes the app-wide navigation requests of
 * [ApplicationBinding] (login gate, profile selection, error and startup notice screens,
 * relaunch of the main screen).
 */
class MainApplication : BaseApplication(), ApplicationBinding, MainApplicationProps,
    be.zaltator.vrtnu.common.model.environment.MainApplicationProps, VrtDownloadManager.ManagerProvider,
    // The players load their media through the application: downloaded items play from the device
    app.player2.MediaLoader by app.drawables.PlaybackInfoResolver() {

    companion object {
        /** Index of the first (default) entry; the Koin definitions read it when they run. */
        const val DEFAULT_INDEX = 0

        /** Intent extra MainActivity reads to skip profile selection on its start. */
        const val EXTRA_CAME_FROM_PROFILE_SELECTION = "CAME_FROM_PROFILE_SELECTION"
    }

    /** Lives as long as the process; the startup steps run in it. */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The player's key id and secret, read from the app's configuration resources. */
    @JvmField
    var playerAuthKeys: Pair<String, String> = Pair("", "")

    override val playerAuth: Pair<String, String>
        get() = playerAuthKeys

    /** The download manager of the player, built on its first use. */
    val playerComponentLazy: Lazy<VrtDownloadManager> = lazy { VrtDownloadManager(this) }

    /** The download service and notifier find the download manager through the application. */
    override fun getManager(): VrtDownloadManager = playerComponentLazy.value

    override fun onCreate() {
        super.onCreate()
        playerAuthKeys = Pair(getString(R.string.player_auth_kid), getString(R.string.player_auth_secret))

        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val moshi = Moshi.Builder().build()
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val analyticsOptions = AnalyticsOptions(deviceType = if (isTablet) "tablet" else "phone")
        val ebaTrackerData = EbaTrackerData()
        val isDebuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val environment = Environment.Prod()
        val ebaProvider = EbaProviderImpl(this, environment, ebaTrackerData, isDebuggable)

        // The login library: the login environment of the same stage, the app's login client and
        // the login BFF of the environment.
        VrtLogin.init(
            this,
            Env.Production,
            environment.loginClientId,
            getString(R.string.login_api_domain),
            environment.loginBffBaseUrl,
            isDebuggable
        )
        // The consent screens read the application and the consent platform's account.
        ConsentsState.app = this
        ConsentsState.sourcePointConfigValues = SourcePointConfigValues(
            resources.getInteger(R.integer.sourcepoint_account_id),
            resources.getInteger(R.integer.sourcepoint_property_id),
            getString(R.string.sourcepoint_property_name),
            getString(R.string.sourcepoint_privacy_manager_id)
        )

        startKoin(
            KoinStartupConfigurator(
                this,
                moshi,
                preferences,
                analyticsOptions,
                ebaTrackerData,
                ebaProvider
            )
        )

        // The player asks for the signed-in user's tokens when it loads a stream.
        VrtPlayerSettings.vrtTokensBlock = {
            InitVrtPlayerAction(KoinJavaComponent.get(AccountRepository::class.java)).invoke()
        }
        // Each video player gets its ads loader (IMA) and QoE session, under the environment's QoE key.
        PlayerFactoryHolder.factory = SegmentIndexDelegate(environment.muxEnvKey)
        // The audio player (facebook.profile.AudioPlayerImpl) drives the audio media service
        // through the one player holder of the process.
        AudioPlayerImpl.player = PlayerHolder.getInstance(this)
        // Every video player reports its progress (resume points) and its player analytics.
        ListenerRegistry.listeners.add(
            ProgressTracker(
                this,
                be.zaltator.mobile.lib.model.Env.Production,
                InitProgressTrackerAction(KoinJavaComponent.get(AccountRepository::class.java))
            )
        )
        ListenerRegistry.listeners.add(EbaTrackerFactory(ebaProvider.eba, ContentBrand.vrtMax))
        // What the cast receiver plays becomes the configuration of the app's cast player.
        VrtPlayerSettings.configurationFromCastBlock = { configuration, update ->
            InitCastCoroutine(KoinJavaComponent.get(ConfigurationFactory::class.java)).invoke(configuration, update)
        }

        // Consent decides whether audience tracking may run; it follows every consent change.
        applicationScope.launch { InitCmpCoroutine(this@MainApplication).invoke() }
    }

    /**
     * The client for the app's APIs: client and zone headers, the offline check, and (unless
     * [unauthenticated]) the bearer token of the requests that ask for one.
     */
    fun buildHttpClient(
        userPreferences: UserPreferences,
        accountRepository: AccountRepository,
        unauthenticated: Boolean
    ): OkHttpClient {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val builder = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(ZoneInterceptor(userPreferences))
            .addInterceptor(ConnectivityInterceptor(connectivityManager))
        if (!unauthenticated) {
            builder.addInterceptor(AuthorizationInterceptor(WeakReference(this), accountRepository))
        }
        return builder.build()
    }

    private fun startNewTask(intent: Intent) {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /** Starts the main screen again, as the first screen of a new task. */
    override fun relaunch(restartPreviousScreen: Boolean) {
        startNewTask(
            Intent(this, MainActivity::class.java)
                .putExtra(EXTRA_CAME_FROM_PROFILE_SELECTION, restartPreviousScreen)
        )
    }

    /** The session ended: back to the login gate. */
    override fun logout() {
        startNewTask(Intent(this, LoginActivity::class.java))
    }

    /** The startup flow asks for the notification permission: the notification onboarding opens. */
    override fun dismissLoading() {
        startActivity(
            Intent(this, OnboardingNotificationsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun showStartupNotification(notification: StartupNotification) {
        startNewTask(Intent(this, StartupNotificationActivity::class.java).putExtra("notificationInput", notification))
    }

    /** Opens profile selection, for [brand]'s content zone when one is given. */
    override fun navigateTo(brand: BffBrand?) {
        val intent = Intent(this, ProfileSelectionActivity::class.java)
        if (brand != null) intent.putExtra("VRT_CONTENT_ZONE", brand)
        startNewTask(intent)
    }

    override fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Starts over from the main screen, which runs the startup flow (and profile selection) again. */
    override fun restart() = relaunch(restartPreviousScreen = false)

    /**
     * A login or profile screen is done: [loading] true means a profile was chosen there, so the
     * relaunched main screen skips profile selection.
     */
    override fun setLoading(loading: Boolean) {
        relaunch(restartPreviousScreen = loading)
    }

    /**
     * The permission prompt of the start is answered: the main screen starts again, and the
     * start (which keeps that the prompt was shown) goes on to the main screen.
     */
    override fun setNotificationOnboardingDone(done: Boolean) {
        KoinJavaComponent.get<UserPreferences>(UserPreferences::class.java).preferences.edit()
            .putBoolean(MobileAuthHelper.ONBOARDING_COMPLETED, done)
            .apply()
        if (done) relaunch(restartPreviousScreen = true)
    }

    override fun showError(errorInput: ErrorInput) {
        startNewTask(Intent(this, ErrorActivity::class.java).putExtra("errorInput", errorInput))
    }
}
