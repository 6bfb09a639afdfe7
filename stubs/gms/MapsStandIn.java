/*
 * Plain stand-in for the map part of Google Play services, which this machine (Robolectric) lacks.
 *
 * The real SupportMapFragment, GoogleMap, Marker, CameraUpdateFactory and BitmapDescriptorFactory of
 * play-services-maps stay as they are; on a device they talk to delegates that the Play services APK
 * creates. install() hands them plain delegates instead: a map (StandInMap) that keeps the markers,
 * shapes, overlays, camera moves and listeners the app's code gives it, and a view (StandInMapView)
 * that draws those as simple shapes and lists them in its content description. It draws no tiles,
 * loads nothing and knows no streets. Nothing here is called by the app's code: the start and the
 * tests call install() once, before a map screen opens.
 */
package gms;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzca;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class MapsStandIn {

    private MapsStandIn() {
    }

    private static boolean installed;

    /**
     * Makes play-services-maps use the stand-in delegates: the creator that SupportMapFragment asks
     * for (cached in zzca, so the Play services lookup is never made), the camera update factory and
     * the bitmap descriptor factory.
     */
    public static synchronized void install() {
        if (installed) return;
        Creator creator = new Creator();
        try {
            Field cached = zzca.class.getDeclaredField("zzc");
            cached.setAccessible(true);
            cached.set(null, creator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("play-services-maps changed: no creator cache to fill", e);
        }
        CameraUpdateFactory.zza(new CameraUpdates());
        BitmapDescriptorFactory.zza(new Icons());
        installed = true;
    }

    /** The stand-in maps shown under {@code root} (e.g. an activity's decor view), in view order. */
    public static List<StandInMap> maps(View root) {
        List<StandInMap> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<StandInMap> found) {
        if (view instanceof StandInMapView) found.add(((StandInMapView) view).map);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), found);
        }
    }

    /** What a BitmapDescriptor stands for: a bitmap, a resource, an asset or file, or a default pin. */
    public static final class Icon {
        public final Bitmap bitmap;
        public final int resourceId;
        public final String path;
        public final float hue;

        Icon(Bitmap bitmap, int resourceId, String path, float hue) {
            this.bitmap = bitmap;
            this.resourceId = resourceId;
            this.path = path;
            this.hue = hue;
        }

        @Override
        public String toString() {
            if (bitmap != null) return "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight();
            if (resourceId != 0) return "resource 0x" + Integer.toHexString(resourceId);
            if (path != null) return path;
            return "pin " + hue;
        }
    }

    /** Unwraps a BitmapDescriptor's object into the Icon it holds (null for none). */
    static Icon icon(IObjectWrapper wrapper) {
        return wrapper == null ? null : (Icon) ObjectWrapper.unwrap(wrapper);
    }

    /** A camera update: the camera position it leads to from a given one, on a map of a given size. */
    interface CameraMove {
        CameraPosition apply(CameraPosition from, int width, int height);
    }

    /** The creator that SupportMapFragment and MapsInitializer ask for. */
    static final class Creator implements zzf {
        @Override public int zzd() { return 0; }
        @Override public ICameraUpdateFactoryDelegate zze() { return new CameraUpdates(); }
        @Override public IMapFragmentDelegate zzf(IObjectWrapper activity) { return new FragmentDelegate(); }
        @Override public IMapViewDelegate zzg(IObjectWrapper context, GoogleMapOptions options) { return null; }
        @Override public IStreetViewPanoramaFragmentDelegate zzh(IObjectWrapper activity) { return null; }
        @Override public IStreetViewPanoramaViewDelegate zzi(IObjectWrapper context, StreetViewPanoramaOptions options) { return null; }
        @Override public com.google.android.gms.internal.maps.zzi zzj() { return new Icons(); }
        @Override public void zzk(IObjectWrapper resources, int version) { }
        @Override public void zzl(IObjectWrapper context, int renderer) { }
        @Override public IBinder asBinder() { return null; }
    }

    /** The delegate behind one SupportMapFragment: one map, one view at a time. */
    static final class FragmentDelegate implements IMapFragmentDelegate {
        private GoogleMapOptions options;
        private StandInMap map;

        @Override
        public void onInflate(IObjectWrapper activity, GoogleMapOptions options, Bundle savedState) {
            this.options = options;
        }

        @Override
        public void onCreate(Bundle savedState) {
            if (map == null) map = new StandInMap(options);
        }

        @Override
        public IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedState) {
            onCreate(savedState);
            Context context = ((LayoutInflater) ObjectWrapper.unwrap(inflater)).getContext();
            return ObjectWrapper.wrap(new StandInMapView(context, map));
        }

        @Override public IGoogleMapDelegate getMap() { return map; }

        /** Like the real map, the callback comes once the map is ready, after the current message. */
        @Override
        public void getMapAsync(zzar callback) {
            onCreate(null);
            map.getMapAsync(callback);
        }

        @Override public boolean isReady() { return map != null; }
        @Override public void onDestroyView() { if (map != null) map.onDestroy(); }
        @Override public void onDestroy() { if (map != null) map.onDestroy(); }
        @Override public void onEnterAmbient(Bundle bundle) { }
        @Override public void onExitAmbient() { }
        @Override public void onLowMemory() { }
        @Override public void onPause() { }
        @Override public void onResume() { }
        @Override public void onSaveInstanceState(Bundle bundle) { }
        @Override public void onStart() { }
        @Override public void onStop() { }
        @Override public IBinder asBinder() { return null; }
    }

    /** CameraUpdateFactory's delegate: each update is a CameraMove, applied by StandInMap. */
    static final class CameraUpdates implements ICameraUpdateFactoryDelegate {
        private static IObjectWrapper move(CameraMove move) {
            return ObjectWrapper.wrap(move);
        }

        @Override public IObjectWrapper newCameraPosition(CameraPosition position) { return move((from, w, h) -> position); }
        @Override public IObjectWrapper newLatLng(LatLng target) { return move((from, w, h) -> new CameraPosition(target, from.zoom, from.tilt, from.bearing)); }
        @Override public IObjectWrapper newLatLngZoom(LatLng target, float zoom) { return move((from, w, h) -> new CameraPosition(target, zoom, from.tilt, from.bearing)); }
        @Override public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) { return move((from, w, h) -> fit(bounds, w - 2 * padding, h - 2 * padding, from)); }
        @Override public IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) { return move((from, w, h) -> fit(bounds, width - 2 * padding, height - 2 * padding, from)); }
        @Override public IObjectWrapper scrollBy(float x, float y) { return move((from, w, h) -> Mercator.scrolled(from, x, y)); }
        @Override public IObjectWrapper zoomBy(float amount) { return move((from, w, h) -> zoomed(from, from.zoom + amount)); }
        @Override public IObjectWrapper zoomByWithFocus(float amount, int x, int y) { return zoomBy(amount); }
        @Override public IObjectWrapper zoomIn() { return zoomBy(1f); }
        @Override public IObjectWrapper zoomOut() { return zoomBy(-1f); }
        @Override public IObjectWrapper zoomTo(float zoom) { return move((from, w, h) -> zoomed(from, zoom)); }
        @Override public IBinder asBinder() { return null; }

        private static CameraPosition zoomed(CameraPosition from, float zoom) {
            return new CameraPosition(from.target, zoom, from.tilt, from.bearing);
        }

        /** Centres the bounds; with a known size, zooms so that they fill it. */
        private static CameraPosition fit(LatLngBounds bounds, int width, int height, CameraPosition from) {
            float zoom = width > 0 && height > 0 ? Mercator.zoomToFit(bounds, width, height) : from.zoom;
            return new CameraPosition(bounds.getCenter(), zoom, from.tilt, from.bearing);
        }
    }

    /** BitmapDescriptorFactory's delegate: each descriptor holds an Icon. */
    static final class Icons implements com.google.android.gms.internal.maps.zzi {
        @Override public IObjectWrapper zzd() { return ObjectWrapper.wrap(new Icon(null, 0, null, BitmapDescriptorFactory.HUE_RED)); }
        @Override public IObjectWrapper zze(float hue) { return ObjectWrapper.wrap(new Icon(null, 0, null, hue)); }
        @Override public IObjectWrapper zzf(String asset) { return ObjectWrapper.wrap(new Icon(null, 0, "asset " + asset, 0f)); }
        @Override public IObjectWrapper zzg(Bitmap bitmap) { return ObjectWrapper.wrap(new Icon(bitmap, 0, null, 0f)); }
        @Override public IObjectWrapper zzh(String file) { return ObjectWrapper.wrap(new Icon(null, 0, "file " + file, 0f)); }
        @Override public IObjectWrapper zzi(String path) { return ObjectWrapper.wrap(new Icon(null, 0, "path " + path, 0f)); }
        @Override public IObjectWrapper zzj(int resourceId) { return ObjectWrapper.wrap(new Icon(null, resourceId, null, 0f)); }
        @Override public IBinder asBinder() { return null; }
    }
}
