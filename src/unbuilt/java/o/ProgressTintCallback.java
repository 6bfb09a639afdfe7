/*
 * Binder-style interface through which a CallbackResult is delivered to a caller.
 */
package o;

import android.os.IInterface;

public interface ProgressTintCallback extends IInterface {
    void onResult(CallbackResult result);
}
