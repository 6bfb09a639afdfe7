/*
 * Parcelable result carrying a version code, a status code and an optional Intent. getStatus turns
 * the status code into one of two shared Status constants, and writeToParcel writes fields 1 to 3
 * inside a header block.
 */
package app.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResult extends ParcelableBase implements StatusHolder {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
    private Intent intent;
    private int statusCode;
    final int versionCode;

    public StatusResult() {
        // The default instance uses version 2, status code 0 and no intent.
        this(2, 0, null);
    }

    @Override // app.ui.StatusHolder
    public final com.google.android.gms.common.api.Status getStatus() {
        // Code 0 maps to the first constant; any other value, positive or negative, maps to the
        // second.
        return this.statusCode == 0 ? com.google.android.gms.common.api.Status.IconCompatParcelizer : com.google.android.gms.common.api.Status.read;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginHeader must be handed to finishHeader, so every field is written
        // between these two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeInt(parcel, 2, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.intent, flags, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    StatusResult(int i, int i2, Intent intent) {
        this.versionCode = i;
        this.statusCode = i2;
        this.intent = intent;
    }
}
