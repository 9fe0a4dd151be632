/*
 * Retrofit declarations for switching profile with a POST to profileswitch, both marked for the
 * access token.
 */
package app.api

import app.model.TokenType
import be.zaltator.vrtnu.data.models.PinCodeRequestBody
import be.zaltator.vrtnu.data.models.ProfileSwitchInfo
import be.zaltator.vrtnu.data.models.VrtAuth
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileSwitchApi {

    @VrtAuth(TokenType.ACCESS_TOKEN)
    @POST("profileswitch")
    suspend fun switchProfile(): ProfileSwitchInfo

    /**
     * Same endpoint as switchProfile, but it sends a PinCodeRequestBody as the request body.
     */
    @VrtAuth(TokenType.ACCESS_TOKEN)
    @POST("profileswitch")
    suspend fun switchProfileWithPin(@Body bodyRequest: PinCodeRequestBody): ProfileSwitchInfo
}
