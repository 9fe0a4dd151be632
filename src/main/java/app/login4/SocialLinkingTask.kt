package app.login4

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.login.resolveGigyaErrorMessage
import app.ui.login.showErrorSnackbar
import be.zaltator.login.R
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtLinkSocialAccount

/**
 * Handles the result of a social account linking attempt.
 * Calls setResult + finish on success, or shows error on failure.
 */
internal class SocialLinkingTask(
    private val request: suspend () -> Result,
    private val account: VrtLinkSocialAccount,
    /** The view that is shown again on error. */
    private val view: View
) {

    suspend fun execute() {
        val result: Result = request()
        // Only a login success closes the screen. It is returned with RESULT_OK under the "result"
        // extra.
        if (result is Result.GigyaLoginSuccess) {
            account.setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
            account.finish()
        } else if (result is Result.GigyaFailure) {
            // On failure the view is shown again and the linking progress is hidden before the
            // error appears.
            view.visibility = View.VISIBLE
            account.binding.vrtloginLinkProgress.visibility = View.GONE
            showErrorSnackbar(
                account.binding.vrtloginLayoutContainer, account.resolveGigyaErrorMessage(result)
            )
        } else {
            // Non-Gigya failures and any other result type end up here with the general error
            // text.
            view.visibility = View.VISIBLE
            account.binding.vrtloginLinkProgress.visibility = View.GONE
            showErrorSnackbar(
                account.binding.vrtloginLayoutContainer, account.getString(R.string.vrtlogin_error_general)
            )
        }
    }

}
