/*
 * Static helpers for shape geometry and numeric ranges. buildPath turns a start point plus a list
 * of cubic segments into an Android Path, tracking the previous endpoint in a single static
 * PointF, so concurrent calls would share that point. The other methods stand alone: clamping,
 * linear interpolation, a floor modulo, a range test, and a collector that appends name-matched
 * ElementPath entries to a list.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class GeometryUtils {

    /**
     * Previous endpoint during buildPath; static, so every call reads and overwrites the same
     * instance.
     */
    private static PointF lastPoint = new PointF();

    public static PointF addPoints(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    public static void buildPath(ShapePath shapeData, Path path) {
        // Clears earlier contents so the path holds only this shape.
        path.reset();
        int length = shapeData.curves.size();

        PointF init = shapeData.initialPoint;

        path.moveTo(init.x, init.y);
        lastPoint.set(init.x, init.y);

        for (int i = 0; i < length; i++) {
            CubicCurve vertex = shapeData.curves.get(i);
            PointF cp1 = vertex.controlPoint1;
            PointF cp2 = vertex.controlPoint2;
            PointF v = vertex.vertex;
            // A segment whose first control point equals the previous endpoint and whose second
            // equals its own end has no curvature. Example: from (0,0) with cp1 (0,0), cp2 (5,5)
            // and end (5,5), a straight line to (5,5) is drawn.
            if ((cp1.equals(lastPoint)) && (cp2.equals(v))) {
                // No Bezier bulge, so its really a straight line.
                path.lineTo(v.x, v.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, v.x, v.y);
            }
            // Updated after every segment so the next straight-line test compares against this
            // endpoint.
            lastPoint.set(v.x, v.y);
        }
        // Closing joins the last vertex back to the initial point.
        if (shapeData.closed) {
            path.close();
        }
    }

    public static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    /**
     * Limits a color channel to 0..255, e.g. -3 becomes 0 and 300 becomes 255.
     */
    public static int clampToByte(int color) {
        return (color < 0 ? 0 : (color > 255 ? 255 : color));
    }

    public static double clampUnit(double alpha) {
        return Math.max(0.0, Math.min(1.0, alpha));
    }

    /**
     * If the file's name fully matches the pattern at this index, appends a copy of the base path
     * extended by that name and resolved to the file; otherwise the list is left unchanged.
     */
    public static void collectMatchingPermission(ElementPath permission, int index, List<ElementPath> permissionsList, ElementPath filePermission, NamedContent file) {
        String s = file.getName();
        if (permission.fullyMatches(s, index)) {
            NamedContent fullSampleTable = file;
            String offset = fullSampleTable.getName();
            ElementPath driveFilesCreate = new ElementPath(filePermission);
            s = offset;
            driveFilesCreate.keys.add(s);
            // A second copy takes the resolved element, so the extended copy itself is not
            // modified.
            ElementPath driveFilesCreate2 = new ElementPath(driveFilesCreate);
            driveFilesCreate2.resolvedElement = fullSampleTable;
            permissionsList.add(driveFilesCreate2);
        }
    }

    /**
     * Truncates both arguments to int, then moves a nonzero remainder into the divisor's sign.
     * Example: floorMod(-7, 3): -7 % 3 is -1, the signs differ, so the result is -1 + 3 = 2. A
     * divisor that truncates to 0 throws ArithmeticException.
     */
    static int floorMod(float x, float y) {
        int mod = (int) x % (int) y;
        int floor = ((int) x ^ (int) y) < 0 && mod != 0 ? mod + (int) y : mod;
        return floor;
    }

    /**
     * alpha 0 gives a and alpha 1 gives b; values outside 0..1 extrapolate.
     */
    public static float lerp(float a, float b, float alpha) {
        return a + alpha * (b - a);
    }

    public static int lerpInt(int a, int b, float alpha) {
        // The result is truncated toward zero: lerpInt(0, 10, 0.25f) gives 2.
        return (int) (a + alpha * (b - a));
    }

    public static double lerp(double a, double b, double alpha) {
        return a + alpha * (b - a);
    }

    /**
     * Both bounds are inclusive.
     */
    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }
}
