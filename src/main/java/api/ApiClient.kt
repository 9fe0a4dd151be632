/*
 * Builds a Retrofit client for the given base URL that decodes JSON with JsonConfigurer's
 * settings, and creates the UploadApi service once, on first access.
 */
package api

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class ApiClient(url: String) {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(Json(builderAction = JsonConfigurer).asConverterFactory("application/json".toMediaType()))
        .build()

    val service: UploadApi by lazy {
        retrofit.create(UploadApi::class.java)
    }
}
