/*
 * Stand-in for the Snowplow mobile tracker 2.x API (see com.snowplowanalytics.snowplow.Snowplow):
 * the entities attached to every event of a tracker.
 */
package com.snowplowanalytics.snowplow.globalcontexts

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class GlobalContext(val staticContexts: List<SelfDescribingJson>)
