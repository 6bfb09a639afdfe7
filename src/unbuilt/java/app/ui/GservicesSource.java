/*
 * Lazily created singleton that reads one Gservices key per lookup through GservicesProvider.
 * Without the read permission it is built with no context, so every lookup returns null. With the
 * permission, an observer on the Gservices Uri and its descendants invalidates all flags on
 * change. resetInstance unregisters that observer and clears the singleton so the next getInstance
 * rebuilds it.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.util.Log;

/**
 * Provides an API for interacting with Android Gservices
 */
final class GservicesSource implements FlagLoader {
  private static GservicesSource instance;
  private final Context context;
  private final ContentObserver observer;

  /**
   * The first caller's context is kept; later contexts are ignored until resetInstance.
   */
  static GservicesSource getInstance(Context context) {
    synchronized (GservicesSource.class) {
      if (instance == null) {
        if (Permissions.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES")
            != PackageManager.PERMISSION_GRANTED) {
          instance = new GservicesSource(); // Does not register the observer.
        } else {
          instance = new GservicesSource(context);
        }
      }
      return instance;
    }
  }

  @Override
  public final Object getFlag(final String key) {
    return readValue(key);
  }

  private final String readValue(final String key) {
    // Returns null while direct boot blocks reads, so callers fall back to other sources.
    if (context == null || DirectBootUtils.shouldBlock(context)) {
      return null;
    }
    try {
      return CallWrapper.call(
          () ->
              GservicesProvider.query(
                  context.getContentResolver(),
                  key,
                  null));
    } catch (IllegalStateException | java.lang.SecurityException | NullPointerException e) {
      // Provider failures are logged and treated as a missing value.
      Log.e("GservicesLoader", "Unable to read GServices for: " + key, e);
      return null;
    }
  }

  private GservicesSource() {
    this.context = null;
    this.observer = null;
  }

  private GservicesSource(Context context) {
    this.context = context;
    this.observer = new GservicesObserver(this, null);
    context.getContentResolver()
        .registerContentObserver(GservicesContract.CONTENT_URI, true, observer);
  }

  static void resetInstance() {
    synchronized (GservicesSource.class) {
      if (instance != null && instance.context != null && instance.observer != null) {
        instance.context.getContentResolver().unregisterContentObserver(instance.observer);
      }
      instance = null;
    }
  }
}
