/*
 * Calling an instance requests a kids login code for geoLocation.
 */
package login.api

class RequestKidsLoginCodeCoroutine(val api: LoginApi, val geoLocation: String?) {
    suspend operator fun invoke() = api.ssoService.requestKidsLoginCode(geoLocation)
}
