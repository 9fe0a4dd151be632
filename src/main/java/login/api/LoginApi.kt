package login.api

import ax.a0_2
import ax.c_2
import ax.v_2
import ax.x_2
import be.zaltator.login.userservices.model.Env
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.io.File
import java.net.CookieManager
import sy.d0_2

class LoginApi(env: Env, url: String, val baseUrl: String, cacheDir: File, debug: Boolean) {
    val configService: ConfigService
    val ssoService: SsoService

    val httpUrl: v_2

    init {
        // The one client built here serves both services, so they share this cookie manager and
        // cache.
        val cookieHandler = CookieManager()

        val builder = a0_2.a_2()
        builder.k = c_2(cacheDir)
        builder.j = x_2(cookieHandler)

        // Full body logging is added only when debug is set.
        if (debug) {
            val interceptor = ox.a_2(0).apply {
                c = ox.a_2.a_3.BODY
            }
            builder.a(interceptor)
        }
        val client = a0_2(builder)
        // Maps camelCase fields to snake_case JSON. For example, idToken becomes id_token.
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        val configBuilder = d0_2.b_2()
        configBuilder.c(env.loginServices)
        configBuilder.a = client
        configBuilder.a(ty.a_2(gson))
        configService = configBuilder.d().b(ConfigService::class.java)

        // SSO calls go to url, while config calls go to env.loginServices.
        val httpUrlBuilder = v_2.a_2()
        httpUrlBuilder.g(null, url)
        httpUrl = httpUrlBuilder.d()

        val ssoBuilder = d0_2.b_2()
        ssoBuilder.b(httpUrl)
        ssoBuilder.a = client
        ssoBuilder.a(ty.a_2(gson))
        ssoService = ssoBuilder.d().b(SsoService::class.java)
    }
}
