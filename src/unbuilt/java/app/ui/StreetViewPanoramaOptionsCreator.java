/*
 * Rebuilds StreetViewPanoramaOptions from a safe-parcel. The header gives the end position j, and
 * fields 2 to 11 are read by id into locals while unknown ids are skipped. The end is checked
 * before the locals are passed in order to the constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int j = SafeParcelReader.validateObjectHeader(parcel);
        // The objects, the string and the boxed radius stay null when their fields are absent.
        StreetViewPanoramaCamera camera = null;
        String panoId = null;
        LatLng position = null;
        Integer radius = null;
        // These five bytes default to 0, unlike the -1 defaults in GoogleMapOptionsCreator, so an
        // absent field arrives the same as a written 0.
        byte navParam1 = 0;
        byte navParam2 = 0;
        byte navParam3 = 0;
        byte navParam4 = 0;
        byte navParam5 = 0;
        PanoramaIcon icon = null;

        while (parcel.dataPosition() < j) {
            // i is the packed field header, holding both the id and the size of the field, and
            // each read call uses it to consume exactly that field.
            int i = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(i);

            switch (fieldId) {
                case 2:
                    camera = SafeParcelReader.createParcelable(parcel, i, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    panoId = SafeParcelReader.createString(parcel, i);
                    break;
                case 4:
                    position = SafeParcelReader.createParcelable(parcel, i, LatLng.CREATOR);
                    break;
                case 5:
                    radius = SafeParcelReader.readIntegerObject(parcel, i);
                    break;
                case 6:
                    navParam1 = SafeParcelReader.readByte(parcel, i);
                    break;
                case 7:
                    navParam2 = SafeParcelReader.readByte(parcel, i);
                    break;
                case 8:
                    navParam3 = SafeParcelReader.readByte(parcel, i);
                    break;
                case 9:
                    navParam4 = SafeParcelReader.readByte(parcel, i);
                    break;
                case 10:
                    navParam5 = SafeParcelReader.readByte(parcel, i);
                    break;
                case 11:
                    icon = SafeParcelReader.createParcelable(parcel, i, PanoramaIcon.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }

        // Throws if the position is not exactly j, so a field that ran past or fell short of the
        // declared length is reported instead of returning partial options.
        SafeParcelReader.ensureAtEnd(parcel, j);

        return new StreetViewPanoramaOptions(
                camera,
                panoId,
                position,
                radius,
                navParam1,
                navParam2,
                navParam3,
                navParam4,
                navParam5,
                icon);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOptions[size];
    }
}
