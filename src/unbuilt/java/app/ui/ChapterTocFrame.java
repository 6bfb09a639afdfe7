/*
 * Represents a chapter table-of-contents metadata frame tagged "CTOC": an element id, root and
 * ordered flags, child element ids and nested sub-frames. It can travel through a Parcel.
 * writeToParcel writes the fields in a fixed order, and the parcel constructor, reached through
 * CREATOR, reads them back in that same order. Equality compares all five fields, including array
 * contents, while the hash uses only the two flags and the id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

public final class ChapterTocFrame extends MetadataFrame {
    /**
     * Rebuilds frames through the parcel constructor, and newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<app.ui.ChapterTocFrame> CREATOR = new Parcelable.Creator<app.ui.ChapterTocFrame>() {
        @Override
        public final app.ui.ChapterTocFrame createFromParcel(Parcel parcel) {
            return new app.ui.ChapterTocFrame(parcel);
        }

        @Override
        public final app.ui.ChapterTocFrame[] newArray(int size) {
            return new app.ui.ChapterTocFrame[size];
        }
    };
    private String[] children;
    private String elementId;
    private boolean isOrdered;
    private boolean isRoot;
    private final MetadataFrame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered, String[] children, MetadataFrame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
    }

    ChapterTocFrame(Parcel parcel) {
        super("CTOC");
        this.elementId = parcel.readString();
        boolean root = false;
        // Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel emits.
        if(parcel.readByte() != 0) {
            root = true;
        }

        this.isRoot = root;
        this.isOrdered = parcel.readByte() != 0;
        this.children = parcel.createStringArray();
        // The sub-frame count precedes the frames, so exactly that many frames are read back in
        // turn with MetadataFrame's class loader.
        int count = parcel.readInt();
        this.subFrames = new MetadataFrame[count];

        for(int i = 0; i < count; ++i) {
            this.subFrames[i] = (MetadataFrame)parcel.readParcelable(MetadataFrame.class.getClassLoader());
        }

    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return true;
        } else {
            boolean equal;
            if(other == null) {
                equal = false;
            } else {
                // Requires the exact runtime class, so any other MetadataFrame type is unequal
                // even when its fields match.
                Class otherClass = other.getClass();
                if(ChapterTocFrame.class != otherClass) {
                    equal = false;
                } else {
                    app.ui.ChapterTocFrame frame = (app.ui.ChapterTocFrame)other;
                    // Arrays.equals compares element by element, so distinct arrays holding equal
                    // ids or equal frames still match.
                    if(this.isRoot == frame.isRoot && this.isOrdered == frame.isOrdered && (this.elementId == null ? frame.elementId == null : this.elementId.equals(frame.elementId)) && Arrays.equals(this.children, frame.children) && Arrays.equals(this.subFrames, frame.subFrames)) {
                        return result;
                    }

                    equal = false;
                    return equal;
                }
            }

            return equal;
        }
    }

    @Override
    public final int hashCode() {

        boolean isRooted = this.isRoot;
        byte ordered = 1;
        int root;
        if(isRooted == true) {
            root = 1;
        } else {
            root = 0;
        }

        if(this.isOrdered != true) {
            ordered = 0;
        }

        int idHash = 0;
        if(this.elementId != null) {
            idHash = this.elementId.hashCode();
        }

        // Example: root true, ordered false and a null id give (1 + 527) * 31 = 16368, then 31 *
        // 16368 + 0 = 507408. Children and sub-frames are left out, which stays consistent with
        // equals because equal frames share these three fields.
        int partial = (root + 527) * 31;
        return 31 * (partial + ordered) + idHash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order here must mirror the parcel constructor exactly: id, root byte, ordered byte,
        // children, count, then each sub-frame.
        parcel.writeString(this.elementId);
        byte orderedByte = 1;
        byte rootByte;
        if(this.isRoot) {
            rootByte = orderedByte;
        } else {
            rootByte = 0;
        }

        parcel.writeByte(rootByte);
        if(!this.isOrdered) {
            orderedByte = 0;
        }

        parcel.writeByte((byte) orderedByte);
        parcel.writeStringArray(this.children);
        parcel.writeInt(this.subFrames.length);
        MetadataFrame[] frames = this.subFrames;
        int subFrameCount = frames.length;

        for(int i = 0; i < subFrameCount; ++i) {
            MetadataFrame frame = frames[i];
            // Each nested frame is written with flags 0, whatever flags this call received.
            parcel.writeParcelable(frame, 0);
        }

    }
}
