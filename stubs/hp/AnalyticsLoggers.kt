// Stand-in for Firebase Crashlytics' analytics event loggers and breadcrumb receiver (the SDK is
// not served by the registry): events are logged through the Analytics connector with the
// Crashlytics origin, and analytics events become breadcrumbs. Called members only.
package hp

import android.os.Bundle
import com.google.firebase.analytics.connector.AnalyticsConnector
import java.util.concurrent.TimeUnit

/** Logs events through the Analytics connector under the Crashlytics ("clx") origin. */
class e_2(private val connector: AnalyticsConnector) {
    fun a(name: String, params: Bundle?) {
        connector.logEvent("clx", name, params ?: Bundle())
    }
}

/** Event logger installed once Analytics is available; forwards to [logger]. */
class c_2(private val logger: e_2, private val unit: TimeUnit) {
    fun a(name: String, params: Bundle?) {
        logger.a(name, params)
    }
}

/** Turns analytics events into breadcrumbs for the registered handler. */
class d_2 {
    @Volatile
    private var handler: ip.a_2? = null

    /** Registers the breadcrumb handler. */
    fun b(handler: ip.a_2) {
        this.handler = handler
    }

    /** Hands one analytics event on as a breadcrumb. */
    fun a(name: String, params: Bundle?) {
        handler?.a("\$A\$:" + name + (params?.keySet()?.joinToString(",", "{", "}") { it + "=" + params.get(it) } ?: ""))
    }
}
