/*
 * Rebuilds a ProgressChangeListener from a safe-parcel that carries one binder in field 2. Every
 * other id is skipped, and the end check throws if reading does not stop exactly at the object's
 * end.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProgressChangeListenerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 2 is absent, and a repeated field 2 replaces the earlier binder.
        IBinder binder = null;
        while (parcel.dataPosition() < parcelEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            } else {
                binder = SafeParcelReader.readIBinder(parcel, fieldHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
        return new ProgressChangeListener(binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProgressChangeListener[size];
    }
}
