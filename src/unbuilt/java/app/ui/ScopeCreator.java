/*
 * Parcelable creator that rebuilds a Scope from a field-tagged parcel, reading field 1 as the
 * version and field 2 as the scope string.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link com.google.android.gms.common.api.Scope}.
 */
public final class ScopeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value from XU_ bounds the loop. Fields missing from the parcel keep version 0 and a
        // null scopeUri.
        int size = SafeParcelReader.XU_(parcel);
        int version = 0;
        String scopeUri = null;
        while (parcel.dataPosition() < size) {
            int field = SafeParcelReader.XM_(parcel);
            switch (SafeParcelReader.getFieldId(field)) {
                case 1:
                    version = SafeParcelReader.XO_(parcel, field);
                    break;
                case 2:
                    scopeUri = SafeParcelReader.createString(parcel, field);
                    break;
                default:
                    // Field ids other than 1 and 2 go to XT_.
                    SafeParcelReader.XT_(parcel, field);
                    break;
            }
        }
        SafeParcelReader.XE_(parcel, size);
        return new com.google.android.gms.common.api.Scope(version, scopeUri);
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements start null, as in any new object array.
        return new com.google.android.gms.common.api.Scope[size];
    }
}
