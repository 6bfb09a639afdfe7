/*
 * Session timeout, sampling rate and enabled flag, plus a Kotlin suspending fetch.
 */
package app.ui;

import app.ui.XP;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionSettingsSource {
   XP timeout();

   Double samplingRate();

   Boolean enabled();

   Object fetch(Continuation<? super Unit> continuation);
}
