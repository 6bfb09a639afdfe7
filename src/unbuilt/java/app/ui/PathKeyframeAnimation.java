/*
 * Animates a point along a keyframe's path by mapping progress to a distance along the measured
 * path length and returning the position at that distance. A keyframe without a path yields its
 * start value. A non-null value from the value callback takes precedence.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeAnimation extends BaseKeyframeAnimation {
	/**
	 * The same PointF instance is returned on each call, so the next call overwrites a previously
	 * returned value.
	 */
	private final PointF pointF = new PointF();
	private final float[] pos = new float[2];
	private PathMeasure pathMeasure = new PathMeasure();
	private PathKeyframe cachedKeyframe;

	public PathKeyframeAnimation(List keyframes) {
		super(keyframes);
	}

	@Override
	public final Object getValue(Keyframe keyframe, float progress) {
		PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
		Path p = pathKeyframe.path;

		if (p == null) {
			return (PointF) keyframe.startValue;
		}

		ValueCallback<PointF> callback = valueCallback;
		if (callback != null) {
			float startFrame = pathKeyframe.startFrame;
			Float endFrame = pathKeyframe.endFrame;
			Object startValue = pathKeyframe.startValue;
			Object endValue = pathKeyframe.endValue;
			getLinearCurrentKeyframeProgress();
			getProgress();
			FrameInfo<PointF> frameInfo = callback.frameInfo;
			PointF value = callback.value;
			if (value != null) return value;
		}

		// Measuring again only when the keyframe changes avoids recomputing the path length on
		// every frame.
		if (cachedKeyframe != pathKeyframe) {
			pathMeasure.setPath(p, false);
			cachedKeyframe = pathKeyframe;
		}

		// With a path length of 200 and progress 0.25, the position 50 units along the path is
		// read; the tangent is not requested.
		pathMeasure.getPosTan(pathMeasure.getLength() * progress, pos, null);
		pointF.set(pos[0], pos[1]);
		return pointF;
	}
}
