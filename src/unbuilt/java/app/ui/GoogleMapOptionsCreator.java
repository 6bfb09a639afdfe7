/*
 * Rebuilds GoogleMapOptions from a safe-parcel. It finds the object's end from the header and
 * loops over the field headers, storing fields 2 to 21 in locals by id and skipping any other id,
 * 13 included. It then checks that reading stopped exactly at the end before passing all the
 * locals to the constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = SafeParcelReader.validateObjectHeader(parcel);
        // The byte flags start at -1, so a flag whose field is absent reaches the constructor as
        // -1 rather than as a value read from the parcel.
        byte zOrderOnTop = -1;
        byte compassEnabled = -1;
        // An absent map type stays 0.
        int mapType = 0;
        CameraPosition cameraPosition = null;
        byte zoomControlsEnabled = -1;
        byte scrollGesturesEnabled = -1;
        byte zoomGesturesEnabled = -1;
        byte tiltGesturesEnabled = -1;
        byte rotateGesturesEnabled = -1;
        byte liteMode = -1;
        byte mapToolbarEnabled = -1;
        byte buildingsEnabled = -1;
        byte trafficEnabled = -1;
        byte extraOption = -1;
        // The boxed numbers and the objects stay null when their fields are absent, which keeps
        // "not set" apart from any value actually written.
        Float minZoomPreference = null;
        Float maxZoomPreference = null;
        LatLngBounds latLngBoundsForCameraTarget = null;
        Integer backgroundColor = null;
        String mapId = null;

        // Fields may come in any order. Each read moves the position forward past one field, and a
        // repeated id overwrites the earlier value.
        while (parcel.dataPosition() < parcelEnd) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            switch (fieldId) {
                case 2:
                    zOrderOnTop = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 3:
                    compassEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 4:
                    mapType = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 5:
                    // createParcelable hands the field's bytes to the nested type's CREATOR, so
                    // the camera position and the bounds are decoded by their own creators.
                    cameraPosition = SafeParcelReader.createParcelable(parcel, fieldHeader, CameraPosition.CREATOR);
                    break;
                case 6:
                    zoomControlsEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 7:
                    scrollGesturesEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 8:
                    zoomGesturesEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 9:
                    tiltGesturesEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 10:
                    rotateGesturesEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 11:
                    liteMode = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 12:
                    mapToolbarEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                // Id 13 has no case, so it falls to the default branch and is skipped.
                case 14:
                    buildingsEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 15:
                    trafficEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 16:
                    minZoomPreference = SafeParcelReader.readFloatObject(parcel, fieldHeader);
                    break;
                case 17:
                    maxZoomPreference = SafeParcelReader.readFloatObject(parcel, fieldHeader);
                    break;
                case 18:
                    latLngBoundsForCameraTarget = SafeParcelReader.createParcelable(parcel, fieldHeader, LatLngBounds.CREATOR);
                    break;
                case 19:
                    extraOption = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 20:
                    backgroundColor = SafeParcelReader.readIntegerObject(parcel, fieldHeader);
                    break;
                case 21:
                    mapId = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    // Skipping uses the size in the field header, so ids this code does not handle
                    // are passed over and later fields still line up.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Throws if the position is not exactly at the object's end, which catches a declared
        // length that disagrees with the fields actually read.
        SafeParcelReader.ensureAtEnd(parcel, parcelEnd);

        // The arguments are positional and follow field id order, so a new field has to be
        // inserted at the matching place in this list.
        return new GoogleMapOptions(
                zOrderOnTop,
                compassEnabled,
                mapType,
                cameraPosition,
                zoomControlsEnabled,
                scrollGesturesEnabled,
                zoomGesturesEnabled,
                tiltGesturesEnabled,
                rotateGesturesEnabled,
                liteMode,
                mapToolbarEnabled,
                buildingsEnabled,
                trafficEnabled,
                minZoomPreference,
                maxZoomPreference,
                latLngBoundsForCameraTarget,
                extraOption,
                backgroundColor,
                mapId
        );
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleMapOptions[i];
    }
}
