/*
 * Retrofit interface for the SSO endpoints under the url passed to LoginApi: auto-login, kids code
 * request and session refresh.
 */
package login.api

import be.zaltator.login.userservices.model.VrtLoginKidsCodeResult
import be.zaltator.login.userservices.model.VrtLoginResult
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SsoService {
    @GET("sso/autologin")
    @Headers("Accept: application/json")
    suspend fun autoLogin(
        @Query("native") native: Boolean,
        @Query("id_token_hint") idTokenHint: String,
        @Query("scope") scope: String
    ): VrtLoginResult

    /**
     * Returns the raw Response, so HTTP errors reach the caller as a value rather than an
     * exception; a null geoLocation omits the query parameter.
     */
    @GET("sso/subprofileauth")
    @Headers("Accept: application/json")
    suspend fun requestKidsLoginCode(@Query("geo_location") geoLocation: String?): Response<VrtLoginKidsCodeResult>

    @POST("sso/refresh")
    suspend fun refreshSession(@Body tokenRefreshRequest: TokenRefreshRequest): VrtLoginResult

    /**
     * A null subProfile is left out of the body, because Gson skips nulls by default.
     */
    data class TokenRefreshRequest(
        @SerializedName("refresh_token") private val refreshToken: String,
        @SerializedName("subprofile") private val subProfile: String?
    )
}
