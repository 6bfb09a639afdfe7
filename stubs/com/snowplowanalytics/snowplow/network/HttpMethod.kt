/* Stand-in for the Snowplow mobile tracker 2.x API (see com.snowplowanalytics.snowplow.Snowplow). */
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { GET, POST }
