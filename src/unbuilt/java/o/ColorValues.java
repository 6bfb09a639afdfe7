/*
 * Parcelable value holding a scale, two ints, an enabled flag and a listener. It is written in a
 * SafeParcel-style layout: each field is preceded by a header int, and the total length of the
 * object is patched in after all fields are written. The Builder copies every field of an existing
 * instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

public final class ColorValues extends ParcelableBase {
    public static final Parcelable.Creator<ColorValues> CREATOR = new ColorValuesCreator();
    final float scale;
    final int firstValue;
    final int secondValue;
    final boolean enabled;
    final ProgressListener listener;

    ColorValues(float scale, int firstValue, int secondValue, boolean enabled, ProgressListener listener) {
        this.scale = scale;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header; its length is filled in once all fields are written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start points just past the zero placeholder, so the write at start - 4 later replaces
        // that zero.
        int start = parcel.dataPosition();
        float scale = this.scale;
        // 262146 is (4 << 16) | 2, meaning field id 2 with a 4-byte value. The next headers use
        // ids 3, 4 and 5 in the same way.
        parcel.writeInt(262146);
        parcel.writeFloat(scale);
        int firstValue = this.firstValue;
        parcel.writeInt(262147);
        parcel.writeInt(firstValue);
        int secondValue = this.secondValue;
        parcel.writeInt(262148);
        parcel.writeInt(secondValue);
        // The boolean is stored as the int 1 or 0.
        int enabled = this.enabled ? 1 : 0;
        parcel.writeInt(262149);
        parcel.writeInt(enabled);
        ParcelWriter.writeParcelable(parcel, 6, this.listener, flags, false);
        // The code seeks back to the placeholder and writes the byte count of all fields. It then
        // restores the position so that later writes append after this object.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static final class Builder {
        float scale;
        int firstValue;
        int secondValue;
        boolean enabled;
        ProgressListener listener;

        public Builder(ColorValues values) {
            this.scale = values.scale;
            Pair<Integer, Integer> pair = new Pair<>(values.firstValue, values.secondValue);
            this.firstValue = (Integer)pair.first;
            this.secondValue = (Integer)pair.second;
            this.enabled = values.enabled;
            this.listener = values.listener;
        }

        private Builder() {
        }
    }
}
