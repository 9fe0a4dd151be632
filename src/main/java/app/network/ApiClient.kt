package app.network

import android.content.Context
import be.zaltator.mobile.lib.model.Env
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import tracking.model.ResumePoint
import tracking.model.ResumePointInput

/**
 * The resume points of the signed-in user, kept by the DDT services of [env]: where each media
 * item was left, read when playback starts and written while it plays. [context] is the caller's
 * context; the client needs nothing from it.
 */
class ApiClient(@Suppress("UNUSED_PARAMETER") context: Context, env: Env) {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(env.ddtServices)
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()

    /** Created once, on first use. */
    val service: ResumePointApi by lazy { retrofit.create(ResumePointApi::class.java) }
}

/**
 * Each call returns the Response, so HTTP errors do not throw and callers check success.
 * [token] is the user's access token.
 */
interface ResumePointApi {
    @GET("resumepoints/{mediaId}")
    suspend fun getResumePoint(
        @Header("Authorization") token: String,
        @Path("mediaId") mediaId: String,
    ): Response<ResumePoint>

    @POST("resumepoints/{mediaId}")
    suspend fun postResumePoint(
        @Header("Authorization") token: String,
        @Path("mediaId") mediaId: String,
        @Body resumePoint: ResumePointInput,
    ): Response<Unit>

    /** A live channel's point is kept apart from the on-demand ones. */
    @POST("resumepoints/live/{mediaId}")
    suspend fun postLiveResumePoint(
        @Header("Authorization") token: String,
        @Path("mediaId") mediaId: String,
        @Body resumePoint: ResumePointInput,
    ): Response<Unit>
}
