/*
 * Rebuilds a LocationRequestSet from a SafeParcelable-encoded parcel by reading field headers up
 * to the object's end and mapping field ids to constructor arguments.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class LocationRequestSetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns where this object ends. The loop reads only up to that
        // point, and ensureAtEnd checks that reading stopped exactly there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: a null request list, false flags and
        // null extras.
        ArrayList requests = null;
        boolean flag2 = false;
        boolean flag3 = false;
        LocationRequestSetExtras extras = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int type = SafeParcelReader.getFieldId(header);
            if (type == 1) {
                requests = SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.location.LocationRequest.CREATOR);
            } else if (type == 2) {
                flag2 = SafeParcelReader.readBoolean(parcel, header);
            } else if (type == 3) {
                flag3 = SafeParcelReader.readBoolean(parcel, header);
            } else if (type != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                extras = SafeParcelReader.createParcelable(parcel, header, LocationRequestSetExtras.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestSet(requests, flag2, flag3, extras);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestSet[i];
    }
}
