/*
 * Value object describing video color as three ints (space, range, transfer) plus optional HDR
 * static info bytes, passed between processes as a Parcelable. writeToParcel writes the three
 * ints, a presence flag and then the array if there is one, and the Parcel constructor reads them
 * back in that same order, so the two must change together. equals compares the ints and the array
 * contents, and hashCode caches its result.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ColorInfo implements Parcelable {
    public static final Creator<ColorInfo> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ColorInfo(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ColorInfo[size];
        }
    };
    /**
     * Zero means not yet computed, so a hash that truly comes out as zero is recomputed on every
     * call.
     */
    private int cachedHashCode;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    ColorInfo(Parcel parcel) {
        this.colorSpace = parcel.readInt();
        this.colorRange = parcel.readInt();
        this.colorTransfer = parcel.readInt();
        // The flag decides whether an array follows; a zero flag restores null rather than an
        // empty array.
        this.hdrStaticInfo = parcel.readInt() != 0 ? parcel.createByteArray() : null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj != null && ColorInfo.class == obj.getClass()) {
            ColorInfo colorInfo = (ColorInfo) obj;
            if (this.colorSpace != colorInfo.colorSpace || this.colorRange != colorInfo.colorRange || this.colorTransfer != colorInfo.colorTransfer || !Arrays.equals(this.hdrStaticInfo, colorInfo.hdrStaticInfo)) {
                equal = false;
            }
            return equal;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        int space = this.colorSpace;
        int range = this.colorRange;
        int transfer = this.colorTransfer;
        // Shows only whether HDR info is present, not its bytes.
        boolean hasHdrInfo = this.hdrStaticInfo != null;
        StringBuilder sb = new StringBuilder();
        sb.append("ColorInfo(");
        sb.append(space);
        sb.append(", ");
        sb.append(range);
        sb.append(", ");
        sb.append(transfer);
        sb.append(", ");
        sb.append(hasHdrInfo);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            // Example: with all three ints 0 and a null array, Arrays.hashCode gives 0 and the
            // result is 527 × 31 × 31 × 31 = 15,699,857.
            this.cachedHashCode = ((((((527 + this.colorSpace) * 31) + this.colorRange) * 31) + this.colorTransfer) * 31) + Arrays.hashCode(this.hdrStaticInfo);
        }
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.colorSpace);
        parcel.writeInt(this.colorRange);
        parcel.writeInt(this.colorTransfer);
        parcel.writeInt(this.hdrStaticInfo != null ? 1 : 0);
        byte[] info = this.hdrStaticInfo;
        if (info != null) {
            parcel.writeByteArray(info);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
