/*
 * Stand-in for the Snowplow mobile tracker 2.x API (see com.snowplowanalytics.snowplow.Snowplow):
 * the configuration objects the application builds, as plain holders of the values it sets.
 */
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure

interface Configuration

class NetworkConfiguration(val endpoint: String, val method: HttpMethod) : Configuration

/**
 * Every flag here starts false; the Snowplow tracker itself turns several on by default, such as
 * base64 encoding and the platform and session contexts.
 */
class TrackerConfiguration(val appId: String) : Configuration {
    var logLevel: LogLevel = LogLevel.OFF
    var base64encoding = false
    var platformContext = false
    var screenContext = false
    var screenViewAutotracking = false
    var sessionContext = false
    var diagnosticAutotracking = false
    var geoLocationContext = false
    var exceptionAutotracking = false
    var installAutotracking = false
    var lifecycleAutotracking = false
}

class SessionConfiguration(
    val foregroundTimeout: TimeMeasure,
    val backgroundTimeout: TimeMeasure,
) : Configuration

class SubjectConfiguration : Configuration {
    var useragent: String? = null
}

class GlobalContextsConfiguration(val contextGenerators: MutableMap<String, GlobalContext>) : Configuration
