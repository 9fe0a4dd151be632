/*
 * Asks the SSO service for a kids login code with a fixed geoLocation of "BE", returning whatever
 * apiGet yields.
 */
package app.login2

import be.zaltator.login.userservices.model.apiGet
import kotlinx.coroutines.CoroutineScope

class RequestKidsLoginCodeContinuation {
    suspend fun invoke(scope: CoroutineScope): Any? {
        val client = VrtLogin.getClient()
        return apiGet {
            client.ssoService.requestKidsLoginCode(
                geoLocation = "BE"
            )
        }
    }
}
