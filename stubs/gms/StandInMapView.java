/*
 * Part of the map stand-in (see MapsStandIn): the view a SupportMapFragment shows. It draws what its
 * StandInMap holds as plain shapes on a flat background - ground overlays (their bitmap, or a box),
 * polygons, circles, polylines and markers (their bitmap, or a dot, with the title) - and lists the
 * held objects in its content description. A tap goes to the nearest marker, else to the map.
 */
package gms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

@SuppressLint("ViewConstructor")
public final class StandInMapView extends View {

    private static final int BACKGROUND = Color.rgb(0xE8, 0xEC, 0xEF);
    private static final float TAP_SLOP_PX = 32f;

    public final StandInMap map;

    StandInMapView(Context context, StandInMap map) {
        super(context);
        this.map = map;
        map.view = this;
        setContentDescription(map.describe());
    }

    void onMapChanged() {
        setContentDescription(map.describe());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMap(canvas, map, getWidth(), getHeight());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finished touch counts, as a tap. There is no drag, fling, pinch or long press, so
        // the camera never moves by gesture and the long-click listener is never reached, unlike
        // the real map view.
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        HeldShapes.Marker nearest = null;
        float best = TAP_SLOP_PX;
        for (HeldShapes.Marker marker : map.markers) {
            if (!marker.visible || marker.position == null) continue;
            PointF p = Mercator.toScreen(marker.position, map.camera, getWidth(), getHeight());
            float d = (float) Math.hypot(p.x - event.getX(), p.y - event.getY());
            if (d <= best) {
                best = d;
                nearest = marker;
            }
        }
        if (nearest != null) map.clickMarker(nearest);
        else map.clickMap(Mercator.fromScreen(event.getX(), event.getY(), map.camera, getWidth(), getHeight()));
        return true;
    }

    /** Draws the held objects of {@code map} on a canvas of the given size. */
    static void drawMap(Canvas canvas, StandInMap map, int width, int height) {
        // A flat colour stands in for the base map. Tile overlays are not drawn, and tilt and
        // bearing are ignored when shapes are placed.
        canvas.drawColor(BACKGROUND);
        CameraPosition camera = map.camera;
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(Paint.Style.FILL);
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);

        // Kinds are drawn in a fixed order, each in the order it was added, with no use of
        // z-index, whereas the real map orders shapes by z-index.
        for (HeldShapes.GroundOverlay overlay : map.groundOverlays) {
            LatLngBounds area = overlay.area();
            if (!overlay.visible || area == null) continue;
            PointF sw = Mercator.toScreen(area.southwest, camera, width, height);
            PointF ne = Mercator.toScreen(area.northeast, camera, width, height);
            RectF box = new RectF(sw.x, ne.y, ne.x, sw.y);
            Bitmap bitmap = overlay.image == null ? null : overlay.image.bitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                fill.setAlpha(Math.round(255 * (1 - overlay.transparency)));
                canvas.drawBitmap(bitmap, null, box, fill);
                fill.setAlpha(255);
            } else {
                stroke.setColor(Color.GRAY);
                stroke.setStrokeWidth(2f);
                canvas.drawRect(box, stroke);
            }
        }
        for (HeldShapes.Polygon polygon : map.polygons) {
            if (!polygon.visible || polygon.points.isEmpty()) continue;
            Path path = path(polygon.points, camera, width, height);
            path.close();
            fill.setColor(polygon.fillColor);
            canvas.drawPath(path, fill);
            stroke.setColor(polygon.strokeColor);
            stroke.setStrokeWidth(polygon.strokeWidth);
            canvas.drawPath(path, stroke);
        }
        for (HeldShapes.Circle circle : map.circles) {
            if (!circle.visible || circle.center == null) continue;
            PointF c = Mercator.toScreen(circle.center, camera, width, height);
            float r = (float) (circle.radius / Mercator.metresPerPixel(circle.center.latitude, camera.zoom));
            fill.setColor(circle.fillColor);
            canvas.drawCircle(c.x, c.y, r, fill);
            stroke.setColor(circle.strokeColor);
            stroke.setStrokeWidth(circle.strokeWidth);
            canvas.drawCircle(c.x, c.y, r, stroke);
        }
        for (HeldShapes.Polyline polyline : map.polylines) {
            if (!polyline.visible || polyline.points.isEmpty()) continue;
            stroke.setColor(polyline.color);
            stroke.setStrokeWidth(polyline.width);
            canvas.drawPath(path(polyline.points, camera, width, height), stroke);
        }
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.DKGRAY);
        text.setTextSize(24f);
        for (HeldShapes.Marker marker : map.markers) {
            if (!marker.visible || marker.position == null) continue;
            PointF p = Mercator.toScreen(marker.position, camera, width, height);
            Bitmap bitmap = marker.icon == null ? null : marker.icon.bitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                fill.setAlpha(Math.round(255 * marker.alpha));
                canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() * marker.anchorU, p.y - bitmap.getHeight() * marker.anchorV, fill);
                fill.setAlpha(255);
            } else {
                fill.setColor(Color.HSVToColor(Math.round(255 * marker.alpha),
                        new float[]{marker.icon == null ? 0f : marker.icon.hue, 0.8f, 0.8f}));
                canvas.drawCircle(p.x, p.y, 10f, fill);
            }
            if (marker.title != null) canvas.drawText(marker.title, p.x + 12f, p.y - 12f, text);
        }
    }

    private static Path path(List<LatLng> points, CameraPosition camera, int width, int height) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = Mercator.toScreen(points.get(i), camera, width, height);
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        return path;
    }
}
