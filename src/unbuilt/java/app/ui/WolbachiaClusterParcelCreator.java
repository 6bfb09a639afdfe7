/*
 * Rebuilds a WolbachiaClusterCreator from a safe-parcel. It reads the end from the header, decodes
 * fields 2 to 13 into locals by id (a binder, a LatLng, LatLngBounds, floats and booleans) and
 * skips any other id. It then verifies the end and passes the locals in id order to the
 * constructor.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class WolbachiaClusterParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);

        // zIndex holds the IBinder from field 2 and stays null if that field is absent.
        IBinder zIndex = null;
        LatLng latLng = null;
        // The floats default to 0.0f and the booleans to false when their fields are absent, so a
        // missing field cannot be told apart from a written zero or false.
        float alpha = 0.0f;
        float bearing = 0.0f;
        LatLngBounds latLngBounds = null;
        float tilt = 0.0f;
        float rotation = 0.0f;
        boolean visible = false;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        float clusterRadius = 0.0f;
        boolean clustered = false;

        // The loop runs until the position reaches parcelEnd. Each read advances past exactly one
        // field, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < parcelEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            switch (fieldId) {
                case 2:
                    zIndex = SafeParcelReader.readIBinder(parcel, fieldHeader);
                    break;
                case 3:
                    // The nested LatLng and LatLngBounds values are decoded by their own CREATORs
                    // through createParcelable, each within its field's size.
                    latLng = SafeParcelReader.createParcelable(parcel, fieldHeader, LatLng.CREATOR);
                    break;
                case 4:
                    alpha = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 6:
                    latLngBounds = SafeParcelReader.createParcelable(parcel, fieldHeader, LatLngBounds.CREATOR);
                    break;
                case 7:
                    tilt = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 8:
                    rotation = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 9:
                    visible = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 10:
                    anchorU = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 11:
                    anchorV = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 12:
                    clusterRadius = SafeParcelReader.readFloat(parcel, fieldHeader);
                    break;
                case 13:
                    clustered = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                default:
                    // Unknown ids are passed over using the size in their header, so later fields
                    // still line up.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at parcelEnd.
        SafeParcelReader.ensureAtEnd(parcel, parcelEnd);
        return new WolbachiaClusterCreator(
                zIndex,
                latLng,
                alpha,
                bearing,
                latLngBounds,
                tilt,
                rotation,
                visible,
                anchorU,
                anchorV,
                clusterRadius,
                clustered);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array typed as WolbachiaClusterCreator, the type createFromParcel returns;
        // every entry starts out null.
        return new WolbachiaClusterCreator[i];
    }
}
