/*
 * Part of the map stand-in (see MapsStandIn): the objects a StandInMap holds, behind the real
 * Marker, Circle, Polygon, Polyline, GroundOverlay and TileOverlay of play-services-maps. Each keeps
 * what its options and later setters gave it and answers from that; remove() takes it off its map.
 * The method names are those of the library's internal delegate interfaces (obfuscated there);
 * each line says which public method reaches it.
 */
package gms;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

import java.util.ArrayList;
import java.util.List;

public final class HeldShapes {

    private HeldShapes() {
    }

    private static MapsStandIn.Icon icon(BitmapDescriptor descriptor) {
        return descriptor == null ? null : MapsStandIn.icon(descriptor.zza());
    }

    /** Common part: the map, an id, a tag, visibility and z-index. */
    abstract static class Held {
        final StandInMap map;
        public final String id;
        public IObjectWrapper tag;
        public boolean visible;
        public float zIndex;

        Held(StandInMap map, String prefix, boolean visible, float zIndex) {
            this.map = map;
            this.id = map.nextId(prefix);
            this.visible = visible;
            this.zIndex = zIndex;
        }

        /** The tag the code set (Marker.setTag etc.), unwrapped. */
        public Object tag() {
            return tag == null ? null : com.google.android.gms.dynamic.ObjectWrapper.unwrap(tag);
        }

        void removeFrom(List<?> list) {
            list.remove(this);
            map.changed();
        }

        void set(Runnable change) {
            change.run();
            map.changed();
        }

        public IBinder asBinder() {
            return null;
        }
    }

    public static final class Marker extends Held implements com.google.android.gms.internal.maps.zzx {
        public LatLng position;
        public String title, snippet;
        public MapsStandIn.Icon icon;
        public float alpha, rotation, anchorU, anchorV, infoWindowAnchorU, infoWindowAnchorV;
        public boolean draggable, flat, infoWindowShown;

        Marker(StandInMap map, MarkerOptions o) {
            super(map, "m", o.isVisible(), o.getZIndex());
            position = o.getPosition();
            title = o.getTitle();
            snippet = o.getSnippet();
            icon = icon(o.getIcon());
            alpha = o.getAlpha();
            rotation = o.getRotation();
            anchorU = o.getAnchorU();
            anchorV = o.getAnchorV();
            infoWindowAnchorU = o.getInfoWindowAnchorU();
            infoWindowAnchorV = o.getInfoWindowAnchorV();
            draggable = o.isDraggable();
            flat = o.isFlat();
        }

        @Override public float zzd() { return alpha; }                                   // getAlpha
        @Override public float zze() { return rotation; }                                // getRotation
        @Override public float zzf() { return zIndex; }                                  // getZIndex
        @Override public int zzg() { return id.hashCode(); }                             // hashCode
        @Override public IObjectWrapper zzh() { return tag; }                            // getTag
        @Override public LatLng zzi() { return position; }                               // getPosition
        @Override public String zzj() { return id; }                                     // getId
        @Override public String zzk() { return snippet; }                                // getSnippet
        @Override public String zzl() { return title; }                                  // getTitle
        /**
         * Only clears the flag; no info window is drawn in this stub, so hiding one has no visible
         * effect.
         */
        @Override public void zzm() { infoWindowShown = false; }                         // hideInfoWindow
        @Override public void zzn() { removeFrom(map.markers); }                         // remove
        @Override public void zzo(float a) { set(() -> alpha = a); }                     // setAlpha
        @Override public void zzp(float u, float v) { anchorU = u; anchorV = v; }        // setAnchor
        @Override public void zzq(boolean on) { draggable = on; }                        // setDraggable
        @Override public void zzr(boolean on) { flat = on; }                             // setFlat
        @Override public void zzs(IObjectWrapper i) { set(() -> icon = MapsStandIn.icon(i)); } // setIcon
        @Override public void zzt(float u, float v) { infoWindowAnchorU = u; infoWindowAnchorV = v; } // setInfoWindowAnchor
        @Override public void zzu(LatLng p) { set(() -> position = p); }                 // setPosition
        @Override public void zzv(float r) { rotation = r; }                             // setRotation
        @Override public void zzw(String s) { snippet = s; }                             // setSnippet
        @Override public void zzx(IObjectWrapper t) { tag = t; }                         // setTag
        @Override public void zzy(String t) { set(() -> title = t); }                    // setTitle
        @Override public void zzz(boolean on) { set(() -> visible = on); }              // setVisible
        @Override public void zzA(float z) { zIndex = z; }                               // setZIndex
        /**
         * Only sets the flag on this marker: no window is drawn, and the flag stays set on any
         * other marker that showed its window earlier. In the library only one info window is
         * displayed at a time, so showing one hides the one shown before.
         */
        @Override public void zzB() { infoWindowShown = true; }                          // showInfoWindow
        @Override public boolean zzC(com.google.android.gms.internal.maps.zzx other) { return this == other; } // equals
        @Override public boolean zzD() { return draggable; }                             // isDraggable
        @Override public boolean zzE() { return flat; }                                  // isFlat
        @Override public boolean zzF() { return infoWindowShown; }                       // isInfoWindowShown
        @Override public boolean zzG() { return visible; }                               // isVisible
    }

    public static final class Circle extends Held implements com.google.android.gms.internal.maps.zzl {
        public LatLng center;
        public double radius;
        public float strokeWidth;
        public int fillColor, strokeColor;
        public boolean clickable;
        public List<PatternItem> strokePattern;

        Circle(StandInMap map, CircleOptions o) {
            super(map, "ci", o.isVisible(), o.getZIndex());
            center = o.getCenter();
            radius = o.getRadius();
            strokeWidth = o.getStrokeWidth();
            fillColor = o.getFillColor();
            strokeColor = o.getStrokeColor();
            clickable = o.isClickable();
            strokePattern = o.getStrokePattern();
        }

        @Override public double zzd() { return radius; }                                 // getRadius
        @Override public float zze() { return strokeWidth; }                             // getStrokeWidth
        @Override public float zzf() { return zIndex; }                                  // getZIndex
        @Override public int zzg() { return fillColor; }                                 // getFillColor
        @Override public int zzh() { return strokeColor; }                               // getStrokeColor
        @Override public int zzi() { return id.hashCode(); }                             // hashCode
        @Override public IObjectWrapper zzj() { return tag; }                            // getTag
        @Override public LatLng zzk() { return center; }                                 // getCenter
        @Override public String zzl() { return id; }                                     // getId
        @Override public List<PatternItem> zzm() { return strokePattern; }               // getStrokePattern
        @Override public void zzn() { removeFrom(map.circles); }                         // remove
        @Override public void zzo(LatLng c) { set(() -> center = c); }                   // setCenter
        @Override public void zzp(boolean on) { clickable = on; }                        // setClickable
        @Override public void zzq(int c) { set(() -> fillColor = c); }                   // setFillColor
        @Override public void zzr(double r) { set(() -> radius = r); }                   // setRadius
        @Override public void zzs(int c) { set(() -> strokeColor = c); }                 // setStrokeColor
        @Override public void zzt(List<PatternItem> p) { strokePattern = p; }            // setStrokePattern
        @Override public void zzu(float w) { set(() -> strokeWidth = w); }               // setStrokeWidth
        @Override public void zzv(IObjectWrapper t) { tag = t; }                         // setTag
        @Override public void zzw(boolean on) { set(() -> visible = on); }              // setVisible
        @Override public void zzx(float z) { zIndex = z; }                               // setZIndex
        @Override public boolean zzy(com.google.android.gms.internal.maps.zzl other) { return this == other; } // equals
        @Override public boolean zzz() { return clickable; }                             // isClickable
        @Override public boolean zzA() { return visible; }                               // isVisible
    }

    public static final class Polygon extends Held implements com.google.android.gms.internal.maps.zzaa {
        public List<LatLng> points;
        public List<List<LatLng>> holes;
        public float strokeWidth;
        public int fillColor, strokeColor, strokeJointType;
        public boolean clickable, geodesic;
        public List<PatternItem> strokePattern;

        Polygon(StandInMap map, PolygonOptions o) {
            super(map, "pg", o.isVisible(), o.getZIndex());
            points = new ArrayList<>(o.getPoints());
            holes = new ArrayList<>(o.getHoles());
            strokeWidth = o.getStrokeWidth();
            fillColor = o.getFillColor();
            strokeColor = o.getStrokeColor();
            strokeJointType = o.getStrokeJointType();
            clickable = o.isClickable();
            geodesic = o.isGeodesic();
            strokePattern = o.getStrokePattern();
        }

        @Override public float zzd() { return strokeWidth; }                             // getStrokeWidth
        @Override public float zze() { return zIndex; }                                  // getZIndex
        @Override public int zzf() { return fillColor; }                                 // getFillColor
        @Override public int zzg() { return strokeColor; }                               // getStrokeColor
        @Override public int zzh() { return strokeJointType; }                           // getStrokeJointType
        @Override public int zzi() { return id.hashCode(); }                             // hashCode
        @Override public IObjectWrapper zzj() { return tag; }                            // getTag
        @Override public String zzk() { return id; }                                     // getId
        @Override public List zzl() { return holes; }                                    // getHoles
        @Override public List<LatLng> zzm() { return points; }                           // getPoints
        @Override public List<PatternItem> zzn() { return strokePattern; }               // getStrokePattern
        @Override public void zzo() { removeFrom(map.polygons); }                        // remove
        @Override public void zzp(boolean on) { clickable = on; }                        // setClickable
        @Override public void zzq(int c) { set(() -> fillColor = c); }                   // setFillColor
        @Override public void zzr(boolean on) { geodesic = on; }                         // setGeodesic
        @SuppressWarnings("unchecked")
        @Override public void zzs(List h) { holes = new ArrayList<>(h); }                // setHoles
        @Override public void zzt(List<LatLng> p) { set(() -> points = new ArrayList<>(p)); } // setPoints
        @Override public void zzu(int c) { set(() -> strokeColor = c); }                 // setStrokeColor
        @Override public void zzv(int t) { strokeJointType = t; }                        // setStrokeJointType
        @Override public void zzw(List<PatternItem> p) { strokePattern = p; }            // setStrokePattern
        @Override public void zzx(float w) { set(() -> strokeWidth = w); }               // setStrokeWidth
        @Override public void zzy(IObjectWrapper t) { tag = t; }                         // setTag
        @Override public void zzz(boolean on) { set(() -> visible = on); }              // setVisible
        @Override public void zzA(float z) { zIndex = z; }                               // setZIndex
        @Override public boolean zzB(com.google.android.gms.internal.maps.zzaa other) { return this == other; } // equals
        @Override public boolean zzC() { return clickable; }                             // isClickable
        @Override public boolean zzD() { return geodesic; }                              // isGeodesic
        @Override public boolean zzE() { return visible; }                               // isVisible
    }

    public static final class Polyline extends Held implements com.google.android.gms.internal.maps.zzad {
        public List<LatLng> points;
        public float width;
        public int color, jointType;
        public Cap startCap, endCap;
        public boolean clickable, geodesic;
        public List<PatternItem> pattern;

        Polyline(StandInMap map, PolylineOptions o) {
            super(map, "pl", o.isVisible(), o.getZIndex());
            points = new ArrayList<>(o.getPoints());
            width = o.getWidth();
            color = o.getColor();
            jointType = o.getJointType();
            startCap = o.getStartCap();
            endCap = o.getEndCap();
            clickable = o.isClickable();
            geodesic = o.isGeodesic();
            pattern = o.getPattern();
        }

        @Override public float zzd() { return width; }                                   // getWidth
        @Override public float zze() { return zIndex; }                                  // getZIndex
        @Override public int zzf() { return color; }                                     // getColor
        @Override public int zzg() { return jointType; }                                 // getJointType
        @Override public int zzh() { return id.hashCode(); }                             // hashCode
        @Override public IObjectWrapper zzi() { return tag; }                            // getTag
        @Override public Cap zzj() { return endCap; }                                    // getEndCap
        @Override public Cap zzk() { return startCap; }                                  // getStartCap
        @Override public String zzl() { return id; }                                     // getId
        @Override public List<PatternItem> zzm() { return pattern; }                     // getPattern
        @Override public List<LatLng> zzn() { return points; }                           // getPoints
        @Override public void zzo() { removeFrom(map.polylines); }                       // remove
        @Override public void zzp(boolean on) { clickable = on; }                        // setClickable
        @Override public void zzq(int c) { set(() -> color = c); }                       // setColor
        @Override public void zzr(Cap cap) { endCap = cap; }                             // setEndCap
        @Override public void zzs(boolean on) { geodesic = on; }                         // setGeodesic
        @Override public void zzt(int t) { jointType = t; }                              // setJointType
        @Override public void zzu(List<PatternItem> p) { pattern = p; }                  // setPattern
        @Override public void zzv(List<LatLng> p) { set(() -> points = new ArrayList<>(p)); } // setPoints
        @Override public void zzw(Cap cap) { startCap = cap; }                           // setStartCap
        @Override public void zzx(IObjectWrapper t) { tag = t; }                         // setTag
        @Override public void zzy(boolean on) { set(() -> visible = on); }              // setVisible
        @Override public void zzz(float w) { set(() -> width = w); }                     // setWidth
        @Override public void zzA(float z) { zIndex = z; }                               // setZIndex
        @Override public boolean zzB(com.google.android.gms.internal.maps.zzad other) { return this == other; } // equals
        @Override public boolean zzC() { return clickable; }                             // isClickable
        @Override public boolean zzD() { return geodesic; }                              // isGeodesic
        @Override public boolean zzE() { return visible; }                               // isVisible
    }

    public static final class GroundOverlay extends Held implements com.google.android.gms.internal.maps.zzo {
        public MapsStandIn.Icon image;
        /** Either a position with a size in metres, or bounds. */
        public LatLng position;
        public float width, height;
        public LatLngBounds bounds;
        public float bearing, transparency, anchorU, anchorV;
        public boolean clickable;

        GroundOverlay(StandInMap map, GroundOverlayOptions o) {
            super(map, "go", o.isVisible(), o.getZIndex());
            image = icon(o.getImage());
            position = o.getLocation();
            width = o.getWidth();
            height = o.getHeight();
            bounds = o.getBounds();
            bearing = o.getBearing();
            transparency = o.getTransparency();
            anchorU = o.getAnchorU();
            anchorV = o.getAnchorV();
            clickable = o.isClickable();
        }

        /** The area covered: the bounds, or the box of the given size around the anchored position. */
        public LatLngBounds area() {
            if (bounds != null) return bounds;
            if (position == null) return null;
            double metresPerDegLat = 111320.0;
            double metresPerDegLng = 111320.0 * Math.cos(Math.toRadians(position.latitude));
            float h = height > 0 ? height : width;
            double west = position.longitude - width * anchorU / metresPerDegLng;
            double east = west + width / metresPerDegLng;
            double north = position.latitude + h * anchorV / metresPerDegLat;
            double south = north - h / metresPerDegLat;
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }

        @Override public float zzd() { return bearing; }                                 // getBearing
        @Override public float zze() { return height; }                                  // getHeight
        @Override public float zzf() { return transparency; }                            // getTransparency
        @Override public float zzg() { return width; }                                   // getWidth
        @Override public float zzh() { return zIndex; }                                  // getZIndex
        @Override public int zzi() { return id.hashCode(); }                             // hashCode
        @Override public IObjectWrapper zzj() { return tag; }                            // getTag
        @Override public LatLng zzk() { return position != null ? position : bounds.getCenter(); } // getPosition
        @Override public LatLngBounds zzl() { return area(); }                           // getBounds
        @Override public String zzm() { return id; }                                     // getId
        @Override public void zzn() { removeFrom(map.groundOverlays); }                  // remove
        @Override public void zzo(float b) { bearing = b; }                              // setBearing
        @Override public void zzp(boolean on) { clickable = on; }                        // setClickable
        /**
         * In the library, setDimensions(width) adapts the height to keep the image's aspect ratio.
         * This stub instead stores -1, so getHeight returns -1, and area() then takes the box as
         * square, using the width for both sides.
         */
        @Override public void zzq(float w) { set(() -> { width = w; height = -1; }); }   // setDimensions(width)
        @Override public void zzr(float w, float h) { set(() -> { width = w; height = h; }); } // setDimensions(width, height)
        @Override public void zzs(IObjectWrapper i) { set(() -> image = MapsStandIn.icon(i)); } // setImage
        @Override public void zzt(LatLng p) { set(() -> { if (position == null) anchorU = anchorV = 0.5f; position = p; bounds = null; }); } // setPosition
        @Override public void zzu(LatLngBounds b) { set(() -> { bounds = b; position = null; }); } // setPositionFromBounds
        @Override public void zzv(IObjectWrapper t) { tag = t; }                         // setTag
        @Override public void zzw(float t) { set(() -> transparency = t); }              // setTransparency
        @Override public void zzx(boolean on) { set(() -> visible = on); }              // setVisible
        @Override public void zzy(float z) { zIndex = z; }                               // setZIndex
        @Override public boolean zzz(com.google.android.gms.internal.maps.zzo other) { return this == other; } // equals
        @Override public boolean zzA() { return clickable; }                             // isClickable
        @Override public boolean zzB() { return visible; }                               // isVisible
    }

    public static final class TileOverlay extends Held implements com.google.android.gms.internal.maps.zzag {
        public final TileProvider tileProvider;
        public float transparency;
        public boolean fadeIn;

        TileOverlay(StandInMap map, TileOverlayOptions o) {
            super(map, "to", o.isVisible(), o.getZIndex());
            tileProvider = o.getTileProvider();
            transparency = o.getTransparency();
            fadeIn = o.getFadeIn();
        }

        @Override public float zzd() { return transparency; }                            // getTransparency
        @Override public float zze() { return zIndex; }                                  // getZIndex
        @Override public int zzf() { return id.hashCode(); }                             // hashCode
        @Override public String zzg() { return id; }                                     // getId
        /**
         * Empty in this stub, because no tiles are held. In the library, clearing the cache makes
         * the overlay ask its TileProvider for the tiles again.
         */
        @Override public void zzh() { }                                                  // clearTileCache
        @Override public void zzi() { removeFrom(map.tileOverlays); }                    // remove
        @Override public void zzj(boolean on) { fadeIn = on; }                           // setFadeIn
        @Override public void zzk(float t) { transparency = t; }                         // setTransparency
        @Override public void zzl(boolean on) { set(() -> visible = on); }              // setVisible
        @Override public void zzm(float z) { zIndex = z; }                               // setZIndex
        @Override public boolean zzn(com.google.android.gms.internal.maps.zzag other) { return this == other; } // equals
        @Override public boolean zzo() { return fadeIn; }                                // getFadeIn
        @Override public boolean zzp() { return visible; }                               // isVisible
    }
}
