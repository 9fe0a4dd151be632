/*
 * Retrofit declarations that register push data with a POST to push/registration/vrtnu. The two
 * calls differ only in their VrtAuth token type.
 */
package app.api

import app.model.TokenType
import be.zaltator.vrtnu.data.models.PushRegistrationData
import be.zaltator.vrtnu.data.models.VrtAuth
import retrofit2.http.Body
import retrofit2.http.POST

interface PushRegistrationApi {

    @VrtAuth(TokenType.ACCESS_TOKEN)
    @POST("push/registration/vrtnu")
    suspend fun registerPush(@Body pushRegistration: PushRegistrationData)

    /**
     * Same request as registerPush, but marked TokenType.NONE instead of ACCESS_TOKEN.
     */
    @VrtAuth(TokenType.NONE)
    @POST("push/registration/vrtnu")
    suspend fun registerPushWithoutToken(@Body pushRegistration: PushRegistrationData)
}
