/*
 * Reads a StringListAndValue from a parcel in SafeParcel format, reading fields by id until it
 * reaches the end offset given by the object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class OverscrollHeaderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> arrayList = null;
        String str = null;
        // Field 1 holds the string list and field 2 the string, and other ids are skipped. Fields
        // can therefore arrive in any order, a missing one stays null, and if an id repeats the
        // later value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                arrayList = SafeParcelReader.createStringList(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading finished exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringListAndValue(arrayList, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Makes a typed array of the requested length for the Parcelable framework.
        return new StringListAndValue[i];
    }
}
