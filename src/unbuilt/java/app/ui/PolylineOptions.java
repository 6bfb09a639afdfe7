/*
 * Holds polyline settings, namely points, holes, width, color, join type, z-index, flags, style id
 * and styles, and writes them to a Parcel in a fixed, length-prefixed layout. Points are added
 * through addPoints. writeToParcel writes a header, then each field with its own header int, and
 * finally goes back to fill in the total length. Objects are read back through CREATOR.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A polyline.
 */
public final class PolylineOptions extends ParcelableBase {
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new PolylineOptionsCreator();
    /**
     * Untyped lists: addPoints puts LatLng values here, but the package-private constructor
     * accepts any list.
     */
    private final List points;
    private final List holes;
    public float width = 10.0F;
    public int color = -16777216;
    public int joinType = 0;
    public float zIndex = 0.0F;
    private boolean visible = true;
    private boolean geodesic = false;
    private boolean clickable = false;
    private int styleId = 0;
    private List styles = null;

    public PolylineOptions() {
        points = new ArrayList();
        holes = new ArrayList();
    }

    /**
     * Appends each point in iteration order to the existing list and returns this instance so
     * calls can be chained.
     */
    public final PolylineOptions addPoints(Iterable<LatLng> latLngs) {
        Iterator<LatLng> iterator = latLngs.iterator();

        while (iterator.hasNext()) {
            LatLng point = iterator.next();
            this.points.add(point);
        }

        return this;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Object header; the total length is patched in at the end
        dest.writeInt(-45243);
        dest.writeInt(0);
        // The position just after the placeholder int; the final length is measured from here.
        int start = dest.dataPosition();
        ParcelWriter.writeTypedList(dest, 2, this.points, false);
        // Only the constructor that takes lists can leave holes null; in that case the field is
        // left out of the parcel entirely.
        if (this.holes != null) {
            // Field 3 header; its length is patched in after the list is written
            dest.writeInt(-65533);
            dest.writeInt(0);
            int holesStart = dest.dataPosition();
            dest.writeList(this.holes);
            int holesEnd = dest.dataPosition();
            // Moves back 4 bytes to the placeholder written before holesStart, writes the byte
            // length there, and then returns to the end of the list.
            dest.setDataPosition(holesStart - 4);
            dest.writeInt(holesEnd - holesStart);
            dest.setDataPosition(holesEnd);
        }
        // Each fixed-size field is written as a header int followed by its value; booleans go in
        // as 1 or 0.
        dest.writeInt(262148);
        dest.writeFloat(this.width);
        dest.writeInt(262149);
        dest.writeInt(this.color);
        dest.writeInt(262150);
        dest.writeInt(this.joinType);
        dest.writeInt(262151);
        dest.writeFloat(this.zIndex);
        dest.writeInt(262152);
        dest.writeInt(this.visible ? 1 : 0);
        dest.writeInt(262153);
        dest.writeInt(this.geodesic ? 1 : 0);
        dest.writeInt(262154);
        dest.writeInt(this.clickable ? 1 : 0);
        dest.writeInt(262155);
        dest.writeInt(this.styleId);
        // Styles may still be null from the default constructor; the false flag is passed through
        // to ParcelWriter.
        ParcelWriter.writeTypedList(dest, 12, this.styles, false);
        int end = dest.dataPosition();
        // Goes back to the placeholder before start, writes the body length, then restores the
        // position so later writes follow the object.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /**
     * Keeps the given list references as they are, so later changes to those lists show through
     * this object.
     */
    PolylineOptions(List points, List holes, float width, int color, int joinType, float zIndex, boolean visible, boolean geodesic, boolean clickable, int styleId, List styles) {
        this.points = points;
        this.holes = holes;
        this.width = width;
        this.color = color;
        this.joinType = joinType;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.styleId = styleId;
        this.styles = styles;
    }
}
