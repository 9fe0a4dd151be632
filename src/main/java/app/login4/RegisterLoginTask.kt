/*
 * Submits a registration request behind an animated progress indicator, then either returns the
 * result to the caller with RESULT_OK and finishes, or shows an error snackbar and keeps the
 * screen open.
 */
package app.login4

import android.app.Activity
import android.content.Intent
import android.view.View
import app.ui.login.resolveGigyaErrorMessage
import app.ui.login.showErrorSnackbar
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtRegisterActivity
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

internal class RegisterLoginTask(
    val activity: VrtRegisterActivity,
    private val request: suspend () -> Result,
) {
    suspend fun execute() {
        // Each visibility change is preceded by beginDelayedTransition so the progress indicator
        // animates in and out.
        TransitionManager.beginDelayedTransition(activity.binding.root, AutoTransition())
        activity.binding.loginProgress.visibility = View.VISIBLE

        val result: Result = request()

        TransitionManager.beginDelayedTransition(activity.binding.root, AutoTransition())
        activity.binding.loginProgress.visibility = View.GONE

        if (result is Result.GigyaFailure) {
            // A failure whose validation codes contain 400003 is handed back to the caller instead
            // of shown here; other Gigya failures show a resolved message.
            if (result.gigyaValidationCodes.contains(400003)) {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
                activity.finish()
            } else {
                showErrorSnackbar(
                    activity.binding.vrtloginLayoutContainer,
                    activity.resolveGigyaErrorMessage(result)
                )
            }
        } else if (result is Result.GigyaAccountsConflict) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
            activity.finish()
        } else if (result is Result.GeneralFailure) {
            showErrorSnackbar(
                activity.binding.vrtloginLayoutContainer,
                activity.getString(be.zaltator.login.R.string.vrtlogin_error_general)
            )
        } else if (result is Result.GigyaLoginSuccess) {
            // Accounts conflicts and login successes are also returned under "result"; a result
            // type matched by no branch leaves the screen unchanged.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
            activity.finish()
        }
    }
}
