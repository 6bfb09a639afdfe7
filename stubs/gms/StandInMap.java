/*
 * Part of the map stand-in (see MapsStandIn): the map behind the real GoogleMap. It keeps what the
 * app's code gives it - markers, circles, polygons, polylines, ground and tile overlays, the camera,
 * padding, style, UI settings and every listener - and answers from that. Camera moves take effect at
 * once; like a device, the camera and map-loaded callbacks come after the current message. It renders
 * nothing itself: StandInMapView draws what it holds. Tests may tap a held marker or the map.
 */
package gms;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.ILocationSourceDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzab;
import com.google.android.gms.maps.internal.zzad;
import com.google.android.gms.maps.internal.zzaf;
import com.google.android.gms.maps.internal.zzah;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzax;
import com.google.android.gms.maps.internal.zzaz;
import com.google.android.gms.maps.internal.zzbb;
import com.google.android.gms.maps.internal.zzbd;
import com.google.android.gms.maps.internal.zzbf;
import com.google.android.gms.maps.internal.zzbh;
import com.google.android.gms.maps.internal.zzbu;
import com.google.android.gms.maps.internal.zzd;
import com.google.android.gms.maps.internal.zzi;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzr;
import com.google.android.gms.maps.internal.zzt;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.internal.zzx;
import com.google.android.gms.maps.internal.zzz;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public final class StandInMap implements IGoogleMapDelegate {

    public final List<HeldShapes.Marker> markers = new ArrayList<>();
    public final List<HeldShapes.Circle> circles = new ArrayList<>();
    public final List<HeldShapes.Polygon> polygons = new ArrayList<>();
    public final List<HeldShapes.Polyline> polylines = new ArrayList<>();
    public final List<HeldShapes.GroundOverlay> groundOverlays = new ArrayList<>();
    public final List<HeldShapes.TileOverlay> tileOverlays = new ArrayList<>();
    /** Every camera position the code moved to, in order. */
    public final List<CameraPosition> cameraMoves = new ArrayList<>();

    public CameraPosition camera;
    public MapStyleOptions style;
    public final int[] padding = new int[4];
    public int mapType = GoogleMap.MAP_TYPE_NORMAL;
    public boolean trafficEnabled, indoorEnabled = true, buildingsEnabled = true, myLocationEnabled;
    public float minZoom = 2f, maxZoom = 21f;
    public LatLngBounds cameraTargetBounds;
    public String contentDescription;
    public final UiSettings uiSettings = new UiSettings();

    /** The listeners the code set (null where none). */
    zzal mapClick;
    zzap mapLongClick;
    zzat markerClick;
    zzav markerDrag;
    zzad infoWindowClick;
    zzaf infoWindowClose;
    zzah infoWindowLongClick;
    zzi infoWindowAdapter;
    zzn cameraChange;
    zzp cameraIdle;
    zzr cameraMoveCanceled;
    zzt cameraMove;
    zzv cameraMoveStarted;
    zzx circleClick;
    zzz groundOverlayClick;
    zzab indoorStateChange;
    zzan mapLoaded;
    zzax myLocationButtonClick;
    zzaz myLocationChange;
    zzbb myLocationClick;
    zzbd poiClick;
    zzbf polygonClick;
    zzbh polylineClick;
    ILocationSourceDelegate locationSource;

    private final Handler handler = new Handler(Looper.getMainLooper());
    StandInMapView view;
    private int nextId;

    StandInMap(GoogleMapOptions options) {
        CameraPosition start = options == null ? null : options.getCamera();
        camera = start != null ? start : new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
    }

    void post(Runnable runnable) {
        handler.post(runnable);
    }

    String nextId(String prefix) {
        return prefix + nextId++;
    }

    /** Redraws the view (if any) after a change. */
    void changed() {
        if (view != null) view.onMapChanged();
    }

    int width() {
        return view == null ? 0 : view.getWidth();
    }

    int height() {
        return view == null ? 0 : view.getHeight();
    }

    // ---- driving the map as a user would (for tests) ----

    /** Taps a held marker: its click listener runs; unless that consumes the tap, the camera centres on it. */
    public void clickMarker(HeldShapes.Marker marker) {
        try {
            boolean consumed = markerClick != null && markerClick.zzb(marker);
            if (!consumed) {
                marker.infoWindowShown = true;
                moveTo(new CameraPosition(marker.position, camera.zoom, camera.tilt, camera.bearing), null);
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Taps the map at a place where no marker is. */
    public void clickMap(LatLng point) {
        try {
            if (mapClick != null) mapClick.zzb(point);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** The first held marker with this title, or null. */
    public HeldShapes.Marker markerTitled(String title) {
        for (HeldShapes.Marker marker : markers) {
            if (title.equals(marker.title)) return marker;
        }
        return null;
    }

    /** One line a kind: what the map holds. */
    public String describe() {
        StringBuilder out = new StringBuilder("Map: ");
        out.append(markers.size()).append(" markers");
        List<String> titles = new ArrayList<>();
        for (HeldShapes.Marker marker : markers) if (marker.title != null) titles.add(marker.title);
        if (!titles.isEmpty()) out.append(' ').append(titles);
        out.append(", ").append(polygons.size()).append(" polygons, ").append(circles.size()).append(" circles, ")
                .append(polylines.size()).append(" polylines, ").append(groundOverlays.size()).append(" ground overlays, ")
                .append(tileOverlays.size()).append(" tile overlays; camera ")
                .append(String.format(java.util.Locale.ROOT, "%.4f,%.4f zoom %.1f",
                        camera.target.latitude, camera.target.longitude, camera.zoom));
        return out.toString();
    }

    // ---- camera ----

    private void moveTo(CameraPosition position, zzd callback) {
        camera = position;
        cameraMoves.add(position);
        changed();
        post(() -> {
            try {
                if (cameraMoveStarted != null) cameraMoveStarted.zzb(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                if (cameraMove != null) cameraMove.zzb();
                if (cameraChange != null) cameraChange.zzb(camera);
                if (callback != null) callback.zzc();
                if (cameraIdle != null) cameraIdle.zzb();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        });
    }

    private void apply(IObjectWrapper update, zzd callback) {
        MapsStandIn.CameraMove move = (MapsStandIn.CameraMove) ObjectWrapper.unwrap(update);
        // Padding only shrinks the area a camera update is fitted into. The camera target stays at
        // the view's centre and the projection ignores padding, whereas the real map shifts the
        // centre into the padded area.
        int w = width() - padding[0] - padding[2];
        int h = height() - padding[1] - padding[3];
        // The new position is used as given: unlike the real map, it is not held within minZoom,
        // maxZoom or cameraTargetBounds.
        moveTo(move.apply(camera, w, h), callback);
    }

    @Override public CameraPosition getCameraPosition() { return camera; }
    @Override public void moveCamera(IObjectWrapper update) { apply(update, null); }
    /**
     * Both animate calls move the camera at once, like moveCamera. The duration is ignored, and
     * the queued callbacks come after the current message rather than at the end of a timed
     * animation.
     */
    @Override public void animateCamera(IObjectWrapper update) { apply(update, null); }
    @Override public void animateCameraWithCallback(IObjectWrapper update, zzd callback) { apply(update, callback); }
    @Override public void animateCameraWithDurationAndCallback(IObjectWrapper update, int durationMs, zzd callback) { apply(update, callback); }
    /**
     * Empty: every move has already finished, so there is nothing to stop and cameraMoveCanceled
     * is never called. The real map stops a running animation and reports the cancel.
     */
    @Override public void stopAnimation() { }
    @Override public float getMaxZoomLevel() { return maxZoom; }
    @Override public float getMinZoomLevel() { return minZoom; }
    /**
     * The zoom preferences are only stored and read back; no camera move is limited by them.
     */
    @Override public void setMaxZoomPreference(float zoom) { maxZoom = zoom; }
    @Override public void setMinZoomPreference(float zoom) { minZoom = zoom; }
    @Override public void resetMinMaxZoomPreference() { minZoom = 2f; maxZoom = 21f; }
    @Override public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) { cameraTargetBounds = bounds; }

    // ---- objects ----

    @Override
    public com.google.android.gms.internal.maps.zzx addMarker(MarkerOptions options) {
        HeldShapes.Marker marker = new HeldShapes.Marker(this, options);
        markers.add(marker);
        changed();
        return marker;
    }

    @Override
    public com.google.android.gms.internal.maps.zzl addCircle(CircleOptions options) {
        HeldShapes.Circle circle = new HeldShapes.Circle(this, options);
        circles.add(circle);
        changed();
        return circle;
    }

    @Override
    public com.google.android.gms.internal.maps.zzaa addPolygon(PolygonOptions options) {
        HeldShapes.Polygon polygon = new HeldShapes.Polygon(this, options);
        polygons.add(polygon);
        changed();
        return polygon;
    }

    @Override
    public com.google.android.gms.internal.maps.zzad addPolyline(PolylineOptions options) {
        HeldShapes.Polyline polyline = new HeldShapes.Polyline(this, options);
        polylines.add(polyline);
        changed();
        return polyline;
    }

    @Override
    public com.google.android.gms.internal.maps.zzo addGroundOverlay(GroundOverlayOptions options) {
        HeldShapes.GroundOverlay overlay = new HeldShapes.GroundOverlay(this, options);
        groundOverlays.add(overlay);
        changed();
        return overlay;
    }

    @Override
    public com.google.android.gms.internal.maps.zzag addTileOverlay(TileOverlayOptions options) {
        HeldShapes.TileOverlay overlay = new HeldShapes.TileOverlay(this, options);
        tileOverlays.add(overlay);
        changed();
        return overlay;
    }

    @Override
    public void clear() {
        markers.clear();
        circles.clear();
        polygons.clear();
        polylines.clear();
        groundOverlays.clear();
        tileOverlays.clear();
        changed();
    }

    // ---- settings ----

    @Override public int getMapType() { return mapType; }
    /**
     * The map redraws, but drawMap never reads mapType, so every type looks the same. Traffic,
     * indoor, buildings and style are likewise kept without changing the drawing.
     */
    @Override public void setMapType(int type) { mapType = type; changed(); }
    /**
     * Always reports success, whereas the real map returns false for a style it cannot parse.
     */
    @Override public boolean setMapStyle(MapStyleOptions options) { style = options; return true; }
    @Override public void setPadding(int left, int top, int right, int bottom) { padding[0] = left; padding[1] = top; padding[2] = right; padding[3] = bottom; }
    @Override public void setContentDescription(String description) { contentDescription = description; }
    @Override public boolean isTrafficEnabled() { return trafficEnabled; }
    @Override public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    @Override public boolean isIndoorEnabled() { return indoorEnabled; }
    @Override public boolean setIndoorEnabled(boolean enabled) { indoorEnabled = enabled; return true; }
    @Override public boolean isBuildingsEnabled() { return buildingsEnabled; }
    @Override public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }
    @Override public boolean isMyLocationEnabled() { return myLocationEnabled; }
    @Override public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    /** No location source: the stand-in has no fix of its own. */
    @Override public Location getMyLocation() { return null; }
    /**
     * The source is only stored. Enabling my location neither activates it nor draws a location
     * dot, as the real map would.
     */
    @Override public void setLocationSource(ILocationSourceDelegate source) { locationSource = source; }
    /**
     * Ignored: no watermark is drawn.
     */
    @Override public void setWatermarkEnabled(boolean enabled) { }
    @Override public IUiSettingsDelegate getUiSettings() { return uiSettings; }
    @Override public IProjectionDelegate getProjection() { return new Projection(camera, width(), height()); }
    @Override public com.google.android.gms.internal.maps.zzr getFocusedBuilding() { return null; }
    @Override public boolean useViewLifecycleWhenInFragment() { return false; }

    // ---- listeners ----

    @Override public void setOnMapClickListener(zzal listener) { mapClick = listener; }
    @Override public void setOnMapLongClickListener(zzap listener) { mapLongClick = listener; }
    @Override public void setOnMarkerClickListener(zzat listener) { markerClick = listener; }
    @Override public void setOnMarkerDragListener(zzav listener) { markerDrag = listener; }
    @Override public void setOnInfoWindowClickListener(zzad listener) { infoWindowClick = listener; }
    @Override public void setOnInfoWindowCloseListener(zzaf listener) { infoWindowClose = listener; }
    @Override public void setOnInfoWindowLongClickListener(zzah listener) { infoWindowLongClick = listener; }
    @Override public void setInfoWindowAdapter(zzi adapter) { infoWindowAdapter = adapter; }
    @Override public void setOnCameraChangeListener(zzn listener) { cameraChange = listener; }
    @Override public void setOnCameraIdleListener(zzp listener) { cameraIdle = listener; }
    @Override public void setOnCameraMoveCanceledListener(zzr listener) { cameraMoveCanceled = listener; }
    @Override public void setOnCameraMoveListener(zzt listener) { cameraMove = listener; }
    @Override public void setOnCameraMoveStartedListener(zzv listener) { cameraMoveStarted = listener; }
    @Override public void setOnCircleClickListener(zzx listener) { circleClick = listener; }
    @Override public void setOnGroundOverlayClickListener(zzz listener) { groundOverlayClick = listener; }
    @Override public void setOnIndoorStateChangeListener(zzab listener) { indoorStateChange = listener; }
    @Override public void setOnMyLocationButtonClickListener(zzax listener) { myLocationButtonClick = listener; }
    @Override public void setOnMyLocationChangeListener(zzaz listener) { myLocationChange = listener; }
    @Override public void setOnMyLocationClickListener(zzbb listener) { myLocationClick = listener; }
    @Override public void setOnPoiClickListener(zzbd listener) { poiClick = listener; }
    @Override public void setOnPolygonClickListener(zzbf listener) { polygonClick = listener; }
    @Override public void setOnPolylineClickListener(zzbh listener) { polylineClick = listener; }

    /** Nothing is left to load, so the callback comes after the current message, once. */
    @Override
    public void setOnMapLoadedCallback(zzan callback) {
        mapLoaded = callback;
        if (callback == null) return;
        post(() -> {
            if (mapLoaded != callback) return;
            mapLoaded = null;
            try {
                callback.zzb();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        });
    }

    /** The snapshot is what the stand-in view draws, at its size (256 x 256 before it is laid out). */
    @Override
    public void snapshot(zzbu callback, IObjectWrapper reuse) {
        int w = width() > 0 ? width() : 256;
        int h = height() > 0 ? height() : 256;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        StandInMapView.drawMap(new Canvas(bitmap), this, w, h);
        post(() -> {
            try {
                callback.zzb(bitmap);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        });
    }

    @Override public void snapshotForTest(zzbu callback) { snapshot(callback, null); }

    /** Only for a map view; the fragment's lifecycle reaches the fragment delegate. */
    @Override public void getMapAsync(zzar callback) { post(() -> { try { callback.zzb(this); } catch (RemoteException e) { throw new RuntimeRemoteException(e); } }); }
    /**
     * These lifecycle calls have empty bodies: nothing here reads or writes the bundle or pauses
     * drawing, and only onDestroy acts.
     */
    @Override public void onCreate(Bundle bundle) { }
    /** Like the real map, a destroyed map calls nothing back: the ready, camera and loaded callbacks still queued are dropped. */
    @Override public void onDestroy() { handler.removeCallbacksAndMessages(null); }
    @Override public void onEnterAmbient(Bundle bundle) { }
    @Override public void onExitAmbient() { }
    @Override public void onLowMemory() { }
    @Override public void onPause() { }
    @Override public void onResume() { }
    @Override public void onSaveInstanceState(Bundle bundle) { }
    @Override public void onStart() { }
    @Override public void onStop() { }
    @Override public IBinder asBinder() { return null; }

    /** The map's UI settings: kept, shown nowhere. */
    public static final class UiSettings implements IUiSettingsDelegate {
        public boolean compass = true, indoorLevelPicker = true, mapToolbar = true, myLocationButton = true,
                rotateGestures = true, scrollGestures = true, scrollDuringRotateOrZoom = true, tiltGestures = true,
                zoomControls, zoomGestures = true;

        @Override public void setAllGesturesEnabled(boolean on) { rotateGestures = scrollGestures = tiltGestures = zoomGestures = on; }
        @Override public void setCompassEnabled(boolean on) { compass = on; }
        @Override public void setIndoorLevelPickerEnabled(boolean on) { indoorLevelPicker = on; }
        @Override public void setMapToolbarEnabled(boolean on) { mapToolbar = on; }
        @Override public void setMyLocationButtonEnabled(boolean on) { myLocationButton = on; }
        @Override public void setRotateGesturesEnabled(boolean on) { rotateGestures = on; }
        @Override public void setScrollGesturesEnabled(boolean on) { scrollGestures = on; }
        @Override public void setScrollGesturesEnabledDuringRotateOrZoom(boolean on) { scrollDuringRotateOrZoom = on; }
        @Override public void setTiltGesturesEnabled(boolean on) { tiltGestures = on; }
        @Override public void setZoomControlsEnabled(boolean on) { zoomControls = on; }
        @Override public void setZoomGesturesEnabled(boolean on) { zoomGestures = on; }
        @Override public boolean isCompassEnabled() { return compass; }
        @Override public boolean isIndoorLevelPickerEnabled() { return indoorLevelPicker; }
        @Override public boolean isMapToolbarEnabled() { return mapToolbar; }
        @Override public boolean isMyLocationButtonEnabled() { return myLocationButton; }
        @Override public boolean isRotateGesturesEnabled() { return rotateGestures; }
        @Override public boolean isScrollGesturesEnabled() { return scrollGestures; }
        @Override public boolean isScrollGesturesEnabledDuringRotateOrZoom() { return scrollDuringRotateOrZoom; }
        @Override public boolean isTiltGesturesEnabled() { return tiltGestures; }
        @Override public boolean isZoomControlsEnabled() { return zoomControls; }
        @Override public boolean isZoomGesturesEnabled() { return zoomGestures; }
        @Override public IBinder asBinder() { return null; }
    }

    /** Screen points under the camera of the moment, on a view of the map's size. */
    static final class Projection implements IProjectionDelegate {
        private final CameraPosition camera;
        private final int width;
        private final int height;

        Projection(CameraPosition camera, int width, int height) {
            this.camera = camera;
            this.width = width;
            this.height = height;
        }

        @Override
        public IObjectWrapper toScreenLocation(LatLng point) {
            PointF p = Mercator.toScreen(point, camera, width, height);
            return ObjectWrapper.wrap(new Point(Math.round(p.x), Math.round(p.y)));
        }

        @Override
        public LatLng fromScreenLocation(IObjectWrapper wrapper) {
            Point p = (Point) ObjectWrapper.unwrap(wrapper);
            return Mercator.fromScreen(p.x, p.y, camera, width, height);
        }

        @Override
        public VisibleRegion getVisibleRegion() {
            LatLng nearLeft = Mercator.fromScreen(0, height, camera, width, height);
            LatLng nearRight = Mercator.fromScreen(width, height, camera, width, height);
            LatLng farLeft = Mercator.fromScreen(0, 0, camera, width, height);
            LatLng farRight = Mercator.fromScreen(width, 0, camera, width, height);
            return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
        }

        @Override public IBinder asBinder() { return null; }
    }
}
