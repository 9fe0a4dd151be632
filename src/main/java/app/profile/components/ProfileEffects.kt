/*
 * Collects one-off effects from the profile view model and turns each into an app-level action.
 * Three of them hand control back to the application (loading, error or logout) and then finish
 * this activity. One navigates inside the NavController graph. The kids-profile effect either
 * opens an external link or starts a login activity.
 */
package app.profile.components

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import be.zaltator.login.ui.VrtCreateKidsLoginActivity
import be.zaltator.vrtnu.common.model.ErrorInput
import be.zaltator.vrtnu.data.models.StaticLinks
import be.zaltator.vrtnu.profile.ProfileComposeViewModel
import be.zaltator.vrtnu.profile.ProfileDestination
import be.zaltator.vrtnu.profile.ProfileEffect
import app.common.ApplicationBinding
import app.common.ExternalBrowser
import app.common.ExternalLinks
import app.main.MainActivity2
import kotlinx.coroutines.flow.collectLatest

@Composable
fun MainActivity2.ProfileEffects(
    profileViewModel: ProfileComposeViewModel,
    navController: NavController,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    // The Unit key starts this collector once when it enters composition. It is cancelled when the
    // composable leaves, so effects emitted after that are not handled here.
    LaunchedEffect(Unit) {
        // collectLatest would cancel an unfinished handler when a newer effect arrives. Every
        // branch here runs without suspending, though, so each one completes.
        profileViewModel.effects.collectLatest {
            when (it) {
                is ProfileEffect.LaunchMainActivity -> {
                    (applicationContext as ApplicationBinding).setLoading(true)
                    // The cast requires the application object to implement ApplicationBinding;
                    // otherwise it throws ClassCastException. Finishing after the call leaves the
                    // application to decide what comes next.
                    finish()
                }
                is ProfileEffect.LaunchErrorActivity -> {
                    (applicationContext as ApplicationBinding).showError(ErrorInput.GeneralError())
                    finish()
                }
                is ProfileEffect.LaunchLoginActivity -> {
                    (applicationContext as ApplicationBinding).logout()
                    finish()
                }
                is ProfileEffect.NavigateToPincode -> {
                    navController.navigate(ProfileDestination.PinCode.route)
                }
                is ProfileEffect.LaunchCreateKidsProfileFlow -> {
                    // A logged-in parent opens the static kids-profile link in custom tabs with
                    // the ID token attached. Otherwise the login activity is started through the
                    // launcher.
                    if (it.isParentLoggedIn) {
                        ExternalLinks.openUrl(this@ProfileEffects, StaticLinks.CREATE_KIDS_PROFILE.link, withIdToken = true, browser = ExternalBrowser.CUSTOM_TABS)
                    } else {
                        // When no launcher was passed, the safe call skips the launch, so this
                        // effect then does nothing.
                        launcher?.launch(Intent(this@ProfileEffects, VrtCreateKidsLoginActivity::class.java))
                    }
                }
            }
        }
    }
}
