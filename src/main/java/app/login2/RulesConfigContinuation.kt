/*
 * Fetches the remote Config from the client's base URL, turning any exception into a null result.
 */
package app.login2

import login.api.LoginApi
import be.zaltator.login.userservices.model.Config

class RulesConfigContinuation : Supplier<Config?> {
    override suspend fun invoke(api: LoginApi): Config? {
        return try {
            api.configService.fetchConfig(api.baseUrl)
        } catch (e: Exception) {
            null
        }
    }
}
