/*
 * Reports whether the device has a usable network, using capability checks on API 29 and later and
 * NetworkInfo on older releases.
 */
package app.network2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

fun ConnectivityManager.isConnected(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // When no capabilities come back, the run block is skipped and the function returns false.
        // Otherwise Wi-Fi, cellular, Ethernet, USB or VPN transport counts as connected, and any
        // other transport does not.
        getNetworkCapabilities(activeNetwork)?.run {
            return when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_USB) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                else -> false
            }
        }
        return false
    } else {
        // On older releases a connection that is still being set up also counts as connected.
        return activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}
