// Stand-in for facebook-core's internal app gatekeeper store (FetchedAppGateKeepersManager's
// private fetch state), as the merged holder app.cast.MediaLoadTask (its last kind) updates it;
// the served artifact keeps those members private. Called members only.
package gatekeepers

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object GateKeeperStore {
    /** Gatekeepers per application id. */
    private val gateKeepers = ConcurrentHashMap<String, JSONObject>()

    /** Told when a fetch ended. */
    val callbacks = CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic
    var lastFetchTime: Long = 0L

    @JvmStatic
    val isLoading = AtomicBoolean(false)

    /** The gatekeepers fetched from the server; none are fetched here (no SDK network client). */
    @JvmStatic
    fun fetchGateKeepers(): JSONObject = JSONObject()

    @JvmStatic
    fun parseGateKeepers(applicationId: String, json: JSONObject): JSONObject {
        gateKeepers[applicationId] = json
        return json
    }

    @JvmStatic
    fun notifyCallbacks() {
        callbacks.forEach { it() }
    }
}
