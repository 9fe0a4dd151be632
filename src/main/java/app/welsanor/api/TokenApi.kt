/*
 * Retrofit interface that posts token parameters as the JSON request body and returns the raw
 * Response.
 */
package app.welsanor.api

import be.zaltator.mobile.lib.data.Token
import be.zaltator.mobile.lib.data.TokenParams
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenApi {

    @POST("tokens")
    suspend fun token(@Body tokenParams: TokenParams): Response<Token>

}
