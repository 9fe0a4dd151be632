package app.reports

import app.instrument.b_2
import app.instrument.g_2
import com.facebook.GraphRequest
import fk.a_2
import jj.p_2
import org.json.JSONException

/**
 * Handles the response to a report upload; on success, passes each report's [a] to [g_2.f].
 */
class ReportCallback(@JvmField val kind: Int, @JvmField val reports: List<*>) : GraphRequest.b_2 {
    /**
     * Acts on the reports only when the response has no error and reports success.
     */
    override fun b(p: p_2) {
        try {
            // Any error in p.c discards the body, so a failed request never counts as a success.
            val response = if (p.c == null) p.d else null
            // A null response or a false success flag skips the reports. A missing key makes
            // getBoolean throw JSONException.
            if (response?.getBoolean("success") == true) {
                // Kind must match the element type of reports, or the first element access throws
                // ClassCastException.
                when (kind) {
                    0 -> (reports as List<b_2>).forEach {
                        g_2.f(it.a)
                    }
                    else -> (reports as List<a_2>).forEach {
                        g_2.f(it.a)
                    }
                }
            }
        } catch (e: JSONException) {
            // A malformed response leaves the reports untouched.
        }
    }
}
