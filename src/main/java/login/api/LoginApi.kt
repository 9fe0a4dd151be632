/*
 * Builds two Retrofit services on one OkHttp client, so both share the same disk cache, cookie
 * store and Gson setup. The config service is rooted at the environment's login services URL, and
 * the SSO service at the url argument. Underscore field naming maps a field such as refreshToken
 * to refresh_token in JSON.
 */
package login.api

import be.zaltator.login.userservices.model.Env
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.io.File
import java.net.CookieManager
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LoginApi(env: Env, url: String, val baseUrl: String, cacheDir: File, debug: Boolean) {
    val configService: ConfigService
    val ssoService: SsoService

    val httpUrl: HttpUrl

    init {
        val cookieHandler = CookieManager()

        val builder = OkHttpClient.Builder()
        // 10L * 1024 * 1024 gives a 10 MiB HTTP response cache in cacheDir.
        builder.cache(Cache(cacheDir, 10L * 1024 * 1024))
        builder.cookieJar(JavaNetCookieJar(cookieHandler))

        // BODY logging prints full request and response bodies, and it is added only when debug is
        // set.
        if (debug) {
            val interceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            builder.addInterceptor(interceptor)
        }
        val client = builder.build()
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        val configBuilder = Retrofit.Builder()
        configBuilder.baseUrl(env.loginServices)
        configBuilder.client(client)
        configBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        configService = configBuilder.build().create(ConfigService::class.java)

        // toHttpUrl throws on a malformed url, and Retrofit rejects a base URL whose path does not
        // end in a slash, so either case makes the constructor fail.
        httpUrl = url.toHttpUrl()

        val ssoBuilder = Retrofit.Builder()
        ssoBuilder.baseUrl(httpUrl)
        ssoBuilder.client(client)
        ssoBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        ssoService = ssoBuilder.build().create(SsoService::class.java)
    }
}
