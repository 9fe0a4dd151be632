// Stand-in for facebook-core's install-referrer state, as the merged holder app.cast.DispatchTask
// (kind 1) builds it; the served artifact keeps it private. Called members only.
package install

import callbacks.InstallCallback
import referrer.ReferrerClient

class InstallState {
    /** The install referrer once read, else null. */
    var referrer: String? = null
}

/** Hands the referrer to [callback] once [client] is connected, then ends the connection. */
class ReferrerConnectionListener(
    private val client: ReferrerClient,
    private val callback: InstallCallback,
) {
    fun onConnected(referrer: String?) {
        callback.onReferrer(referrer)
        client.endConnection()
    }
}
