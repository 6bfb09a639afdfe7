/*
 * Rebuilds a LatLng from a safe-parcel. It reads the object header to find where the object ends,
 * then walks each field header up to that point. It keeps fields 2 and 3 as latitude and longitude
 * and skips any other id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
        double latitude = 0.0d;
        double longitude = 0.0d;

        // A missing coordinate stays 0.0, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < parcelEnd) {
            int field = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(field);
            switch (id) {
                case 2:
                    latitude = SafeParcelReader.readDouble(parcel, field);
                    break;
                case 3:
                    longitude = SafeParcelReader.readDouble(parcel, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates the array; every entry starts out null.
        return new LatLng[i];
    }
}
