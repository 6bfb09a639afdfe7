package app.ui;

import app.ui.En;
import app.ui.Fx;
import app.ui.XP;

/**
 * Double and Boolean are boxed, so implementations may return null.
 */
public interface SessionSettingsSource {
   XP timeout();

   Double samplingRate();

   Boolean enabled();

   Object fetch(Fx<? super En> continuation);
}
