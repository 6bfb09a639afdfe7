/*
 * Stand-in for the Snowplow mobile tracker 2.x API (see com.snowplowanalytics.snowplow.Snowplow):
 * the tracker the application keeps; it holds what it was created with and sends nothing.
 */
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration

class TrackerController(
    val namespace: String,
    val network: NetworkConfiguration,
    val configurations: List<Configuration>,
)
