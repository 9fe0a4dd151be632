/*
 * Feeds network state into a producer channel. It registers a callback for networks with internet
 * capability, sends the state once right away, then suspends until the channel closes or is
 * cancelled.
 */
package app.main2

import actionbuttons.NetworkCallbacks
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import be.zaltator.vrtnu.app.ui.main.NetworkStateCallback
import be.zaltator.vrtnu.app.ui.main.resolveNetworkState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ConnectivityFlowCollector(private val context: Context) {
    suspend fun collect(scope: ProducerScope<Any>) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callback forwards later updates into the same scope through ConnectivitySender.
        val callback = NetworkStateCallback(ConnectivitySender(scope, 0))
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        cm.registerNetworkCallback(request, callback)
        // Emit the current state before waiting for callback updates
        scope.trySend(resolveNetworkState(cm))
        // awaitClose keeps collect suspended until the channel ends, then runs the
        // NetworkCallbacks block, which is given cm and callback.
        scope.awaitClose(NetworkCallbacks(2, cm, callback))
    }
}
