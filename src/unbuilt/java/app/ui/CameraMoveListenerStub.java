package app.ui;

import android.os.Parcel;

public abstract class CameraMoveListenerStub extends BinderStub implements CameraMoveListener {
  public CameraMoveListenerStub() {
    // The descriptor string names the binder interface this stub answers.
    super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
  }

  /**
   * Handles transaction code 1 by notifying the listener; other codes are not handled.
   */
  @Override
  public final boolean dispatchTransaction(int what, Parcel in, Parcel out, int flags) {
    if (what == 1) {
      onCameraMoved();
      // Marks the reply as successful; returning true reports the code as handled.
      out.writeNoException();
      return true;
    }
    return false;
  }
}
