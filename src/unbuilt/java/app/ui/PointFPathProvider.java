/*
 * An animated PointF value built from keyframes; createAnimation wraps the inherited frames in a
 * PointFrameAnimation.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public final class PointFPathProvider extends AnimatedValue<PointF, PointF> {
    public PointFPathProvider(List<FrameEntry<PointF>> list) {
        super(list);
    }

    @Override
    public final FrameAnimation<PointF, PointF> createAnimation() {
        return new PointFrameAnimation(this.frames);
    }
}
