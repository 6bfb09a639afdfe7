/*
 * Rebuilds LocationRequestSetExtras from a SafeParcelable-encoded parcel, reading string fields 1,
 * 2 and 5 and skipping any other field id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestSetExtrasCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Strings missing from the parcel stay empty rather than null.
        String text5 = "";
        String text1 = "";
        String text2 = "";
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int type = SafeParcelReader.getFieldId(header);
            if (type == 1) {
                text1 = SafeParcelReader.createString(parcel, header);
            } else if (type == 2) {
                text2 = SafeParcelReader.createString(parcel, header);
            } else if (type != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                text5 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor receives field 5 first, then fields 1 and 2.
        return new LocationRequestSetExtras(text5, text1, text2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestSetExtras[i];
    }
}
