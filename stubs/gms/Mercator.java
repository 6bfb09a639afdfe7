/*
 * Part of the map stand-in (see MapsStandIn): the plain web-Mercator sums that place the held
 * objects on the stand-in's view (256 px world at zoom 0), for its projection and its drawing.
 */
package gms;

import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

final class Mercator {

    private Mercator() {
    }

    static double worldSize(float zoom) {
        return 256.0 * Math.pow(2.0, zoom);
    }

    /** x and y in 0..1 across the world. */
    static double x(double lng) {
        return (lng + 180.0) / 360.0;
    }

    static double y(double lat) {
        // Latitude is clamped to ±85°, a little inside the Web Mercator edge near 85.05°, so every
        // point beyond 85° lands on the same row instead of where the real map would put it.
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    static double lng(double x) {
        return x * 360.0 - 180.0;
    }

    /** Where a point falls on a view of the given size under the camera. */
    static PointF toScreen(LatLng point, CameraPosition camera, int width, int height) {
        double world = worldSize(camera.zoom);
        float px = (float) ((x(point.longitude) - x(camera.target.longitude)) * world + width / 2.0);
        float py = (float) ((y(point.latitude) - y(camera.target.latitude)) * world + height / 2.0);
        return new PointF(px, py);
    }

    static LatLng fromScreen(float px, float py, CameraPosition camera, int width, int height) {
        double world = worldSize(camera.zoom);
        double x = x(camera.target.longitude) + (px - width / 2.0) / world;
        double y = y(camera.target.latitude) + (py - height / 2.0) / world;
        return new LatLng(lat(y), lng(x));
    }

    static CameraPosition scrolled(CameraPosition from, float dx, float dy) {
        double world = worldSize(from.zoom);
        double x = x(from.target.longitude) + dx / world;
        double y = y(from.target.latitude) + dy / world;
        return new CameraPosition(new LatLng(lat(y), lng(x)), from.zoom, from.tilt, from.bearing);
    }

    static float zoomToFit(LatLngBounds bounds, int width, int height) {
        double spanX = Math.abs(x(bounds.northeast.longitude) - x(bounds.southwest.longitude));
        double spanY = Math.abs(y(bounds.southwest.latitude) - y(bounds.northeast.latitude));
        double zoomX = spanX == 0 ? 21 : Math.log(width / (spanX * 256.0)) / Math.log(2);
        double zoomY = spanY == 0 ? 21 : Math.log(height / (spanY * 256.0)) / Math.log(2);
        return (float) Math.max(0, Math.min(21, Math.min(zoomX, zoomY)));
    }

    static double metresPerPixel(double lat, float zoom) {
        return 156543.03392 * Math.cos(Math.toRadians(lat)) / Math.pow(2.0, zoom);
    }
}
