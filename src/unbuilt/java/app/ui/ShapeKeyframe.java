/*
 * Blends a keyframe's start and end shapes at fraction f and returns a Path built from the result.
 * One ShapeData and one Path are reused across calls, so each call overwrites the Path returned
 * before. The initial point, and each curve's two control points and vertex, are blended with
 * ShapeUtils.lerp. The result is closed if either end shape is.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class ShapeKeyframe extends KeyframeAnimation {
    private final ShapeData shapeData = new ShapeData();
    private final Path path = new Path();

    public ShapeKeyframe(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        ShapeData startShape = (ShapeData) keyframe.startValue;
        ShapeData endShape = (ShapeData) keyframe.endValue;
        ShapeData shape = this.shapeData;
        // The point is created once on first use and kept for later calls.
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        shape.closed = startShape.closed || endShape.closed;
        // Mismatched curve counts only log a warning; blending still goes ahead over the shorter
        // count.
        if (startShape.curves.size() != endShape.curves.size()) {
            AnimationLogger.warn("Curves must have the same number of control points. Shape 1: " + startShape.curves.size() + "\tShape 2: " + endShape.curves.size());
        }
        // Start and end shapes with 5 and 3 curves give min 3, so the reused shape is padded or
        // trimmed to 3 and the longer shape's extra curves are ignored.
        int min = Math.min(startShape.curves.size(), endShape.curves.size());
        // Grow or shrink the reused shape to the common curve count
        if (shape.curves.size() < min) {
            for (int size = shape.curves.size(); size < min; size++) {
                shape.curves.add(new CubicCurve());
            }
        } else if (shape.curves.size() > min) {
            // Drops curves from the tail until exactly min remain.
            for (int size2 = shape.curves.size() - 1; size2 >= min; size2--) {
                List list = shape.curves;
                list.remove(list.size() - 1);
            }
        }
        PointF startPoint = startShape.initialPoint;
        PointF endPoint = endShape.initialPoint;
        float x = ShapeUtils.lerp(startPoint.x, endPoint.x, f);
        float y = ShapeUtils.lerp(startPoint.y, endPoint.y, f);
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        shape.initialPoint.set(x, y);
        // Every index is below min, so both the start and end lists have a curve at each index.
        for (int index = shape.curves.size() - 1; index >= 0; index--) {
            CubicCurve startCurve = startShape.curves.get(index);
            CubicCurve endCurve = endShape.curves.get(index);
            PointF startControl1 = startCurve.controlPoint1;
            PointF startControl2 = startCurve.controlPoint2;
            PointF startVertex = startCurve.vertex;
            PointF endControl1 = endCurve.controlPoint1;
            PointF endControl2 = endCurve.controlPoint2;
            PointF endVertex = endCurve.vertex;
            CubicCurve curve1 = shape.curves.get(index);
            curve1.controlPoint1.set(ShapeUtils.lerp(startControl1.x, endControl1.x, f), ShapeUtils.lerp(startControl1.y, endControl1.y, f));
            CubicCurve curve2 = shape.curves.get(index);
            curve2.controlPoint2.set(ShapeUtils.lerp(startControl2.x, endControl2.x, f), ShapeUtils.lerp(startControl2.y, endControl2.y, f));
            CubicCurve curve3 = shape.curves.get(index);
            curve3.vertex.set(ShapeUtils.lerp(startVertex.x, endVertex.x, f), ShapeUtils.lerp(startVertex.y, endVertex.y, f));
        }
        // Rebuilds the shared path from the blended shape data.
        ShapeUtils.buildPath(this.shapeData, this.path);
        return this.path;
    }
}
