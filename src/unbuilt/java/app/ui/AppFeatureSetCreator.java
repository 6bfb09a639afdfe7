/*
 * Parcelable creator that rebuilds an AppFeatureSet from a SafeParcel-encoded parcel. It reads
 * field headers until the object's end offset. Field 1 is read as an int and field 2 as a typed
 * list of AppFeature. Any other field id is skipped, so unknown fields do not break reading.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AppFeatureSetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, and that position bounds the loop
        // below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent keeps its default: null for the list, 0 for the int.
        ArrayList arrayList = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                value = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, header, AppFeature.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppFeatureSet(value, arrayList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppFeatureSet[size];
    }
}
