/*
 * A mutable holder for tracker setup: a static instance slot, context, namespace, settings, a
 * Snowplow controller and an environment.
 */
package app.ui;

import android.content.Context;
import com.snowplowanalytics.snowplow.controller.TrackerController;

public final class TrackerConfig {

  public static TrackerConfig instance;

  public Context context;

  public String namespace = "";

  public TrackerSettings settings = new TrackerSettings();

  public TrackerController tracker;

  public TrackerEnvironment environment;
}
