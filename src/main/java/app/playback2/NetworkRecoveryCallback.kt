package app.playback2

import android.net.ConnectivityManager
import android.net.Network

class NetworkRecoveryCallback(private val monitor: PlayerNetworkMonitor) :
    ConnectivityManager.NetworkCallback() {

    /**
     * Posted to the monitor's handler, so onNetworkAvailable runs on that handler's thread rather
     * than the thread that delivers connectivity callbacks.
     */
    override fun onAvailable(network: Network) {
        monitor.handler.post { monitor.onNetworkAvailable() }
    }

    override fun onLost(network: Network) {
        // Nothing to do when the network is lost.
    }
}
