/*
 * Binder-style IInterface declaring a single no-argument, no-result callback, onCameraMoved.
 */
package app.ui;

import android.os.IInterface;

public interface CameraMoveListener extends IInterface {
  void onCameraMoved();
}
