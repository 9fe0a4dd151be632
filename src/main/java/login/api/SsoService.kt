package login.api

import be.zaltator.login.userservices.model.VrtLoginKidsCodeResult
import be.zaltator.login.userservices.model.VrtLoginResult
import qq.b_2
import sy.c0
import xy.f_2
import xy.k_2
import xy.o_2
import xy.t_2

interface SsoService {
    /**
     * All three query parameters are required, and the reply is requested as JSON.
     */
    @f_2("sso/autologin")
    @k_2("Accept: application/json")
    suspend fun autoLogin(
        @t_2("native") native: Boolean,
        @t_2("id_token_hint") idTokenHint: String,
        @t_2("scope") scope: String
    ): VrtLoginResult

    /**
     * Unlike the other calls, this returns a wrapped response rather than the bare result.
     */
    @f_2("sso/subprofileauth")
    @k_2("Accept: application/json")
    suspend fun requestKidsLoginCode(@t_2("geo_location") geoLocation: String?): c0<VrtLoginKidsCodeResult>

    @o_2("sso/refresh")
    suspend fun refreshSession(@xy.a_2 tokenRefreshRequest: TokenRefreshRequest): VrtLoginResult

    /**
     * refreshToken is required, while subProfile may be null.
     */
    data class TokenRefreshRequest(
        @b_2("refresh_token") private val refreshToken: String,
        @b_2("subprofile") private val subProfile: String?
    )
}
