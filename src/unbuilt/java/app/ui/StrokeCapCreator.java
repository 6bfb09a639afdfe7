/*
 * Rebuilds a StrokeCap from a safe-parcel stream by reading tagged fields up to the end recorded
 * in the object header. Field 2 is read as an int type, field 3 as a binder and field 4 as a boxed
 * float, and other ids are skipped.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StrokeCapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults kept when a field is absent: type 0, and null for both the binder and the
        // float.
        int type = 0;
        IBinder binder = null;
        Float floatValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StrokeCap(type, binder, floatValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StrokeCap[size];
    }
}
