/*
 * Reports the instrument's name to InstrumentReporter when a response's c is null and its d JSON
 * object has a true "success" flag.
 */
package app.instrument

import com.facebook.GraphRequest
import jj.p_2
import org.json.JSONException

class InstrumentCallback(val instrumentData: InstrumentData) : GraphRequest.b_2 {

    override fun b(response: p_2) {
        try {
            if (response.c == null) {
                val jsonObject = response.d
                // getBoolean throws JSONException when "success" is missing or not boolean, so the
                // catch below ends the callback quietly.
                if (jsonObject != null && jsonObject.getBoolean("success")) {
                    InstrumentReporter.report(instrumentData.name)
                }
            }
        } catch (e: JSONException) {
            // A response without a readable "success" flag is ignored.
        }
    }

}
