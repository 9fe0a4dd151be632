/*
 * Returns NetworkStateAvailable when any known network reports the internet capability, and
 * NetworkStateLost otherwise, including when there are no networks or every network's capabilities
 * are null.
 */
package be.zaltator.vrtnu.app.ui.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun resolveNetworkState(manager: ConnectivityManager): NetworkState {
    return if (manager.allNetworks.any {
            manager.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    ) NetworkState.NetworkStateAvailable else NetworkState.NetworkStateLost
}
