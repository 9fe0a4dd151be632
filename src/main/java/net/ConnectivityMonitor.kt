/*
 * A contract for checking internet connectivity, stopping the monitor, and listening for changes.
 */
package net

interface ConnectivityMonitor {

    fun isConnected(): Boolean

    fun shutdown()

    interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }

}
