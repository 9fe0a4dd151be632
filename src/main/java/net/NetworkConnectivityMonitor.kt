/*
 * Watches networks that have internet capability through ConnectivityManager. Whenever such a
 * network appears or is lost, it tells the listener whether any such network remains.
 */
package net

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
class NetworkConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val connectivityListener: ConnectivityMonitor.ConnectivityListener
) : ConnectivityMonitor {

    private val networkCallback = object : NetworkCallback() {
        override fun onAvailable(network: Network) = notifyNetworkState(network, true)
        override fun onLost(network: Network) = notifyNetworkState(network, false)
    }

    /**
     * Registering in init means monitoring starts at construction and lasts until shutdown
     * unregisters the callback.
     */
    init {
        connectivityManager.registerNetworkCallback(
            /* request = */ NetworkRequest.Builder()
                .addCapability(NET_CAPABILITY_INTERNET)
                .build(),
            /* networkCallback = */ networkCallback
        )
    }

    /**
     * Ignores the callbacks and scans all current networks on each call.
     */
    override fun isConnected(): Boolean =
        connectivityManager.allNetworks
            .any {
                connectivityManager.getNetworkCapabilities(it)?.hasCapability(
                    NET_CAPABILITY_INTERNET
                ) == true
            }

    /**
     * The network named in the event is judged by the event's flag rather than by its
     * capabilities, and every other network is checked live. For example, if Wi-Fi is lost while
     * cellular has internet, the listener gets true.
     */
    private fun notifyNetworkState(network: Network, available: Boolean) {
        val anyNetworkAvailable =
            connectivityManager.allNetworks.any { n ->
                if (n == network) available else
                    connectivityManager.getNetworkCapabilities(n)
                        ?.hasCapability(NET_CAPABILITY_INTERNET) == true
            }
        connectivityListener.onConnectivityChanged(anyNetworkAvailable)
    }

    override fun shutdown() = connectivityManager.unregisterNetworkCallback(networkCallback)
}
