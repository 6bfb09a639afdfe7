/*
 * Builds a ParcelableEntry from a Parcel by reading its int and String fields in a loop up to the
 * end position from XU_. Also allocates typed ParcelableEntry arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.XU_(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.XM_(parcel);
            // The value AudioAttributesCompatParcelizer gives for each header picks the target: 1
            // sets the int, 2 sets the string, and others go to XT_. Absent fields stay 0 and
            // null.
            switch (SafeParcelReader.AudioAttributesCompatParcelizer(header)) {
                case 1:
                    i = SafeParcelReader.XO_(parcel, header);
                    break;
                case 2:
                    str = SafeParcelReader.XA_(parcel, header);
                    break;
                default:
                    SafeParcelReader.XT_(parcel, header);
                    break;
            }
        }
        SafeParcelReader.XE_(parcel, end);
        return new ParcelableEntry(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableEntry[i];
    }
}
