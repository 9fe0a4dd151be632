/*
 * Sets up the app's main screen: onCreate holds the splash screen, prepares the notification
 * channel, starts the survey SDK, consent waiting and any play-from-search request, registers an
 * in-process push receiver, then composes content. The composed tree shows a loading indicator
 * until the MainViewModel's uiState is initialised and carries a RemoteConfig; only then does
 * renderContent start watching the network and draw MainScreen. Player state read at creation
 * decides whether a cast video is reloaded or a local video is stopped. onNewIntent only handles
 * deeplinks, and onDestroy undoes the broadcast registration made in onCreate.
 */
package be.zaltator.vrtnu.app.ui.main

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import be.zaltator.vrtnu.data.models.RemoteConfig
import com.qualtrics.digital.Qualtrics
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account.AccountRepository
import app.main.MainActivity2
import app.main2.MediaPlayFromSearchTask
import app.main2.QualtricsTriggerTask
import callbacks.ActivityCallback
import cast.CastRouteController
import channels.createProfileNotification
import colors.LocalThemeColors
import app.ui.util.DeepLinkHelper
import app.ui.util.SnackbarController
import compat.prepareNotificationChannel
import app.common.GlobalActions
import common.LocalRemoteConfig
import app.consents2.ConsentsState
import app.navigation.NavigationViewModel
import deeplink.extractDeeplink
import design.AppTheme
import warning.BackgroundRestrictionWarning
import app.ui.downloads.DownloadsViewModel
import app.button.loadingIndicator
import app.compose.screens.NoticeSeverity
import notifications.applyChannelLightColor
import notifications.enableChannelLights
import notifications.enableChannelVibration
import notifications.getGeneralChannel
import app.playback3.OnePlayer
import onePlayer.OnePlayerViewModel
import deeplink.DeeplinkOptionsState
import app.prefs.UserPreferences
import app.cast.CastController
import androidx.media3.common.util.Util
import app.brush.DisabledFeatures
import welcome.R
import app.welcome.ReadyFlagSetter

class MainActivity : MainActivity2() {

    /**
     * Assigned in onCreate and unregistered in onDestroy; reading it before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var messageReceiver: PushNotificationReceiver

    private val playerViewModel: OnePlayerViewModel by viewModel()
    val stateHolder: MainViewModel by inject()
    private val settingsRepository: GlobalActions by inject()
    /**
     * Passed to extractDeeplink both in onCreate and in onNewIntent.
     */
    private val deepLinkResolver: UserPreferences by inject()
    private val appConfig: AccountRepository by inject()
    private val watchlist: DownloadsViewModel by inject()
    /**
     * Kept as the Lazy itself rather than a delegate, so the controller is only resolved when
     * value is read in the coroutine launched from onCreate.
     */
    val sessionManager: Lazy<CastRouteController> = inject()
    /**
     * Built on first access with this activity as its argument, which happens when the global
     * effects are composed.
     */
    private val dialogState by lazy { BackgroundRestrictionWarning(this) }

    /**
     * Created as a field initializer so registration happens before the activity is started, which
     * registerForActivityResult requires; it is handed to the global effects as loginLauncher.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        androidx.media3.session.f2_2(this, 5)
    )

    /**
     * Called only once uiState is initialised with a config; it owns the network watching and the
     * remote-config scope for everything under MainScreen.
     */
    @Composable
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    fun renderContent(
        remoteConfig: RemoteConfig,
        snackbarController: SnackbarController
    ) {
        val coroutineScope = rememberCoroutineScope()
        val scaffoldState = rememberScaffoldState()
        val screenPlayerViewModel by viewModel<OnePlayerViewModel>()
        val contentViewModel by viewModel<NavigationViewModel>()

        // Network status
        val context = LocalContext.current
        // Only supplies the initial value of produceState; the producer block fetches its own
        // manager.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        // Starts from the current state, then follows the default-network callback: onAvailable
        // sets Available directly, while onLost recomputes through resolveNetworkState instead of
        // assuming no network. awaitDispose unregisters when this leaves composition; without it
        // the callback, and the context it captures, would stay registered.
        val networkState by produceState(resolveNetworkState(connectivityManager)) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    value = NetworkState.NetworkStateAvailable
                }

                override fun onLost(network: Network) {
                    value = resolveNetworkState(manager)
                }
            }
            manager.registerDefaultNetworkCallback(callback)
            awaitDispose { manager.unregisterNetworkCallback(callback) }
        }

        // Evaluated on every recomposition; while the state is anything but Available, the
        // snackbar level is set to ERROR.
        if (networkState != NetworkState.NetworkStateAvailable) {
            snackbarController.logLevel.update { NoticeSeverity.ERROR }
        }

        CompositionLocalProvider(LocalRemoteConfig provides remoteConfig) {
            // A global assignment repeated on every recomposition of this block, so the list
            // always matches the remoteConfig last passed in.
            DisabledFeatures.list = remoteConfig.disabledFeatures
            AppTheme {
                MainScreen(
                    screenPlayerViewModel,
                    contentViewModel,
                    this@MainActivity,
                    coroutineScope,
                    scaffoldState,
                    snackbarController
                )
            }
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter", "CoroutineCreationDuringComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate; the splash stays up while the condition below returns
        // true, which is checked before each frame is drawn.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition(androidx.media3.session.a3_2(this, 5))
        val splashAnimationDuration = resources.getInteger(R.integer.splash_screen_animation_duration)
        // ReadyFlagSetter runs on the main looper after the resource's value in milliseconds, e.g.
        // 500 gives a run 500 ms after this point.
        Handler(Looper.getMainLooper())
            .postDelayed(
                ReadyFlagSetter(),
                splashAnimationDuration.toLong()
            )

        super.onCreate(savedInstanceState)

        val profileHelper = CastController.factory.create(this)
        val profileCallback = ActivityCallback(this, 2)
        // postOrRun runs the task at once when called on the handler's own looper, otherwise posts
        // it there.
        Util.postOrRun(
            profileHelper.mainHandler,
            androidx.media3.session.m7_2(4, profileHelper, profileCallback)
        )

        // Kept both in DeepLinkHelper and in this local, which the LaunchedEffect below passes to
        // onLaunch.
        val deeplink = intent.extractDeeplink(deepLinkResolver)
        deeplink?.apply {
            DeepLinkHelper.setDeeplinkIntentData(this)
        }
        val appLinkData = intent.extras
        // Missing extras or a missing key both give false.
        val cameFromProfileSelection = appLinkData?.getBoolean("CAME_FROM_PROFILE_SELECTION") ?: false
        // Back from the startup notice (StartupNotificationActivity): it is not shown again.
        stateHolder.redirectedFromStartupNotification =
            intent.getBooleanExtra("redirected_from_startup_notification", false)

        // Notification channels exist only from API 26. Since the channel is only created when
        // missing, changes to the lights, vibration or sound below never reach devices that
        // already have it; Android does not let an app change those settings on an existing
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)

            if (notificationManager.getGeneralChannel() == null) {
                prepareNotificationChannel()
                createProfileNotification().apply {
                    enableChannelLights()
                    applyChannelLightColor()
                    enableChannelVibration()
                    // Points at a raw resource inside this app's package; the attributes mark it
                    // as a notification sound.
                    val uri = "android.resource://${packageName}/raw/vrtmax".toUri()
                    val attr = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                    setSound(uri, attr)
                }.also(notificationManager::createNotificationChannel)
            }
        }

        // Setup qualtrics
        Qualtrics.instance().initializeProject(
            "BRAND_ID",
            "ZONE_ID",
            "PROJECT_ID",
            this
        )
        // After a while on screen, the survey projects are evaluated and a targeted intercept shows.
        lifecycleScope.launch { QualtricsTriggerTask(this@MainActivity).run() }

        // Start tracking consents
        lifecycleScope.launch {
            ConsentsState.spConsents
            // Waits at most 1000 ms for consents; on timeout the wait is cancelled and null
            // returned. Running in its own coroutine keeps onCreate from blocking.
            withTimeoutOrNull(1000L) {
                ConsentsState.awaitConsents()
            }
        }

        val action = intent.action
        if (action != null) {
            val isPlayFromSearch =
                action.compareTo(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH) == 0

            // compareTo == 0 is plain string equality with the play-from-search action.
            if (isPlayFromSearch) {
                var query = intent.getStringExtra(SearchManager.QUERY)
                val title = intent.getStringExtra(MediaStore.EXTRA_MEDIA_TITLE)

                // A media title overrides the search query: query "news" with title "x" searches
                // "x"; if both are null nothing is launched.
                if (title != null) {
                    query = title
                }

                query?.apply {
                    lifecycleScope.launch {
                        MediaPlayFromSearchTask(this@apply).run()
                    }
                }
            }
        }

        messageReceiver = PushNotificationReceiver(stateHolder)
        // Only broadcasts sent in-process with the action "FCMPushIntentData" reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, IntentFilter("FCMPushIntentData"))

        applyContent(false) {
            val snackbarController = SnackbarController(lifecycleScope, rememberScaffoldState())

            // Keyed on Unit, so onLaunch runs once each time this content enters composition,
            // including after the activity is recreated.
            LaunchedEffect(Unit) {
                stateHolder.onLaunch(
                    cameFromProfileSelection = cameFromProfileSelection,
                    deeplink = deeplink
                )
            }
            MainActivityEffects(
                mainViewModel = stateHolder,
                snackbarController = snackbarController,
            )
            MainActivityGlobalEffects(
                backgroundRestrictedWarning = dialogState,
                downloadsViewModel = watchlist,
                mainViewModel = stateHolder,
                onePlayerViewModel = playerViewModel,
                optionsMenuState = bottomSheetOptionsMenu,
                loginLauncher = settingsLauncher
            )

            // Any uiState change recomposes here; the loader gives way to renderContent only when
            // isInitialised is true and config is non-null.
            val uiState by stateHolder.uiState.collectAsState()
            val remoteConfig = uiState.config

            // Show loading indicator until initialized
            if (uiState.isInitialised && remoteConfig != null) {
                renderContent(
                    remoteConfig = remoteConfig,
                    snackbarController = snackbarController,
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalThemeColors.current.W6())
                ) {
                    loadingIndicator()
                }
            }
        }

        lifecycleScope.launch {
            sessionManager.value.observe(this@MainActivity)
        }

        // Chromecast & pause
        playerViewModel.run {
            // Reads the player's current values once, at creation; with no page data or no
            // playback state nothing is done.
            val pageInfo = dataState.value ?: return@run

            val playerState = playbackState.value ?: return@run
            val singleSource = playerState.playbackSource
            when {
                // A cast video reloads its page with default options, a non-cast video is stopped,
                // and anything that is not video is left playing.
                singleSource is OnePlayer.PlaybackSource.Chromecast && singleSource.mediaType is OnePlayer.MediaType.Video -> {
                    loadPageId(pageInfo.id, DeeplinkOptionsState())
                }

                // Stop video playback that is not on a Chromecast
                singleSource !is OnePlayer.PlaybackSource.Chromecast && singleSource.mediaType is OnePlayer.MediaType.Video -> {
                    stopPlayback()
                }

                else -> Unit
            }
        }
    }

    override fun onDestroy() {
        // Undoes the registration from onCreate before the superclass tears down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)

        super.onDestroy()
    }

    /**
     * Runs when an existing instance receives a new intent, so onCreate's other steps
     * (play-from-search, startup-notice flag, profile-selection extra) are not repeated; without
     * setIntent, the intent property still returns the original one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        lifecycleScope.launch {
            intent.extractDeeplink(deepLinkResolver)?.apply {
                DeepLinkHelper.setDeeplinkIntentData(this)
            }
        }
    }
}
