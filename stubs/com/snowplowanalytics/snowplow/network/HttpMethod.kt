// Stand-in for the Snowplow Android tracker v2+ API, which the registry does not serve.
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { GET, POST }
