/*
 * Stand-in for the Snowplow mobile tracker 2.x API (com.snowplowanalytics:snowplow-android-tracker),
 * whose 2.x releases no registry here serves (only 1.7.1, an older API). Only the members the
 * application calls. Nothing is sent anywhere: createTracker gives a controller that keeps the
 * namespace and the configurations it was created with.
 */
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration,
    ): TrackerController = TrackerController(namespace, network, configurations.toList())
}
