/*
 * Base for this package's parcelable values that declares no special contents by returning 0 from
 * describeContents.
 */
package app.ui;

public abstract class ParcelableBase implements ParcelableValue {
    @Override
    public final int describeContents() {
        return 0;
    }
}
