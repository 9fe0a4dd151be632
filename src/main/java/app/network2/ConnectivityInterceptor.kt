/*
 * OkHttp interceptor that fails a call early with NoConnectivityException when isConnected reports
 * no network. Otherwise it forwards the request unchanged.
 */
package app.network2

import android.net.ConnectivityManager

import be.zaltator.vrtnu.data.models.NoConnectivityException

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val connectivityManager: ConnectivityManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectivityManager.isConnected()) {
            throw NoConnectivityException("No connection")
        }
        return chain.proceed(chain.request())
    }
}
