package app.welsanor.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import useragent.buildUserAgent

class UserAgentInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The header value is rebuilt by buildUserAgent on every request.
        val request = chain.request().newBuilder().apply {
            d("User-Agent", buildUserAgent(context))
        }.build()
        return chain.proceed(request)
    }
}
