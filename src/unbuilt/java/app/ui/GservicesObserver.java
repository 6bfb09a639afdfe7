/*
 * Forwards every change notification to FlagValue.invalidateAll, so each flag reloads on its next
 * get.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Observer for the Gservices Database.
 */
final class GservicesObserver extends ContentObserver {
  GservicesObserver(GservicesSource gservicesSource, Handler handler) {
    super(handler);
  }

  @Override
  public final void onChange(boolean selfChange) {
    FlagValue.invalidateAll();
  }
}
