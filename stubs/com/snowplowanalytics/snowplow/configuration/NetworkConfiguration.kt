// Stand-in for the Snowplow Android tracker v2+ API, which the registry does not serve. Where
// events are sent.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod

class NetworkConfiguration(val endpoint: String, val method: HttpMethod = HttpMethod.POST)
