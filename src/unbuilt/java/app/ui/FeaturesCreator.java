/*
 * Rebuilds a Features object from a Parcel by reading tagged fields until the end position from
 * XU_. Id 1 fills a string, id 2 an int, and id 3 a long. Any other id goes to XT_. The values
 * then go to the Features constructor in that order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeaturesCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new Features[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.XU_(in);
        // Defaults hold when a field is absent: a parcel carrying only id 1 yields Features(str,
        // 0, -1).
        long j = -1;
        int i = 0;
        String str = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.XM_(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    i = SafeParcelReader.XO_(in, header);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(in, header);
                    break;
                default:
                    SafeParcelReader.XT_(in, header);
                    break;
            }
        }
        SafeParcelReader.XE_(in, end);
        return new Features(str, i, j);
    }
}
