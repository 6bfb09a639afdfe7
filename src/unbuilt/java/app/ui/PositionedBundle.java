/*
 * Serializes a position pair and an optional Bundle into a Parcel as length-prefixed sections.
 * Each section's length slot is first written as zero, then overwritten once the section's end
 * position is known.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PositionedBundle extends ParcelableBase {
    public int posY;
    final int posX;
    public static final Parcelable.Creator<PositionedBundle> CREATOR = new PositionedBundleCreator();
    private Bundle extras;

    PositionedBundle(int posX, int posY, Bundle bundle) {
        this.posX = posX;
        this.posY = posY;
        extras = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Header with a length placeholder that is patched once the body is written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        int value = posX;
        parcel.writeInt(262145);
        parcel.writeInt(value);
        value = posY;
        parcel.writeInt(262146);
        parcel.writeInt(value);
        Bundle bundle = extras;
        if (bundle != null) {
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            // The bundle gets its own nested placeholder, patched the same way, and is skipped
            // entirely when extras is null.
            int bundleStart = parcel.dataPosition();
            parcel.writeBundle(bundle);
            int bundleEnd = parcel.dataPosition();
            parcel.setDataPosition(bundleStart - 4);
            parcel.writeInt(bundleEnd - bundleStart);
            parcel.setDataPosition(bundleEnd);
        }
        int end = parcel.dataPosition();
        // Without a bundle the body is four ints, so the patched length is 16 bytes.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
