/*
 * A deprecated parcelable that holds three strings. Its writeToParcel stores each string under a
 * numeric field id inside a header written by ParcelHelper.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable holder of three {@link String} values.
 */
@Deprecated
public final class TripleStringParcel extends ParcelBase
{
    /**
     * Parcelable requires a static CREATOR field, which supplies the reading side.
     */
    public static final Parcelable.Creator<TripleStringParcel> CREATOR
            = new ParcelCreator();

    private final String first;
    private final String second;
    private final String third;

    TripleStringParcel(String first, String second, String third)
    {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * @see android.os.Parcelable#writeToParcel
     */
    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        int objectStart = ParcelHelper.beginHeader(out);
        // Field ids do not follow declaration order: second is 1, third is 2 and first is 5.
        ParcelHelper.writeString(out, 1, second, false);
        ParcelHelper.writeString(out, 2, third, false);
        ParcelHelper.writeString(out, 5, first, false);
        // Takes the start position returned by beginHeader, so that call must come first.
        ParcelHelper.finishHeader(out, objectStart);
    }
}
