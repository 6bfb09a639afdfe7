/*
 * Lists the tracker environments, each carrying a namespace, collector address, tracker version
 * and log level. Field initializers set shared defaults, and the static block then overrides them
 * per constant.
 */
package app.ui;

import com.snowplowanalytics.snowplow.tracker.LogLevel;

public enum TrackerEnvironment {
  DEVELOPMENT,
  STAGING,
  PRODUCTION;

  /**
   * DEVELOPMENT and STAGING later get " Development" and " Staging" appended, while PRODUCTION
   * keeps the bare class name.
   */
  private String namespace = TrackerConfig.class.getSimpleName();

  private String collectorUrl;

  private String WogaaTrackerVersion = "2.1.2";

  private LogLevel logLevel = LogLevel.VERBOSE;

  public final String getNamespace() {
    return this.namespace;
  }

  public final String getCollectorUrl() {
    return this.collectorUrl;
  }

  public final LogLevel getLogLevel() {
    return this.logLevel;
  }

  /**
   * This changes state on a shared enum constant, so every holder of that constant sees the new
   * level.
   */
  public final void setLogLevel(LogLevel logLevel) {
    this.logLevel = logLevel;
  }

  public final String getWogaaTrackerVersion() {
    return this.WogaaTrackerVersion;
  }

  static {
    // The static block runs after all three constants are built, so these assignments replace the
    // initializer defaults. Only PRODUCTION lowers logging to ERROR, and the other two share one
    // collector.
    DEVELOPMENT.namespace = new StringBuilder()
            .append(TrackerConfig.class.getSimpleName())
            .append(" Development")
            .toString();
    DEVELOPMENT.collectorUrl = "snowplow.collector-dev.example";

    STAGING.namespace = new StringBuilder()
            .append(TrackerConfig.class.getSimpleName())
            .append(" Staging")
            .toString();
    STAGING.collectorUrl = "snowplow.collector-dev.example";

    PRODUCTION.namespace = new StringBuilder()
            .append(TrackerConfig.class.getSimpleName())
            .toString();
    PRODUCTION.collectorUrl = "snowplow-mobile.wogaa.sg";
    PRODUCTION.logLevel = LogLevel.ERROR;
  }
}
