/*
 * Parcelable snapshot of a rating, four flags, two times, a list of id/start/end items, an active
 * flag, a stamp and three ints. writeToParcel and the private parcel constructor must handle the
 * same fields in the same order, because a parcel carries no field names. CREATOR rebuilds
 * instances through the package constructor that takes a byte, and that constructor delegates to
 * the private reader.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParcelState extends BaseParcelable {
    /**
     * createFromParcel passes a byte that is ignored; it only picks the overload that forwards to
     * the private reader.
     */
    public static final Parcelable.Creator<ParcelState> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelState(parcel, (byte) 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ParcelState[size];
        }
    };
    private boolean activeFlag;
    private boolean flagFour;
    private boolean flagOne;
    private boolean flagThree;
    private boolean flagTwo;
    private long timeOne;
    private long timeTwo;
    private List<Item> items;
    private int level;
    private int mode;
    private int priority;
    private long rating;
    private long stamp;

    public static final class Item {
        public final long end;
        public final int id;
        public final long start;

        Item(int id, long start, long end) {
            this.id = id;
            this.start = start;
            this.end = end;
        }
    }

    ParcelState(long rating, boolean flagOne, boolean flagTwo, boolean flagThree,
                boolean flagFour, long timeOne, long timeTwo, List<Item> items,
                boolean activeFlag, long stamp, int priority, int level, int mode) {
        this.rating = rating;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.timeOne = timeOne;
        this.timeTwo = timeTwo;
        // unmodifiableList returns a read-only view, so later changes the caller makes to the list
        // it passed still show through.
        this.items = Collections.unmodifiableList(items);
        this.activeFlag = activeFlag;
        this.stamp = stamp;
        this.priority = priority;
        this.level = level;
        this.mode = mode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(rating);
        // Each boolean takes one byte, 1 or 0; the reader treats only the byte 1 as true.
        parcel.writeByte(flagOne ? (byte) 1 : (byte) 0);
        parcel.writeByte(flagTwo ? (byte) 1 : (byte) 0);
        parcel.writeByte(flagThree ? (byte) 1 : (byte) 0);
        parcel.writeByte(flagFour ? (byte) 1 : (byte) 0);
        parcel.writeLong(timeOne);
        parcel.writeLong(timeTwo);
        // The item count is written first so the reader knows how many id/start/end triples
        // follow; an empty list writes just 0.
        int size = items.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Item item = items.get(index);
            parcel.writeInt(item.id);
            parcel.writeLong(item.start);
            parcel.writeLong(item.end);
        }
        parcel.writeByte(activeFlag ? (byte) 1 : (byte) 0);
        parcel.writeLong(stamp);
        parcel.writeInt(priority);
        parcel.writeInt(level);
        parcel.writeInt(mode);
    }

    ParcelState(Parcel parcel, byte unused) {
        this(parcel);
    }

    /**
     * Must stay in step with writeToParcel, because one field read out of order shifts every value
     * after it.
     */
    private ParcelState(Parcel parcel) {
        this.rating = parcel.readLong();
        this.flagOne = parcel.readByte() == (byte) 1;
        this.flagTwo = parcel.readByte() == (byte) 1;
        this.flagThree = parcel.readByte() == (byte) 1;
        this.flagFour = parcel.readByte() == (byte) 1;
        this.timeOne = parcel.readLong();
        this.timeTwo = parcel.readLong();
        int count = parcel.readInt();
        // A negative count read from a corrupted parcel makes the ArrayList constructor throw
        // IllegalArgumentException.
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // Java evaluates arguments left to right, so the id, start and end are read in the
            // same order they were written.
            arrayList.add(new Item(parcel.readInt(), parcel.readLong(), parcel.readLong()));
        }
        this.items = Collections.unmodifiableList(arrayList);
        this.activeFlag = parcel.readByte() == (byte) 1;
        this.stamp = parcel.readLong();
        this.priority = parcel.readInt();
        this.level = parcel.readInt();
        this.mode = parcel.readInt();
    }
}
