/* Stand-in for the Snowplow mobile tracker 2.x API (see com.snowplowanalytics.snowplow.Snowplow). */
package com.snowplowanalytics.snowplow.payload

class SelfDescribingJson(val schema: String, val data: Any?)
