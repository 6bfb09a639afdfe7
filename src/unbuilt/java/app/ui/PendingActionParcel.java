/*
 * Base for parcelable actions that pair a PendingIntent with an enabled flag. Subclasses supply
 * both values, and CREATOR is the reader Android uses to rebuild instances.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class PendingActionParcel implements Parcelable {
    public static final Parcelable.Creator<PendingActionParcel> CREATOR = new ParcelableIntentCreator();

    abstract PendingIntent getAction();

    abstract boolean isEnabled();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the intent and then the flag as 1 or 0; the reader must read them back in this
        // same order.
        dest.writeParcelable(getAction(), 0);
        dest.writeInt(isEnabled() ? 1 : 0);
    }
}
