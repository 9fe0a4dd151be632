/*
 * Extends the stored login's scopes: it fetches the current user and tokens, asks the SSO service
 * for an auto-login with the merged scopes and the ID token as hint, saves a completed exchange,
 * and emits and returns each failure.
 */
package app.login2

import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.VrtLoginResult

internal suspend fun extendScope(scopes: List<String>): Result {
    val loginResult = fetchUserAndTokens()
    if (loginResult !is Result.LoginComplete) {
        emitResult(loginResult)
        return loginResult
    }

    val idToken = loginResult.tokens.idToken

    return try {
        val currentScopes = loginResult.tokens.scopes()
        // Order is kept and duplicates are dropped: [openid, profile] plus [email, profile] gives
        // "openid,profile,email".
        val newScope = (currentScopes + scopes).distinct().joinToString(",")

        val newExchangedResult = client.ssoService.autoLogin(
            native = true,
            idTokenHint = idToken,
            scope = newScope
        ).let { it: VrtLoginResult ->
            Result.LoginComplete(it)
        }

        // wanneer zijn request geslaagd is gaan we deze opslaan, en anders gaan we het falen gewoon teruggeven

        if (newExchangedResult is Result.LoginComplete) {
            saveLoginResult(newExchangedResult)
        } else {
            emitResult(newExchangedResult)
        }

        newExchangedResult
    } catch (e: Exception) {
        // Exceptions from the exchange or the save become a GeneralFailure.
        val result = Result.GeneralFailure(e)
        emitResult(result)
        result
    }
}
