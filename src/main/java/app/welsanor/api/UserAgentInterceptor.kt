package app.welsanor.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import app.useragent.UserAgent

class UserAgentInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The header value is rebuilt by UserAgent.buildUserAgent on every request.
        val request = chain.request().newBuilder().apply {
            header("User-Agent", UserAgent.buildUserAgent(context))
        }.build()
        return chain.proceed(request)
    }
}
