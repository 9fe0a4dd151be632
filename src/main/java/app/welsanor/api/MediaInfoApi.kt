/*
 * Retrofit interface that fetches media info for a reference, resolved against the base URL of the
 * Retrofit instance that creates it.
 */
package app.welsanor.api

import be.zaltator.mobile.lib.data.MediaInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MediaInfoApi {

    /**
     * With encoded = true, the client value goes into the query string without further
     * URL-encoding.
     */
    @GET("videos/{mediaReference}")
    suspend fun getMediaInfo(
        @Path("mediaReference") mediaReference: String,
        @Query("vrtPlayerToken") vrtPlayerToken: String,
        @Query("client", encoded = true) client: String
    ): Response<MediaInfo>

}
