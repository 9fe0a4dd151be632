package app.login4

import android.content.Intent
import app.login2.VrtLogin
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtExtendScopeActivity
import be.zaltator.login.ui.VrtFinishLogin

internal class ScopeExtendFailureTask(
    val scopes: List<String>,
    private val activity: VrtExtendScopeActivity,
    private val failure: Result.GeneralFailure
) {
    /**
     * Runs after extending the scopes failed:
     * 1. Fetches the current login result.
     * 2. If the login is complete, merges its scopes with the requested ones and
     *    passes them with the id token to VrtFinishLogin.
     * 3. Otherwise hands [failure] back to the activity.
     */
    suspend fun execute() {
        val recoveredLoginRequest = VrtLogin.fetchLoginResult()
        if (recoveredLoginRequest is Result.LoginComplete) {
            val recoveredScopes: List<String> = recoveredLoginRequest.tokens.scopes()
            // Concatenates, then removes duplicates, keeping first-seen order. Recovered [a, b]
            // plus requested [b, c] gives [a, b, c].
            val mergedScopes: List<String> = (recoveredScopes + scopes).toSet().toList()
            // The scopes are passed as one comma-joined string, for example "a,b,c". Request code
            // 2 identifies the reply.
            activity.startActivityForResult(
                Intent(activity, VrtFinishLogin::class.java)
                    .putExtra("mode_extend_scope", true)
                    .putExtra("id_token", recoveredLoginRequest.tokens.idToken)
                    .putExtra("scopes", mergedScopes.joinToString(",")),
                2
            )
        } else {
            // Any result other than LoginComplete returns the original failure, not the fetched
            // result.
            activity.finishWithResult(failure)
        }
    }
}
