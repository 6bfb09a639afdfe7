/*
 * Holds the settings for a Google Maps marker, set through chainable methods, and writes them to a
 * Parcel as a header followed by fields tagged with numeric ids. The package-private constructor
 * takes the same values back in field-id order, turning binders into a MarkerIcon and a View.
 * CREATOR is the Parcelable factory that rebuilds instances. The defaults put the marker anchor at
 * bottom centre (0.5, 1.0) and the info-window anchor at top centre (0.5, 0.0).
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class MapMarkerOptions extends ParcelableBase {

    /**
     * Written under field id 19.
     */
    public int behavior;
    public static final Parcelable.Creator<MapMarkerOptions> CREATOR = new MapMarkerOptionsCreator();
    private String title;
    private com.google.android.gms.maps.model.LatLng position;
    private float rotation = 0.0F;
    private float infoAnchorX = 0.5F;
    private float infoAnchorY = 0.0F;
    private float anchorX = 0.5F;
    private float anchorY = 1.0F;
    private boolean visible = true;
    private boolean draggable;
    private boolean flat = false;
    private float alpha = 1.0F;
    private float zIndex;
    private float elevation;
    private String subtitle;
    private MarkerIcon icon;
    private int displayMode = 0;
    private View iconView;
    private String contentDescription;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Object header; its length is filled in once all fields are written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);

        // destPos is the first byte after the length int, so destPos - 4 points back at that int.
        int destPos = parcel.dataPosition();
        // Field ids run from 2 to 21 in order, with id 16 never written.
        ParcelWriter.writeParcelable(parcel, 2, position, flags, false);
        ParcelWriter.writeString(parcel, 3, title, false);
        ParcelWriter.writeString(parcel, 4, subtitle, false);
        // A null icon is sent as a null binder, otherwise as the binder of the icon's wrapper.
        ParcelWriter.writeBinder(parcel, 5, (icon == null) ? null : icon.wrapper.asBinder(), false);
        // Fixed-size fields are preceded by a header of (size << 16) | field id.
        parcel.writeInt(262150);
        parcel.writeFloat(anchorX);
        // For example, 262151 = (4 << 16) | 7, which marks a four-byte value with id 7.
        parcel.writeInt(262151);
        parcel.writeFloat(anchorY);
        parcel.writeInt(262152);
        // Booleans travel as the ints 1 or 0 under four-byte headers.
        parcel.writeInt(draggable ? 1 : 0);
        parcel.writeInt(262153);
        parcel.writeInt(visible ? 1 : 0);
        parcel.writeInt(262154);
        parcel.writeInt(flat ? 1 : 0);
        parcel.writeInt(262155);
        parcel.writeFloat(rotation);
        parcel.writeInt(262156);
        parcel.writeFloat(infoAnchorX);
        parcel.writeInt(262157);
        parcel.writeFloat(infoAnchorY);
        parcel.writeInt(262158);
        parcel.writeFloat(alpha);
        parcel.writeInt(262159);
        parcel.writeFloat(zIndex);
        // Id 16 is skipped, so displayMode goes under id 17 (262161 = 262144 + 17).
        parcel.writeInt(262161);
        parcel.writeInt(displayMode);
        // iconView travels as the binder of an ObjectWrapper, which the constructor unwraps back
        // into a View.
        ParcelWriter.writeBinder(parcel, 18, ObjectWrapper.wrap(iconView).asBinder(), false);
        parcel.writeInt(262163);
        parcel.writeInt(behavior);
        ParcelWriter.writeString(parcel, 20, contentDescription, false);
        parcel.writeInt(262165);
        parcel.writeFloat(elevation);
        // Go back to the placeholder, store the byte count of the fields, then restore the
        // position. For example, with destPos 8 and endPos 208, the value 200 is written at
        // position 4.
        int endPos = parcel.dataPosition();
        parcel.setDataPosition(destPos - 4);
        parcel.writeInt(endPos - destPos);
        parcel.setDataPosition(endPos);
    }

    public MapMarkerOptions() {
    }

    public MapMarkerOptions subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public MapMarkerOptions position(com.google.android.gms.maps.model.LatLng latLng) {
        // Among the setters, only position rejects null.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        position = latLng;
        return this;
    }

    public MapMarkerOptions anchor(float x, float y) {
        anchorX = x;
        anchorY = y;
        return this;
    }

    public MapMarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MapMarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MapMarkerOptions icon(MarkerIcon icon) {
        this.icon = icon;
        return this;
    }

    /**
     * The parameters follow the write order, ids 2 to 21 without 16, so that CREATOR can pass
     * values as it reads them.
     */
    MapMarkerOptions(com.google.android.gms.maps.model.LatLng latLng, String title, String subtitle, IBinder iconBinder, float anchorX, float anchorY, boolean draggable, boolean visible, boolean flat, float rotation, float infoAnchorX, float infoAnchorY, float alpha, float zIndex, int displayMode, IBinder iconViewBinder, int behavior, String contentDescription, float elevation) {
        position = latLng;
        this.title = title;
        this.subtitle = subtitle;
        // A null binder leaves icon null, matching the null binder written for a missing icon.
        icon = iconBinder == null ? null : new MarkerIcon(IObjectWrapper.Stub.asInterface(iconBinder));
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoAnchorX = infoAnchorX;
        this.infoAnchorY = infoAnchorY;
        this.alpha = alpha;
        this.zIndex = zIndex;
        this.behavior = behavior;
        this.displayMode = displayMode;
        // asInterface returns null for a null binder, so a missing view stays null instead of
        // failing in unwrap.
        IObjectWrapper w = IObjectWrapper.Stub.asInterface(iconViewBinder);
        iconView = (w != null) ? (View) ObjectWrapper.unwrap(w) : null;
        this.contentDescription = contentDescription;
        this.elevation = elevation;
    }
}
