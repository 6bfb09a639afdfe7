/*
 * Relays any result delivered to this receiver to the owner's result callback, dropping the result
 * code and data and passing null instead.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

final class ResultCallbackReceiver extends ResultReceiver {
    private ResultOwner owner;

    ResultCallbackReceiver(Handler handler, ResultOwner owner) {
        super(handler);
        this.owner = owner;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        this.owner.resultCallback.onResult(null);
    }
}
