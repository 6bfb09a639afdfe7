/*
 * Parcelable.Creator that reads a PendingIntent and a boolean flag from a Parcel and wraps them in
 * PendingActionData.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates PendingActionData from a parcel holding a PendingIntent and a flag.
 */
final class ParcelableIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        PendingIntent intent = (PendingIntent) source.readParcelable(PendingActionParcel.class.getClassLoader());
        // The fields must be read in the order they were written: the PendingIntent first, then an
        // int flag where any nonzero value means true.
        return new PendingActionData(intent, source.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingActionParcel[size];
    }
}
