/*
 * Rebuilds a maps CameraPosition from a safe-parcel encoded Parcel. The object header gives the
 * end offset, then each field header is read and dispatched by its id until that offset is
 * reached. The collected target, zoom, tilt and bearing go to the CameraPosition constructor, and
 * newArray supplies typed arrays for the Parcelable framework.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.maps.model.LatLng latLng = null;
        // A field absent from the parcel keeps these defaults: a null target and 0.0f angles and
        // zoom.
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.maps.model.LatLng.CREATOR);
                    break;
                case 3:
                    zoom = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Ids other than 2 to 5 are skipped by the size in their header, so the loop
                    // stays aligned on the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position landed exactly on the end offset and fails otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new com.google.android.gms.maps.model.CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.maps.model.CameraPosition[size];
    }
}
