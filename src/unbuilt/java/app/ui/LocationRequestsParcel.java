/*
 * Writes a list of location requests, two flags and a settings object into a Parcel in a
 * field-tagged layout. The layout is an object header, then fields with ids 1, 2, 3 and 5, and
 * finally the header's length slot filled in with the byte count of those fields. Builder only
 * holds public defaults: an empty list and both flags false.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationRequestsParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<LocationRequestsParcel> CREATOR = new LocationRequestsParcelCreator();
    private final List<com.google.android.gms.location.LocationRequest> locationRequests;
    private final boolean alwaysOn;
    private final boolean bypassCheck;
    private SettingsConfiguration workSource;

    public LocationRequestsParcel(List<com.google.android.gms.location.LocationRequest> locationRequests, boolean alwaysOn, boolean bypassCheck, SettingsConfiguration workSource) {
        this.locationRequests = locationRequests;
        this.alwaysOn = alwaysOn;
        this.bypassCheck = bypassCheck;
        this.workSource = workSource;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header: magic value, then a length slot filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // position points just past the length slot, so position - 4 is where that slot sits.
        int position = parcel.dataPosition();
        ParcelFields.writeParcelableList(parcel, 1, Collections.unmodifiableList(this.locationRequests), false);
        // boolean fields: header is (size 4 << 16) | field id
        parcel.writeInt(262146);
        parcel.writeInt(this.alwaysOn ? 1 : 0);
        // 262147 is 4 << 16 | 3, so bypassCheck is field 3; no field 4 is written.
        parcel.writeInt(262147);
        parcel.writeInt(this.bypassCheck ? 1 : 0);
        ParcelFields.writeParcelable(parcel, 5, this.workSource, flags, false);
        int end = parcel.dataPosition();
        // Back-patch: if the fields take 40 bytes, end - position is 40 and goes into the slot.
        // The cursor then returns to end so that later writes follow this object.
        parcel.setDataPosition(position - 4);
        parcel.writeInt(end - position);
        parcel.setDataPosition(end);
    }

    public static final class Builder {
        public final ArrayList<com.google.android.gms.location.LocationRequest> locationRequests = new ArrayList<>();
        public boolean alwaysOn = false;
        public boolean bypassCheck = false;
    }
}
