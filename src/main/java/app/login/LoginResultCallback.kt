package app.login

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import app.account.AccountRepository
import app.main.MainActivity2
import app.profile.handleLoginResult
import be.zaltator.login.core.model.Result
import org.koin.android.ext.android.get

/**
 * The answer of the login screen (VrtLoginActivity) to the login gate: a completed login is
 * saved and the app goes on as that user ([handleLoginResult]); a cancelled or failed login
 * leaves the gate open.
 */
class LoginResultCallback(
    private val activity: MainActivity2
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data ?: return
        val loginResult = IntentCompat.getParcelableExtra(data, "result", Result::class.java)
        if (loginResult is Result.LoginComplete) {
            activity.handleLoginResult(loginResult, activity.get<AccountRepository>())
        }
    }
}
