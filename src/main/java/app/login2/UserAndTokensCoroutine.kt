package app.login2

import be.zaltator.login.core.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Geeft de bewaarde login terug of haalt de user en tokens opnieuw op, onder een lock en op de IO dispatcher.
 *
 * @param sub de verwachte user; null aanvaardt elke user.
 * @param checkExpiry of verlopen tokens opnieuw opgehaald moeten worden.
 */
internal suspend fun getUserAndTokens(
    sub: String?,
    checkExpiry: Boolean
): Result {
    // The lock lets only one caller check or fetch tokens at a time. The blocking work runs on the
    // IO dispatcher.
    return scope.withLock {
        withContext(Dispatchers.IO) {
            internalGetUserAndTokens(sub, checkExpiry)
        }
    }
}
