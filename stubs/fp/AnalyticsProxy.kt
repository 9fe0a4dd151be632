// Stand-in for Firebase Crashlytics' analytics hand-off (the SDK is not served by the registry):
// the proxy that queues breadcrumb handlers until Analytics is available, and the connector
// listener that routes Analytics messages to the installed receivers. Called members only.
package fp

import android.os.Bundle
import com.google.firebase.analytics.connector.AnalyticsConnector

/** Deferred proxy: event logger [a], breadcrumb source [b], handlers queued before then [c]. */
class a_2 {
    @JvmField
    var a: hp.c_2? = null

    @JvmField
    var b: hp.d_2? = null

    @JvmField
    val c: ArrayList<ip.a_2> = ArrayList()
}

/** Connector listener: Crashlytics-origin events go to [a], all others become breadcrumbs via [b]. */
class b_2 : AnalyticsConnector.AnalyticsConnectorListener {
    @JvmField
    var a: hp.c_2? = null

    @JvmField
    var b: hp.d_2? = null

    override fun onMessageTriggered(id: Int, extras: Bundle?) {
        val params = extras?.getBundle("params") ?: Bundle()
        val name = extras?.getString("name") ?: return
        if (params.getString("_o") == "clx") {
            a?.a(name, params)
        } else {
            b?.a(name, params)
        }
    }
}
