// Stand-in for the Snowplow Android tracker v2+ API, which the registry does not serve. The app id
// and which of the tracker's own contexts are added to each event.
package com.snowplowanalytics.snowplow.configuration

class TrackerConfiguration(val appId: String) {
    var base64encoding: Boolean = true
    var applicationContext: Boolean = true
    var platformContext: Boolean = true
    var sessionContext: Boolean = true
}
