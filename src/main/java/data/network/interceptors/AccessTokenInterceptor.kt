/*
 * Adds an access-token tag to each outgoing request, which later interceptors can read with
 * request.tag(TokenType::class.java).
 */
package data.network.interceptors

import app.model.TokenType
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tags every request with [TokenType.ACCESS_TOKEN] before passing it on.
 */
class AccessTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests are immutable, so a rebuilt copy carries the tag and replaces any earlier
        // TokenType tag.
        return chain.proceed(
            request = chain.request()
                .newBuilder()
                .tag(TokenType::class.java, TokenType.ACCESS_TOKEN)
                .build()
        )
    }
}
