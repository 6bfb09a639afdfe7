/*
 * Describes audio settings as four int fields, each assigned only in the constructor. It builds a
 * platform AudioAttributes from them on the first request and returns that same object afterwards.
 * equals and hashCode use those same four fields, so specs with equal fields act as equal map
 * keys.
 */
package app.ui;

import android.media.AudioAttributes;

public final class AudioAttributesSpec {
    /**
     * Built from the Params defaults: contentType 0, flags 0, usage 1, capturePolicy 1. Its
     * hashCode steps through 527, 16337 and 506448 to 15699889.
     */
    public static final AudioAttributesSpec DEFAULT = new AudioAttributesSpec(new Params());
    public final int contentType;
    public final int usage;
    private int flags;
    private int capturePolicy;
    private AudioAttributes cachedAttributes;

    public static final class Params {
        int contentType = 0;
        int flags = 0;
        int usage = 1;
        int capturePolicy = 1;
    }

    private AudioAttributesSpec(Params params) {
        contentType = params.contentType;
        flags = params.flags;
        usage = params.usage;
        capturePolicy = params.capturePolicy;
    }

    public final AudioAttributes getAudioAttributes() {
        if (cachedAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder()
                    .setContentType(contentType)
                    .setFlags(flags)
                    .setUsage(usage);
            // setAllowedCapturePolicy exists only from API 29. On older releases capturePolicy
            // still counts in equals but never reaches the built object.
            if (Util.SDK_INT >= 29) {
                builder.setAllowedCapturePolicy(capturePolicy);
            }
            cachedAttributes = builder.build();
        }
        return cachedAttributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AudioAttributesSpec that = (AudioAttributesSpec) obj;
        return contentType == that.contentType &&
                flags == that.flags &&
                usage == that.usage &&
                capturePolicy == that.capturePolicy;
    }

    @Override
    public final int hashCode() {
        int result = 527 + contentType;
        result = 31 * result + flags;
        result = 31 * result + usage;
        result = 31 * result + capturePolicy;
        return result;
    }
}
