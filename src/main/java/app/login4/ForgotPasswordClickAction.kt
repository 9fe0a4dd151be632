package app.login4

import android.view.View
import androidx.lifecycle.lifecycleScope
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtForgotPasswordActivity
import kotlinx.coroutines.launch

/**
 * Click handler that launches the forgot-password request in the activity's lifecycle scope.
 */
internal class ForgotPasswordClickAction(
    private val activity: VrtForgotPasswordActivity,
    private val request: suspend () -> Result
) : Function1<View, Unit> {

    override fun invoke(p1: View) {


        // request suspends, so it runs in the lifecycle scope, which cancels it if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            ForgotPasswordRequestTask(activity, request).execute()
        }
    }
}
