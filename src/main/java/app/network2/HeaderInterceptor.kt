/*
 * Adds fixed client identity headers and a device description to each outgoing request before
 * passing it down the chain.
 */
package app.network2

import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    private val clientName: String = "MobileAndroid"
    private val clientVersion: String = "4.3.2-mobile"
    private val clientPackage: String = "com.example.player"

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
        request.addHeader("X-VRT-client-name", clientName)
        request.addHeader("X-VRT-client-version", clientVersion)
        // The package header gets a -max suffix, so it sends com.example.player-max.
        request.addHeader("X-VRT-client-package", "$clientPackage-max")
        // Joins six Build fields with single spaces into one device header value.
        request.addHeader(
            "X-VRT-client-device",
            "${Build.MANUFACTURER} ${Build.BRAND} ${Build.MODEL} ${Build.PRODUCT} ${Build.HARDWARE} ${Build.DEVICE}"
        )
        return chain.proceed(request.build())
    }
}
