// Stand-in for the private click-prediction step of facebook-core's suggested events
// (ViewOnClickListener.processPredictedResult and its set of views with a listener attached),
// which the served artifact keeps private. Called members only.
package clicks

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.util.Collections

object EventTracker {
    /** Ids of the views that already carry a click listener. */
    @JvmStatic
    val attachedViews: MutableSet<Int> = Collections.synchronizedSet(HashSet())

    /** The event name for a click that predicts no suggested event. */
    const val OTHER_EVENT = "other"

    /**
     * Logs the predicted event for a click on a button with [buttonText]; a click that predicts
     * [OTHER_EVENT] logs nothing. [dense] holds the features the prediction was made from.
     */
    @JvmStatic
    fun processEvent(queriedEvent: String, buttonText: String, dense: FloatArray) {
        if (queriedEvent == OTHER_EVENT || !FacebookSdk.isInitialized()) return
        val parameters = Bundle()
        parameters.putString("_button_text", buttonText)
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(queriedEvent, parameters)
    }
}
