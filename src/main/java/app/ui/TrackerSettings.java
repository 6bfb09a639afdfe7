/*
 * Per-tracker options that default to STAGING, verbose logging, no opt-out and sending events.
 */
package app.ui;

import com.snowplowanalytics.snowplow.tracker.LogLevel;

public final class TrackerSettings {

  private TrackerEnvironment environment =
      TrackerEnvironment.STAGING;

  private LogLevel logLevel = LogLevel.VERBOSE;

  public boolean optOut = false;

  public boolean sendEvents = true;
}
