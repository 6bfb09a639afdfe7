/*
 * Binder callback receiving a Play services Status plus a Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;

public interface FieldOption extends IInterface {
    void onResult(com.google.android.gms.common.api.Status status, Bundle bundle);
}
