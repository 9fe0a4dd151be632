/*
 * Runs a password reset request and reports its Result in a snackbar on the screen's container.
 * General success shows a confirmation, the failure type gets a message resolved from the failure
 * itself, and anything else gets a generic error.
 */
package app.login4

import app.ui.login.resolveGigyaErrorMessage
import app.ui.login.showErrorSnackbar
import app.ui.login.showSnackbar
import be.zaltator.login.R
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtPasswordResetActivity
import com.google.android.material.snackbar.Snackbar

internal suspend fun VrtPasswordResetActivity.performRequest(request: suspend () -> Result) {
    // request runs in the caller's coroutine context, because this function adds no dispatcher
    // switch.
    when (val exec = request()) {
        is Result.GeneralSuccess -> {
            showSnackbar(
                binding.vrtloginLayoutContainer,
                getString(R.string.vrtlogin_forgot_requestsendagain),
                Snackbar.LENGTH_SHORT,
                R.color.vrtlogin_validation,
            )
        }
        is Result.GigyaFailure -> {
            showErrorSnackbar(
                binding.vrtloginLayoutContainer,
                this.resolveGigyaErrorMessage(exec),
            )
        }
        else -> {
            // Every other Result type, including any other success type, falls into this generic
            // error.
            showErrorSnackbar(
                binding.vrtloginLayoutContainer,
                getString(R.string.vrtlogin_error_general),
            )
        }
    }
}
