/*
 * Retrofit service that fetches the car items for a brand path segment, sending platform ANDROID
 * unless overridden.
 */
package be.zaltator.player.audio.mediabrowser

import be.zaltator.vrtnu.data.models.CarItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CarService {

    @GET("{brand}/items")
    suspend fun items(@Path("brand") brand: String, @Query("platform") platform: String = "ANDROID"): Response<List<CarItem>>

}
