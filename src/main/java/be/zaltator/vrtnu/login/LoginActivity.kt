package be.zaltator.vrtnu.login

import android.content.Intent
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
import be.zaltator.vrtnu.common.util.ApplicationBinding
import app.model.AuthState
import be.zaltator.vrtnu.data.enums.VrtContentZone
import splash.b_2
import splash.c_2
import org.koin.android.ext.android.inject

class LoginActivity : MainActivity2() {
    private val navigationService: AccountRepository by inject()
    private val configViewModel: WelcomeScreenViewModel by inject()
    private val authService: UserPreferences by inject()

    private val inputState = mutableStateOf("")

    @Suppress("unused")
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            LoginResultCallback(this))

    /**
     * Continues as a non-authenticated user in the given content zone and closes this screen.
     */
    private fun proceedWithoutLogin(zone: VrtContentZone) {
        // The zone is stored as non-authenticated before loading is cleared and the screen closes.
        // The cast throws if the application is not an ApplicationBinding.
        authService.setZones(zone, AuthState.NonAuthenticated)
        (applicationContext as ApplicationBinding).setLoading(false)
        finish()
    }

    /**
     * The splash helper is picked by API level and set up before super.onCreate; the lambda given
     * to b always returns false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            c_2(this)
        } else {
            b_2(this)
        }).apply {
            a()
            b { false }
        }
        super.onCreate(savedInstanceState)
        applyContent(true) {
            // Collecting as state recomposes when the config changes. A null config passes null
            // image URLs to loginGate.
            val optionalConfig = configViewModel.stateFlow.collectAsState().value.config
            val imageUrls = optionalConfig?.kidsZoneImageUrls

            loginGate(imageUrls, this::proceedWithoutLogin, { dispatch() })
        }
    }
}
