/*
 * Builds a rectangle outline centred on an animated position, sized by an animated size, with
 * corners rounded by an animated radius. The built path is cached in one reused Path. A change to
 * any of the three animations, or to a registered trim segment, clears the cache through
 * onValueChanged and asks the drawable to redraw. The next getPath rebuilds the path and applies
 * the trim group.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/**
 * Builds a rectangle path with optionally rounded corners from animated
 * position, size and corner radius values.
 */
public final class RoundedRectangleShape implements BaseAnimation.Listener, PathSource,
        KeyPathContent {
    private final Path path = new Path();
    private final RectF arcBounds = new RectF();
    private final String name;
    private final boolean hidden;
    private final AnimatedShapeDrawable callback;
    private final BaseAnimation<?, PointF> gradientPosition;
    private final BaseAnimation<?, PointF> gradientSize;
    private final BaseAnimation<?, Float> cornerRadius;

    /**
     * Collects the simultaneous trim segments found by setContents.
     */
    private TrimPathGroup trimPath = new TrimPathGroup();
    /**
     * True while path matches the current animated values; onValueChanged clears it.
     */
    private boolean pathCached;

    public RoundedRectangleShape(final AnimatedShapeDrawable callback, DrawingLayer layer, RectangleModel shape) {
        name = shape.name;
        hidden = shape.hidden;
        this.callback = callback;
        gradientPosition = shape.position.createAnimation();
        gradientSize = new PointKeyframeAnimation(shape.size.keyframes);
        cornerRadius = new FloatKeyframeAnimation(shape.cornerRadius.keyframes);

        // Each animation is added to the layer's animation list and listened to, so each value
        // change reaches onValueChanged.
        layer.animations.add(gradientPosition);
        layer.animations.add(gradientSize);
        layer.animations.add(cornerRadius);

        gradientPosition.listeners.add(this);
        gradientSize.listeners.add(this);
        cornerRadius.listeners.add(this);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void setContents(List<DrawContent> content, List<DrawContent> contentsAfter) {
        for (int i = 0; i < content.size(); i++) {
            DrawContent content1 = content.get(i);
            // Only trim segments of type SIMULTANEOUSLY join the trim group. This shape also
            // listens to them, so trim changes invalidate the cached path.
            if (content1 instanceof TrimPathSegment) {
                final TrimPathSegment trimPathContent = (TrimPathSegment) content1;
                if (trimPathContent.type == ((TrimPathModel.Mode) null).SIMULTANEOUSLY) {
                    trimPath.contents.add(trimPathContent);
                    trimPathContent.listeners.add(this);
                }
            }
        }
    }

    @Override
    public final Path getPath() {
        if (pathCached) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path, which is cached like any other.
        if (hidden) {
            pathCached = true;
            return path;
        }

        PointF size = gradientSize.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        
        float radius = cornerRadius == null ? 0f : ((FloatKeyframeAnimation) cornerRadius).getFloatValue();

        // The radius is clamped to half the shorter side. For size 100 by 40 with radius 30,
        // halfWidth is 50 and halfHeight is 20, so the radius becomes 20 and the short sides
        // become full semicircles.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        final PointF position = gradientPosition.getValue();
        // The outline starts on the right edge just below the top-right corner and runs clockwise
        // in screen coordinates: down the right edge, left along the bottom, up the left edge,
        // then right along the top.
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        // Each arc is a quarter turn inside a square of side 2*radius at its corner; with radius 0
        // the arcs are skipped and the corners are sharp.
        if (radius > 0) {
            arcBounds.set(position.x + halfWidth - 2 * radius,
                    position.y + halfHeight - 2 * radius,
                    position.x + halfWidth,
                    position.y + halfHeight);
            path.arcTo(arcBounds, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            arcBounds.set(position.x - halfWidth,
                    position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius,
                    position.y + halfHeight);
            path.arcTo(arcBounds, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            arcBounds.set(position.x - halfWidth,
                    position.y - halfHeight,
                    position.x - halfWidth + 2 * radius,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(arcBounds, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            arcBounds.set(position.x + halfWidth - 2 * radius,
                    position.y - halfHeight,
                    position.x + halfWidth,
                    position.y - halfHeight + 2 * radius);
            path.arcTo(arcBounds, 270, 90, false);
        }
        path.close();

        // Trimming is applied after the path is closed, to the finished outline.
        trimPath.apply(path);
        pathCached = true;
        return path;
    }

    @Override
    public final void resolveKeyPath(PropertyKeyPath keyPath, int depth, List<PropertyKeyPath> accumulator,
                                         PropertyKeyPath currentPartialKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final <T> void addValueCallback(T property, PropertyValueCallback<T> callback) {
        // Properties other than these three are ignored.
        if (property == AnimatedProperty.RECTANGLE_SIZE) {
            gradientSize.setValueCallback((PropertyValueCallback<PointF>) callback);
        } else if (property == AnimatedProperty.POSITION) {
            gradientPosition.setValueCallback((PropertyValueCallback<PointF>) callback);
        } else if (property == AnimatedProperty.CORNER_RADIUS) {
            cornerRadius.setValueCallback((PropertyValueCallback<Float>) callback);
        }
    }

    @Override
    public final void onValueChanged() {
        // This only marks the cache stale; the path is rebuilt on the next getPath.
        pathCached = false;
        callback.invalidateSelf();
    }
}
