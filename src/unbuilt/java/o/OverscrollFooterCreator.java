/*
 * Reads an IntParcelablePair from a parcel in SafeParcel format, reading fields by id until it
 * reaches the end offset given by the object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OverscrollFooterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcel source = parcel;
        int end = SafeParcelReader.validateObjectHeader(source);
        int i = 0;
        NestedParcelable nested = null;
        // Field 1 holds the int and field 2 the nested parcelable, and other ids are skipped.
        // Fields can therefore arrive in any order, a missing field keeps 0 or null, and if an id
        // repeats the later value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(source, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(source, header);
            } else {
                nested = SafeParcelReader.createParcelable(source, header, NestedParcelable.CREATOR);
            }
        }
        // Checks that reading finished exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(source, end);
        return new IntParcelablePair(i, nested);
    }

    @Override
    public final Object[] newArray(int i) {
        // Makes a typed array of the requested length for the Parcelable framework.
        return new IntParcelablePair[i];
    }
}
