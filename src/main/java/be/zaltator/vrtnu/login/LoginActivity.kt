package be.zaltator.vrtnu.login

import android.content.Intent
import be.zaltator.login.ui.VrtLoginActivity
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import app.account.AccountRepository
import app.login.LoginResultCallback
import app.main.MainActivity2
import app.prefs.UserPreferences
import app.welcome.WelcomeScreenViewModel
import app.welcome.loginGate
import app.common.ApplicationBinding
import app.model.AuthState
import app.model.BffBrand
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import org.koin.android.ext.android.inject

class LoginActivity : MainActivity2() {
    private val navigationService: AccountRepository by inject()
    private val configViewModel: WelcomeScreenViewModel by inject()
    private val authService: UserPreferences by inject()

    private val inputState = mutableStateOf("")

    @Suppress("unused")
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            LoginResultCallback(this))

    /**
     * Continues as a non-authenticated user in the given content zone and closes this screen.
     */
    private fun proceedWithoutLogin(zone: BffBrand?) {
        // The zone is stored as non-authenticated before loading is cleared and the screen closes.
        // The cast throws if the application is not an ApplicationBinding.
        authService.setZones(zone ?: BffBrand.Default, AuthState.NonAuthenticated)
        (applicationContext as ApplicationBinding).setLoading(false)
        finish()
    }

    /**
     * The splash screen is installed before super.onCreate and leaves at once (its keep
     * condition is always false).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen().setKeepOnScreenCondition { false }
        super.onCreate(savedInstanceState)
        applyContent(true) {
            // Collecting as state recomposes when the config changes. A null config passes no
            // image URLs to loginGate.
            val optionalConfig = configViewModel.stateFlow.collectAsState().value.config
            val imageUrls = optionalConfig?.kidsZoneImageUrls

            loginGate(imageUrls.orEmpty(), this::proceedWithoutLogin, { activityResultLauncher.launch(Intent(this, VrtLoginActivity::class.java)) })
        }
    }
}
