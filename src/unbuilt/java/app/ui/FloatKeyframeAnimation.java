/*
 * Interpolates float keyframes for the keyframe animator. Both currentValue and getValue pass a
 * keyframe and a progress to interpolateFloat. That method returns the value callback's value when
 * one is set, and otherwise interpolates between the keyframe's start and end values. The float
 * forms of those values are cached on the keyframe after their first use.
 */
package app.ui;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimator {
    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    private float interpolateFloat(AnimationKeyframe<Float> keyframe, float keyframeProgress) {
        // The check runs before the callback is consulted, so both ends are required even when an
        // override value would be returned.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        ValueOverride<Float> valueCallback = this.valueCallback;
        FrameInfo<Float> frameInfo;
        if (valueCallback != null) {

            float startFrame = keyframe.startFrame;
            Float endFrameNumber = keyframe.endFrame;
            Object startValue = keyframe.startValue;
            Object endValue = keyframe.endValue;
            float linearKeyframeProgress = this.getLinearKeyframeProgress();
            float progress = this.getProgress();
            frameInfo = valueCallback.frameInfo;

            Number value = (Float) valueCallback.value;
            // A non-null override value short-circuits interpolation, and the keyframe's own
            // values are then not used.
            if (value != null){
                return value.floatValue();
            }
        }

        // -3.9876458E06f marks a float value that has not been cached yet
        if (keyframe.startValueFloat == -3.9876458E06f) {
            keyframe.startValueFloat = keyframe.startValue.floatValue();
        }

        float startValue = keyframe.startValueFloat;
        if (keyframe.endValueFloat == -3.9876458E06f) {
            keyframe.endValueFloat = keyframe.endValue.floatValue();
        }

        float endValue = keyframe.endValueFloat;
        return Interpolation.lerp(startValue, endValue, keyframeProgress);
    }

    public final float currentValue() {
        // Pairs the current keyframe with getInterpolatedKeyframeProgress rather than
        // getLinearKeyframeProgress.
        return this.interpolateFloat(getCurrentKeyframe(),  this.getInterpolatedKeyframeProgress());
    }

    @Override
    final Object getValue(AnimationKeyframe keyframe, float progress) {
        return this.interpolateFloat(keyframe, progress);
    }
}
