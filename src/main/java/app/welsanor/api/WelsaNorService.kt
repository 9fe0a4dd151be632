/*
 * Retrofit declaration for GET welsanor, with the channel code sent as a query parameter.
 */
package app.welsanor.api

import be.zaltator.mobile.lib.data.WelsaNorResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WelsaNorService {

    @GET("welsanor")
    suspend fun welsaNor(
        @Query("channelCode") channelCode: Int
    ): Response<WelsaNorResponse>

}
