/*
 * Receives binder calls under a fixed interface descriptor and routes each transaction to
 * handleTransaction, which subclasses override.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InAppReviewCallbackStub extends Binder implements IInterface {
  protected InAppReviewCallbackStub() {
    this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // 16777215 is IBinder.LAST_CALL_TRANSACTION; codes above it go to Binder first, and only if
    // Binder declines do they reach handleTransaction, without the interface token check.
    if (code > 16777215) {
      if (super.onTransact(code, data, reply, flags))
        return true;
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }
    return handleTransaction(code, data);
  }

  // Subclasses override this to handle the callback transaction.
  protected boolean handleTransaction(int code, Parcel data) {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
