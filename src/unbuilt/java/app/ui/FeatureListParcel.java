/*
 * Parcelable carrying a code and a list of AppFeature values. writeToParcel wraps field 1 (code)
 * and field 2 (the list) in one object header. CREATOR is the field Android looks up to rebuild
 * instances from a Parcel.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class FeatureListParcel extends ParcelableBase {
    public static final Parcelable.Creator<FeatureListParcel> CREATOR = new FeatureListParcelCreator();

    public final int code;
    public List<AppFeature> features;

    public FeatureListParcel(int code, List<AppFeature> features) {
        this.code = code;
        this.features = features;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginHeader(out);

        ParcelWriter.writeInt(out, 1, code);
        // A null features list leaves field 2 out entirely, while code is always written.
        ParcelWriter.writeParcelableList(out, 2, features, false);

        ParcelWriter.finishHeader(out, start);
    }
}
