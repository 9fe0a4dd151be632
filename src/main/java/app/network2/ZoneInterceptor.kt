/*
 * Tags each request with an X-VRT-ZONE header. Its value is read from the stored content zone at
 * the time of each call, so a zone change affects later requests.
 */
package app.network2

import app.prefs.UserPreferences

import okhttp3.Interceptor
import okhttp3.Response

class ZoneInterceptor(private val zoneConfig: UserPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
        request.addHeader("X-VRT-ZONE", zoneConfig.getContentZone().bffHeaderValue)
        return chain.proceed(request.build())
    }
}
