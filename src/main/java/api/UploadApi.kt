/*
 * Retrofit interface for media uploads: a multipart POST to upload-media, relative to the client's
 * base URL, carrying the file part plus named string parts and returning the raw response.
 */
package api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface UploadApi {
    @Multipart
    @POST("upload-media")
    suspend fun upload(
        @Part file: MultipartBody.Part,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Response<UploadResponse>
}
