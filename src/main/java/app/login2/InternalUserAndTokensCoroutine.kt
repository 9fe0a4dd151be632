/*
 * Returns the stored login when its profile matches the requested sub and its tokens are still
 * valid, and otherwise fetches user and tokens again; with no stored login it fails with
 * MissingTokensException.
 */
package app.login2

import be.zaltator.login.core.model.MissingTokensException
import be.zaltator.login.core.model.Result

internal suspend fun internalGetUserAndTokens(
    sub: String?,
    checkExpiry: Boolean
): Result {
    val storedLogin = diagnostics.loadStoredLogin()

    val loginComplete = storedLogin.loginComplete ?: return Result.GeneralFailure(
        MissingTokensException()
    )

    // A missing profile never matches, even when sub is null.
    val userMatches =
        loginComplete.currentProfile != null && ((sub == null) || sub == loginComplete.currentProfile?.sub)

    // null betekent een onbekend opslagtijdstip; dan wordt er ook opnieuw opgehaald
    val needsUpdate = if (!checkExpiry) {
        false
    } else {
        if (storedLogin.timeMillis != -1L) {
            // Example: stored at 1,000,000 ms with expiresIn 3600, the tokens count as expired
            // once the clock passes 4,600,000 ms.
            System.currentTimeMillis() > storedLogin.timeMillis + (loginComplete.tokens.expiresIn * 1000L)
        } else {
            null
        }
    }

    return if (userMatches && needsUpdate == false) {
        loginComplete
    } else {
        fetchUserAndTokens(sub)
    }
}
