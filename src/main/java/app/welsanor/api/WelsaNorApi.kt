/*
 * Builds a Retrofit client for the welsanor endpoint. The base URL comes from the given Env, every
 * request passes through the User-Agent interceptor and reuses the package-wide connection pool,
 * and JSON is parsed with kotlinx.serialization. The service proxy is created lazily on the first
 * call, and welsaNor hands back only the response body.
 */
package app.welsanor.api

import android.content.Context
import be.zaltator.mobile.lib.data.WelsaNorResponse
import be.zaltator.mobile.lib.model.Env
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create

internal class WelsaNorApi(context: Context, env: Env) {

    companion object {
        // kotlinx.serialization based JSON converter for Retrofit
        private val converterFactory = Json {
                // Lenient parsing: unknown fields are skipped and nulls need not be explicit.
                this.ignoreUnknownKeys = true
                this.isLenient = true
                this.explicitNulls = false
            }.asConverterFactory("application/json".toMediaType())
    }

    private val retrofit = Retrofit.Builder().apply {
        baseUrl(env.welsaNorServices)
        client(
            OkHttpClient.Builder()
                .addInterceptor(UserAgentInterceptor(context))
                .connectionPool(ConnectionPoolHolder.connectionPool.value)
                .build()
        )
        addConverterFactory(converterFactory)
    }.build()

    private val service = lazy {
        retrofit.create<WelsaNorService>()
    }

    suspend fun welsaNor(channelCode: Int): WelsaNorResponse? {
        // body() is null for non-2xx responses, so callers get null rather than an exception on
        // HTTP errors.
        return service.value.welsaNor(channelCode).body()
    }

}
