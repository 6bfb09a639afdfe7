/*
 * Rebuilds a GeneralDataCreator from a parcel by reading field headers until the position reaches
 * end. Defaults from GeneralDataCreator are kept for a station or orders that never appear, and
 * text stays null if absent.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class GeneralDataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.XU_(parcel);
        RainfallStation station = GeneralDataCreator.DEFAULT_STATION;
        List orders = GeneralDataCreator.DEFAULT_ORDERS;
        String text = null;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.XM_(parcel);
            // Field 1 is the station, 2 the order list and 3 the text; any other number goes to
            // XT_ and reading continues with the next header.
            switch(SafeParcelReader.AudioAttributesCompatParcelizer(header)) {
            case 1:
                station = SafeParcelReader.Xz_(parcel, header, RainfallStation.CREATOR);
                break;
            case 2:
                orders = SafeParcelReader.XD_(parcel, header, Order.CREATOR);
                break;
            case 3:
                text = SafeParcelReader.XA_(parcel, header);
                break;
            default:
                SafeParcelReader.XT_(parcel, header);
            }
        }

        SafeParcelReader.XE_(parcel, end);
        return new GeneralDataCreator(station, orders, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GeneralDataCreator[size];
    }
}
