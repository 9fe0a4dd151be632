/*
 * Stores auth data from a finished login. It then shows app-wide loading for child accounts, or
 * navigates with a null target otherwise, and closes the activity.
 */
package app.profile

import app.account.AccountRepository
import app.common.ApplicationBinding
import app.main.MainActivity2
import auth.toAuthData
import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.AuthType

fun MainActivity2.handleLoginResult(result: Result.LoginComplete, authHelper: AccountRepository) {
    // A null conversion skips everything, including finish().
    result.toAuthData()?.let { it ->
        authHelper.setAuthData(it)
        when (it.type) {
            AuthType.CHILD -> {
                (applicationContext as ApplicationBinding).setLoading(true)
            }

            else -> (applicationContext as ApplicationBinding).navigateTo(null)
        }
        finish()
    }
}
