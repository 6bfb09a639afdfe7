/*
 * Rebuilds Suggestions from safe-parcel data, where field 1 carries a Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SuggestionsCreator implements Parcelable.Creator<Suggestions> {
    @Override
    public final Suggestions createFromParcel(Parcel parcel) {
        // The returned position marks where this object's fields end, bounding the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field 1 holds the bundle; anything else is skipped
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // A repeated field 1 replaces the earlier bundle; without one, Suggestions gets
                // null.
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Confirms reading stopped exactly at that end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Suggestions(bundle);
    }

    @Override
    public final Suggestions[] newArray(int i) {
        return new Suggestions[i];
    }
}
