/*
 * Rebuilds an IntentParcel from a SafeParcel-encoded Parcel. Fields 1 and 2 are ints and field 3
 * is an Intent; any other id is skipped.
 */
package app.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int primaryCode = 0;
        Intent intent = null;
        int secondaryCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Ids are tested in the nested order 1, 2, 3, and a field that is absent from the
            // parcel keeps its default of 0 or null.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                } else {
                    secondaryCode = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                primaryCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes both codes before the intent, so its argument order differs from
        // the field ids.
        return new IntentParcel(primaryCode, secondaryCode, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentParcel[size];
    }
}
