/*
 * Shows a dialog explaining a media playback error, which arrives as a parcelable intent extra,
 * and closes itself once the user is done. onCreate reads the error and starts a coroutine that
 * branches on its code. The residency branches check whether an account is signed in and whether
 * its nationality is verified, while the age branch checks only whether the user is signed in.
 * Each dialog button either finishes directly or opens a login or scope-extension screen through
 * scopeLauncher, and any result from that screen also finishes the activity.
 */
package be.zaltator.vrtnu.player

import app.account.AccountRepository
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import be.zaltator.login.ui.VrtExtendScopeActivity
import be.zaltator.login.ui.VrtLoginActivity
import be.zaltator.mobile.lib.Api
import be.zaltator.vrtnu.R
import be.zaltator.vrtnu.player.data.MediaServiceError
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MediaServiceErrorActivity : AppCompatActivity() {

    companion object {
        /**
         * Key under which onCreate reads the MediaServiceError parcel from the launching intent.
         */
        private const val KEY_MEDIA_SERVICE_ERROR = "be.zaltator.vrtnu.player.MediaServiceErrorActivity MediaServiceError"
    }

    /**
     * This is registered as a field initializer because the Activity Result API needs it to exist
     * before the activity starts. The callback ignores the result code, so success, cancel or back
     * from login all finish this activity.
     */
    private val scopeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        finish()
    }
    /**
     * Koin returns a Lazy here, so the repository is resolved on the first .value access inside
     * the error handlers.
     */
    internal val authRepository = inject<AccountRepository>()

    var mediaServiceError: MediaServiceError? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // The type-safe overload exists only from API 33; older versions use the deprecated
        // untyped call.
        val mediaServiceError = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                KEY_MEDIA_SERVICE_ERROR,
                MediaServiceError::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<MediaServiceError>(
                KEY_MEDIA_SERVICE_ERROR
            )
        }
        // If the extra is missing, the activity closes without showing anything.
        if (mediaServiceError != null) {
            this.mediaServiceError = mediaServiceError
            // The handlers suspend on repository calls, so they run in lifecycleScope, which
            // cancels them if the activity is destroyed first.
            lifecycleScope.launch { mediaServiceError.handleError() }
        } else {
            finish()
        }
    }

    /**
     * Only these three codes get a dialog; any other code finishes at once.
     */
    private suspend fun MediaServiceError.handleError() = when (code) {
        Api.MediaErrorCode.CONTENT_IS_AGE_RESTRICTED -> showAgeRestrictedError()
        Api.MediaErrorCode.CONTENT_AVAILABLE_ONLY_FOR_BE_RESIDENTS_AND_EXPATS -> showResidentsAndExpatsError()
        Api.MediaErrorCode.CONTENT_AVAILABLE_ONLY_FOR_BE_RESIDENTS -> showResidentsOnlyError()
        else -> finish()
    }

    private suspend fun showAgeRestrictedError() {
        // A signed-in user gets an OK dialog that only closes, and a signed-out user is offered a
        // plain login.
        val isLoggedIn = authRepository.value.isLoggedIn()
        if (isLoggedIn) {
            showOkDialog(
                title = getString(R.string.media_error_age_restricted_logged_in_title),
                message = getString(R.string.media_error_age_restricted_logged_in_message),
            )
        } else {
            showDialog(
                title = getString(R.string.media_error_age_restricted_logged_out_title),
                message = getString(R.string.media_error_age_restricted_logged_out_message),
                cta = getString(R.string.media_error_cta_log_in),
                onConfirm = { launchLogin(extendScope = false) },
            )
        }
    }

    private suspend fun showResidentsOnlyError() {
        // A null result means no signed-in user. The check != true treats both false and null as
        // unverified, so those users go to scope extension. A verified user sees the general
        // message, and its button only finishes.
        val authData = authRepository.value.getActiveUserAndTokens()
        if (authData == null) {
            showDialog(
                title = getString(R.string.media_error_residents_only_title),
                message = getString(R.string.media_error_residents_only_message),
                cta = getString(R.string.media_error_cta_confirm),
                onConfirm = { launchLogin(extendScope = false) },
            )
        } else if (authData.userInfo.nationalityVerified != true) {
            showDialog(
                title = getString(R.string.media_error_residents_only_be_title),
                message = getString(R.string.media_error_residents_only_be_message),
                cta = getString(R.string.media_error_cta_confirm),
                onConfirm = { launchLogin(extendScope = true) },
            )
        } else {
            showDialog(
                title = getString(R.string.media_error_residents_only_title),
                message = getString(R.string.media_error_residents_only_message),
                cta = getString(R.string.media_error_cta_confirm),
                onConfirm = { finish() },
            )
        }
    }

    private suspend fun showResidentsAndExpatsError() {
        // This follows the same three-way split as showResidentsOnlyError, except that the
        // verified case has its own title and message.
        val authData = authRepository.value.getActiveUserAndTokens()
        if (authData == null) {
            showDialog(
                title = getString(R.string.media_error_residents_and_expats_logged_out_title),
                message = getString(R.string.media_error_residents_and_expats_logged_out_message),
                cta = getString(R.string.media_error_cta_confirm),
                onConfirm = { launchLogin(extendScope = false) },
            )
        } else if (authData.userInfo.nationalityVerified != true) {
            showDialog(
                title = getString(R.string.media_error_residents_and_expats_be_title),
                message = getString(R.string.media_error_residents_and_expats_be_message),
                cta = getString(R.string.media_error_cta_confirm),
                onConfirm = { launchLogin(extendScope = true) },
            )
        } else {
            showDialog(
                title = getString(R.string.media_error_residents_and_expats_title),
                message = getString(R.string.media_error_residents_and_expats_message),
                cta = getString(R.string.media_error_cta_confirm),
                onConfirm = { finish() },
            )
        }
    }

    internal fun launchLogin(extendScope: Boolean) {
        // For true, the list joins to "address,portability" and VrtExtendScopeActivity opens; for
        // false, a null String is put as the extra and VrtLoginActivity opens.
        val scopes = when (extendScope) {
            true -> listOf("address", "portability").joinToString(separator = ",")
            false -> null
        }
        val launcherIntent = when (extendScope) {
            true -> {
                Intent(this, VrtExtendScopeActivity::class.java)
                    .putExtra("scopes", scopes)
            }
            false -> {
                Intent(this, VrtLoginActivity::class.java)
                    .putExtra("scopes", scopes)
            }
        }
        scopeLauncher.launch(launcherIntent)
    }

    private fun showOkDialog(title: String, message: String) {
        showDialog(
            title = title,
            message = message,
            cta = getString(R.string.media_error_cta_ok),
            onConfirm = { finish() },
        )
    }

    private fun showDialog(
        title: String,
        message: String,
        cta: String,
        onConfirm: () -> Unit,
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        // Clicking dismisses the dialog, and onConfirm decides whether the activity ends now or
        // after a launched login returns.
        builder.setPositiveButton(cta) { _, _ ->
            onConfirm()
        }
        // Back or an outside touch cancels the dialog, and finishing here stops the activity from
        // staying open with no dialog.
        builder.setOnCancelListener {
            finish()
        }
        builder.create().show()
    }
}
