/*
 * Binder stub that reads transaction code 2 as a nullable Bundle and passes it to onResult; every
 * other code returns false without reading the parcel.
 */
package app.ui;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelBundleStub extends InAppReviewCallbackStub implements ServiceCallback {
    @Override
    protected final boolean handleTransaction(int code, Parcel parcel) {
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = null;
            // A leading int of 0 marks a null Bundle, and any other value means a Bundle follows
            // in the parcel.
            int nullable = parcel.readInt();
            if (nullable == 0) {
                bundle = null;
            } else {
                bundle = (Bundle) creator.createFromParcel(parcel);
            }
            // Bytes left unread after the Bundle reject the whole transaction, so onResult never
            // runs on a parcel with extra data.
            int dataAvail = parcel.dataAvail();
            if (dataAvail > 0) {
                throw new BadParcelableException(new StringBuilder().append("Parcel data not fully consumed, unread size: ").append(dataAvail).toString());
            }
            onResult(bundle);
            return true;
        }
        return false;
    }
}
