/*
 * Runs a forgot-password request and then either moves on to the password reset screen or shows an
 * error snackbar in the activity's layout container.
 */
package app.login4

import android.content.Intent
import app.ui.login.resolveGigyaErrorMessage
import be.zaltator.login.R
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtForgotPasswordActivity
import be.zaltator.login.ui.VrtPasswordResetActivity

internal class ForgotPasswordRequestTask(
    val activity: VrtForgotPasswordActivity,
    private val request: suspend () -> Result
) {
    suspend fun execute() {
        // Suspends until the request finishes; ForgotPasswordClickAction runs this inside the
        // activity's lifecycle scope.
        val requestResult: Result = request()

        // On GeneralSuccess, this screen is closed and the reset screen is opened with the trimmed
        // email field text under "email".
        if (requestResult is Result.GeneralSuccess) {
            activity.finish()
            activity.startActivityForResult(
                Intent(activity, VrtPasswordResetActivity::class.java)
                    .putExtra(
                        "email",
                        activity.binding.vrtloginEditEmail.text.toString().trim()
                    ),
                4
            )
        } else if (requestResult is Result.GigyaFailure) {
            // A GigyaFailure gets a message resolved from its own error details.
            val errorMessage = activity.resolveGigyaErrorMessage(requestResult)
            app.ui.login.showErrorSnackbar(
                activity.binding.vrtloginLayoutContainer,
                errorMessage
            )
        } else {
            // Any other result type shows the generic error string.
            app.ui.login.showErrorSnackbar(
                activity.binding.vrtloginLayoutContainer,
                activity.getString(R.string.vrtlogin_error_general)
            )
        }
    }


}
