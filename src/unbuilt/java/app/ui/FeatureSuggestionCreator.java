/*
 * Rebuilds a FeatureSuggestion from a SafeParcel-formatted Parcel. It reads the object header to
 * find where the data ends, then loops over field headers and sends each value by field id into a
 * local variable. Last, it checks that reading stopped exactly at the end and passes every value
 * to the FeatureSuggestion constructor. A field missing from the parcel keeps its default of null,
 * 0 or false. Unknown ids are skipped, so the parcel may carry fields this reader does not know.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureSuggestionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end value is the absolute parcel position where this object's data stops, and it
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        SuggestionValue value = null;
        String thirdText = null;
        SuggestionEvent firstEvent = null;
        SuggestionEvent secondEvent = null;
        SuggestionEvent thirdEvent = null;
        long timestamp = 0;
        long firstDelay = 0;
        long secondDelay = 0;
        boolean enabled = false;
        // Fields may arrive in any order. If an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only ids 2 to 12 are mapped. Any other id, id 1 included, falls to the default
            // branch.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    value = SafeParcelReader.createParcelable(parcel, header, SuggestionValue.CREATOR);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    firstEvent = SafeParcelReader.createParcelable(parcel, header, SuggestionEvent.CREATOR);
                    break;
                case 9:
                    firstDelay = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondEvent = SafeParcelReader.createParcelable(parcel, header, SuggestionEvent.CREATOR);
                    break;
                case 11:
                    secondDelay = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    thirdEvent = SafeParcelReader.createParcelable(parcel, header, SuggestionEvent.CREATOR);
                    break;
                default:
                    // Skips past the field using the size in its header, so the position lines up
                    // with the next field header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading overran or fell short of the declared end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field id order, 2 through 12.
        return new FeatureSuggestion(firstText, secondText, value, timestamp, enabled, thirdText, firstEvent, firstDelay, secondEvent, secondDelay, thirdEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every element null.
        return new FeatureSuggestion[i];
    }
}
