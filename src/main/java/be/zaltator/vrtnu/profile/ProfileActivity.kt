/*
 * Hosts the profile screens in Compose. It injects preferences, the profile view model, a settings
 * store and an account repository. It renders a navigation host inside a TalkBack wrapper and an
 * options-sheet host, and it can jump to a sub page named by the "sub_page_url" extra.
 * Notification settings are checked again in both onCreate and onResume, so the store catches up
 * whenever the screen returns to the foreground. Back pops the navigation stack and finishes the
 * activity once nothing is left to pop.
 */
package be.zaltator.vrtnu.profile

import app.account.AccountRepository
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.brush.TalkBackWrapper
import app.profile.components.ProfileEffects
import app.main.MainActivity2
import org.koin.android.ext.android.inject
import app.prefs.UserPreferences
import app.settings.SettingsIntent
import app.settings.SettingsViewModel

class ProfileActivity : MainActivity2() {

    internal val service: UserPreferences by inject()
    internal val viewModel: ProfileComposeViewModel by inject()
    internal val store: SettingsViewModel by inject()
    internal val repository: AccountRepository by inject()

    /**
     * Results from activities started through this launcher are ignored.
     */
    internal val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { }
    private val backCallback = { finishIfInvalid() }

    /**
     * Whether the permission was granted is passed to the settings store as a changed setting.
     */
    internal val contentLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        store.handleIntent(SettingsIntent.SettingChanged(granted, this))
    }

    @Composable
    private fun ProfileContent() {
        ProfileNavHost(navController, viewModel, backCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val subPageUrl = intent.getStringExtra("sub_page_url")

        store.handleIntent(SettingsIntent.CheckNotification(this))

        applyContent(false) {
            ProfileEffects(
                viewModel,
                navController,
                intentLauncher,
            )

            LaunchedEffect(Unit) {
                PermissionEffectCollector(this@ProfileActivity).collect()
            }

            // Opens the requested sub page, if any
            LaunchedEffect(Unit) {
                // Because this effect is keyed on Unit, it runs once when the content first
                // composes, so recomposing does not navigate a second time.
                if (subPageUrl != null) {
                    navController.navigate(subPageUrl)
                }
            }

            TalkBackWrapper {
                ProfileOptionsSheetHost(this@ProfileActivity).invoke { ProfileContent() }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        store.handleIntent(SettingsIntent.CheckNotification(this))
    }

    private fun finishIfInvalid() {
        // popBackStack returns false when nothing could be popped, and in that case the activity
        // finishes instead.
        if (!navController.popBackStack()) {
            finish()
        }
    }

    companion object {
        /** Back from the profile screen: pops the profile stack, or finishes when it is empty. */
        internal fun handleBack(activity: ProfileActivity) = activity.finishIfInvalid()
    }
}
