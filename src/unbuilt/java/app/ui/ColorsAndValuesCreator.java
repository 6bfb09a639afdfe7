/*
 * Rebuilds a ColorsAndValues object from a safe-parcel encoded Parcel by reading tagged fields up
 * to the object's end offset and passing them to its constructor. Fields may arrive in any order,
 * and each one overwrites its local default, so absent fields keep 0, 0.0f, false or null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ColorsAndValuesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the absolute data position where this object's fields stop; both the loop and
        // ensureAtEnd are bounded by it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float floatValue = 0.0f;
        int firstInt = 0;
        int secondInt = 0;
        boolean flag = false;
        ProgressChangeListener progressChangeListener = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated field id overwrites the earlier value, so the last one read wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    floatValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    progressChangeListener = (ProgressChangeListener) SafeParcelReader.createParcelable(parcel, header, ProgressChangeListener.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length instead of failing, so
                    // parcels carrying extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset, so a field that overran the
        // object is reported instead of silently accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ColorsAndValues(floatValue, firstInt, secondInt, flag, progressChangeListener);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ColorsAndValues[size];
    }
}
