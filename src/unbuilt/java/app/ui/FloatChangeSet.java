/*
 * Float specialization of DriveReplies whose toAnimation wraps the stored keyframes in a
 * FloatValueAnimation; the package-private constructor starts it from 0.0f.
 */
package app.ui;

import java.util.List;

public final class FloatChangeSet extends DriveReplies<Float, Float> {
    FloatChangeSet() {
        super(0.0f);
    }

    public FloatChangeSet(List<Keyframe<Float>> values) {
        super(values);
    }

    @Override
    public final ValueAnimation<Float, Float> toAnimation() {
        return new FloatValueAnimation(this.keyframes);
    }
}
