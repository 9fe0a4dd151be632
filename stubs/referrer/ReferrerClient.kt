// Stand-in for the Play install-referrer client as the merged holder app.cast.DispatchTask
// (kind 1) connects it; the install-referrer library is not in this build. Called members only.
package referrer

import android.content.Context
import install.ReferrerConnectionListener

class ReferrerClient(val context: Context) {
    var isConnected: Boolean = false
        private set

    /** Connects and reports the referrer; without the Play referrer service none is known. */
    fun connect(listener: ReferrerConnectionListener) {
        isConnected = true
        listener.onConnected(null)
    }

    fun endConnection() {
        isConnected = false
    }
}
