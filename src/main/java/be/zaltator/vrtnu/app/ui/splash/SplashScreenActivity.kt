/*
 * Shows the splash screen and holds back routing until a startup response has arrived and a
 * minimum animation delay has passed. onCreate collects startup responses and stores a handler for
 * each through setOnReadyCallback. onStart starts the animation and posts the delay, which ends in
 * onDelayElapsed. A successful startup leads to a forced-update screen, a notification screen, or
 * navigateAfterLaunch, which checks login state and then routes. The navigation observer opens the
 * main screen with any deep link. Startup and navigation failures are each retried once, then
 * shown in an error dialog.
 */
package be.zaltator.vrtnu.app.ui.splash

import android.app.SearchManager
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import be.zaltator.login.core.model.Result
import be.zaltator.vrtnu.R
import be.zaltator.vrtnu.common.model.ErrorInput
import be.zaltator.vrtnu.common.model.Response
import be.zaltator.vrtnu.common.util.ApplicationBinding
import be.zaltator.vrtnu.common.util.ErrorDialogs
import be.zaltator.vrtnu.common.util.UserRepository
import cb.DeepLinkHandler
import jb.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lb.ActivitySplashBinding
import ld.StartupRepository
import od.UserInfoMapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import qd.ConfigViewModel
import qd.SplashViewModel
import qd.UserViewModel
import zv.Logger

class SplashScreenActivity : BaseActivity() {

    private val splashViewModel: SplashViewModel by viewModel()
    private val configViewModel: ConfigViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()
    private val userRepository: UserRepository by inject()
    private val startupRepository: StartupRepository by inject()
    private lateinit var viewBinding: ActivitySplashBinding
    /**
     * Holds the latest startup handler while the delay has not yet elapsed; each new startup
     * response replaces it.
     */
    private var onReadyCallback: (() -> Unit)? = null
    /**
     * Set only by onDelayElapsed; once true, later handlers run at once instead of being stored.
     */
    private var isReady = false

    /**
     * Prefers the intent data string over the "deeplink" extra. Each read also saves any "jobId"
     * extra, so every launch call that reads this repeats that save.
     */
    private val deepLink: String?
        get() {
            val data = intent.dataString
            val uri = intent.extras?.getString("deeplink")
            // If data is null, then check if there was an uri attached
            intent.extras?.getString("jobId")?.let {
                startupRepository.saveJobId(it)
            }
            return data ?: uri
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        viewBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // handle media play-from-search intent
        if (intent.action == MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            // check for other extras
            val extras = intent.getStringExtra(MediaStore.EXTRA_MEDIA_TITLE) ?: query
            DeepLinkHandler.handle(extras)
        }

        // Both lambdas below capture these flags, so each kind of failure gets exactly one retry
        // per activity instance; a second failure shows the dialog.
        var startupRetry = true
        var navigationRetry = true

        // Coming from the startup notification skips startup handling and the delay gate entirely
        // and goes straight to the login check.
        if (intent.getBooleanExtra(EXTRA_REDIRECTED_FROM_STARTUP_NOTIFICATION, false)) {
            navigateAfterLaunch()
        } else {
            lifecycleScope.launch {
                // Collection runs only while the activity is at least STARTED and restarts each
                // time it becomes STARTED again.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    splashViewModel.startupResponses.collect { startup ->
                        setOnReadyCallback {
                            when (startup) {
                                is Response.Success -> {
                                    // A forced update takes precedence over a notification. A null
                                    // body fails both checks and falls through to
                                    // navigateAfterLaunch.
                                    if (startup.body?.forceUpdate == true) {
                                        (applicationContext as ApplicationBinding).launchErrorActivity(
                                            ErrorInput.ForcedUpdate()
                                        )
                                        finish()
                                    } else {
                                        val notification = startup.body?.notification
                                        if (notification != null) {
                                            (applicationContext as ApplicationBinding).launchNotificationActivity(
                                                notification
                                            )
                                            finish()
                                        } else {
                                            navigateAfterLaunch()
                                        }
                                    }
                                }

                                is Response.Error -> {
                                    logMessage("SplashScreenActivity: configViewModel.getConfig() Failed!")
                                    // The reload emits its result through this same collector,
                                    // where the cleared flag sends a second error to the dialog.
                                    if (startupRetry) {
                                        splashViewModel.loadStartup()
                                        startupRetry = false
                                    } else {
                                        ErrorDialogs.showError(
                                            this@SplashScreenActivity,
                                            startup.errorThrowable
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Fed by loadNavigation, called either from navigateAfterLaunch on phones or from the
        // retry below.
        getAppViewModel().navigation.observe(this) { navigationElement ->
            when (navigationElement) {
                is Response.Success -> {
                    (applicationContext as ApplicationBinding).launchMainActivity(deepLink)
                    finish()
                }

                is Response.Error -> {
                    logMessage("SplashScreenActivity: viewModel.bindTabNavigationItems() Failed!")
                    if (navigationRetry) {
                        // Login state is reloaded first, so navigation is fetched again with a
                        // fresh login state.
                        lifecycleScope.launch(Dispatchers.IO) {
                            userRepository.loadLoginState(true)
                            getAppViewModel().loadNavigation()
                        }
                        navigationRetry = false
                    } else {
                        ErrorDialogs.showError(
                            this@SplashScreenActivity,
                            navigationElement.errorThrowable
                        )
                    }
                }
            }
        }

        // Starts the first startup load; its result reaches the collector above.
        splashViewModel.loadStartup()
    }

    override fun onPause() {
        super.onPause()
        // Sets the transition animation while this activity is leaving, for example when it
        // finishes after launching the next screen.
        overridePendingTransition(R.anim.enter_fade_slide_up, R.anim.none)
    }

    override fun onStart() {
        super.onStart()
        // Only the two animated drawable types can be started; any other drawable is shown as is.
        val image = viewBinding.splashImage.drawable

        val animatable: Animatable? = when (image) {
            is AnimatedVectorDrawable -> image
            is AnimatedVectorDrawableCompat -> image
            else -> null
        }
        animatable?.start()

        val splashScreenDelay = resources.getInteger(R.integer.splash_screen_animation_duration)
        // Each onStart posts a new delay and none is cancelled, so onDelayElapsed may run more
        // than once; it is harmless after the first run because the callback is cleared.
        Handler(Looper.getMainLooper()).postDelayed({
            onDelayElapsed()
        }, splashScreenDelay.toLong())
    }

    private fun navigateAfterLaunch() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher; only a LoginComplete result counts as logged in.
            val result = userRepository.loadLoginState(true)
            withContext(Dispatchers.Main) {
                configViewModel.setLoggedIn(result is Result.LoginComplete)
            }
            if (result is Result.LoginComplete) {
                // Runs on the IO thread and only when user info is present.
                result.userInfo?.let { info ->
                    UserInfoMapper.map(info).also(userViewModel::setUserInfo)
                }
                withContext(Dispatchers.Main) {
                    // Tablets go to profile selection and finish here; phones load navigation, and
                    // its success in the observer opens the main screen.
                    if (resources.getBoolean(R.bool.isTablet)) {
                        (applicationContext as ApplicationBinding).launchProfileSelectionActivity(deepLink)
                        finish()
                    } else {
                        getAppViewModel().loadNavigation()
                    }
                }
            } else {
                // Any other result opens login; this activity is not finished on this path.
                withContext(Dispatchers.Main) {
                    logMessage("SplashScreenActivity: goToLoginOrToMain() - Result is ${result::class.java.name}")
                    (applicationContext as ApplicationBinding).launchLoginActivity()
                }
            }
        }
    }

    private fun logMessage(message: String) {
        Logger.d(message)
    }

    private fun SplashScreenActivity.setOnReadyCallback(request: () -> Unit) {
        // Example: if the response arrives before the delay, isReady is false, so the request is
        // stored; if it arrives after, nothing is stored and it runs now.
        onReadyCallback = if (isReady) null else request
        if (isReady) request()
    }

    private fun SplashScreenActivity.onDelayElapsed() {
        isReady = true
        // The field is cleared before invoking, so a stored request runs at most once.
        onReadyCallback?.also { onReadyCallback = null }?.invoke()
    }

    companion object {
        /**
         * Intent extra key read in onCreate; when true, startup handling is skipped.
         */
        const val EXTRA_REDIRECTED_FROM_STARTUP_NOTIFICATION =
            "redirected_from_startup_notification"
    }
}
