/*
 * Links a social provider: its id goes to a provider login run through
 * VrtLogin.ensureInitForResult, and that Result is returned.
 */
package app.login4

import app.login2.LoginCoroutine
import app.login2.VrtLogin
import be.zaltator.login.core.model.Result
import be.zaltator.login.userservices.model.SocialProvider

internal suspend fun addProvider(provider: SocialProvider): Result {
    val id = provider.id
    return VrtLogin.ensureInitForResult {
        LoginCoroutine().loginWithProvider(id)
    }
}
