package app.ui;

import android.content.Context;

/**
 * Mutable holder; every field is public, and only namespace and settings start non-null.
 */
public final class TrackerConfig {

  public static TrackerConfig instance;

  public Context context;

  public String namespace = "";

  public TrackerSettings settings = new TrackerSettings();

  public Tracker tracker;

  public TrackerEnvironment environment;
}
