/*
 * Immutable parcelable group of client setup values: session and app identifiers, an extras
 * Bundle, a local-preference flag and two version numbers. They are written to a Parcel as
 * numbered fields 1 to 8, between a header that ParcelWriter opens and closes.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class InitParams extends ParcelableBase {
    /**
     * Set in the static block to a ClientInfoCreator, which Parcelable needs in order to read
     * instances back.
     */
    public static final Parcelable.Creator<InitParams> CREATOR;
    public final Bundle extras;
    public final boolean preferLocal;
    public final String appId;
    public final String appName;
    public final String appInstanceId;
    public final String sessionId;

    public final long clientVersion;
    public final long dynamiteVersion;

    static {
        CREATOR = new ClientInfoCreator();
    }

    public InitParams(long version, long dpm, boolean local, String sid, String app_id, String app_name, Bundle extras, String app_instance_id) {
        this.clientVersion = version;
        this.dynamiteVersion = dpm;
        this.preferLocal = local;
        this.sessionId = sid;
        this.appId = app_id;
        this.appName = app_name;
        this.extras = extras;
        this.appInstanceId = app_instance_id;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, int n) {
        // The incoming flags value is not read; n is reused to hold the header position that
        // finishHeader needs to close the field block.
        n = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, this.clientVersion);
        ParcelWriter.writeLong(parcel, 2, this.dynamiteVersion);
        ParcelWriter.writeBoolean(parcel, 3, this.preferLocal);
        ParcelWriter.writeString(parcel, 4, this.sessionId, false);
        ParcelWriter.writeString(parcel, 5, this.appId, false);
        ParcelWriter.writeString(parcel, 6, this.appName, false);
        ParcelWriter.writeBundle(parcel, 7, this.extras, false);
        ParcelWriter.writeString(parcel, 8, this.appInstanceId, false);
        ParcelWriter.finishHeader(parcel, n);
    }
}
