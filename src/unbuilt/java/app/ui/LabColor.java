/*
 * Converts between packed ARGB colors and lightness. argbToLstar and colorToXyz linearize each
 * 8-bit channel to 0–100 and apply RGB_TO_XYZ. labToArgb turns a lightness with zero a and b into
 * XYZ and hands it to SetTargetFragmentUsageViolation.RemoteActionCompatParcelizer.
 */
package app.ui;

import android.graphics.Color;

import app.ui.SetTargetFragmentUsageViolation;

final class LabColor {

    static final float[] WHITE_POINT = {95.047f, 100.000f, 108.883f};

    static final float[][] RGB_TO_LMS = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };

    static final float[][] LMS_TO_RGB = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f},
    };

    /**
     * Row 1 sums to 1.0, so linear white (100, 100, 100) maps to Y = 100.
     */
    private static float[][] RGB_TO_XYZ = {
        {0.41233894f, 0.35762063f, 0.18051042f},
        {0.212600f, 0.715200f, 0.072200f},
        {0.01932141f, 0.11916382f, 0.95034478f},
    };

    static void colorToXyz(int argb, float[] outXyz) {
        float red = linearize(Color.red(argb));
        float green = linearize(Color.green(argb));
        float blue = linearize(Color.blue(argb));

        outXyz[0] = RGB_TO_XYZ[0][0] * red + RGB_TO_XYZ[0][1] * green + RGB_TO_XYZ[0][2] * blue;
        outXyz[1] = RGB_TO_XYZ[1][0] * red + RGB_TO_XYZ[1][1] * green + RGB_TO_XYZ[1][2] * blue;
        outXyz[2] = RGB_TO_XYZ[2][0] * red + RGB_TO_XYZ[2][1] * green + RGB_TO_XYZ[2][2] * blue;
    }

    // Relative luminance for a fixed L* of 50; the argument is ignored.
    static float lightnessScale(float argbGray) {
        // 0.5689655 is (50 + 16) / 116; cubing it and multiplying by 100 gives about 18.42.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100f;
    }

    /**
     * Always returns 0.69; none of the three arguments is read.
     */
    static float adaptationFactor(float adaptedLuminance, float whiteLuminance, float lightness) {
        return 0.69f;
    }

    static int labToArgb(float l) {
        // Lightness below 1 clamps to opaque black and above 99 to opaque white, so the curve
        // below only sees values from 1 to 99.
        if (l < 1.0f) {
            return 0xFF000000;
        }

        if (l > 99.0f) {
            return 0xFFFFFFFF;
        }

        float fy = (l + 16.0f) / 116.0f;
        // With fx and fz equal to fy, x and z follow y's curve, which gives a neutral gray scaled
        // by WHITE_POINT.
        float fx = fy;
        float fz = fy;

        boolean yGreater = l > 8.0f;
        float y = yGreater ? fy * fy * fy : l / 903.2963f;
        float x = fx * fx * fx > 0.008856452f
            ? fx * fx * fx
            : (fy * 116.0f - 16.0f) / 903.2963f;
        float z = fx * fx * fx > 0.008856452f
            ? fx * fx * fx
            : (fz * 116.0f - 16.0f) / 903.2963f;

        return SetTargetFragmentUsageViolation.RemoteActionCompatParcelizer(
            x * WHITE_POINT[0],
            y * WHITE_POINT[1],
            z * WHITE_POINT[2]
        );
    }

    static float argbToLstar(int argb) {
        float red = linearize(Color.red(argb));
        float green = linearize(Color.green(argb));
        float blue = linearize(Color.blue(argb));

        float y = (RGB_TO_XYZ[1][0] * red + RGB_TO_XYZ[1][1] * green + RGB_TO_XYZ[1][2] * blue) / 100f;
        // White gives y = 1.0 and 116 × 1 − 16 = 100, while black gives 0 through the linear
        // branch.
        return y <= 0.008856452f ? y * 903.2963f : 116f * (float) Math.cbrt(y) - 16f;
    }

    private static float linearize(int u8) {
        float normalized = u8 / 255f;
        // The result runs from 0 to 100: 0 maps to 0, and 255 maps to 100 through the power
        // branch.
        return 100f * (normalized <= 0.04045f ? normalized / 12.92f
            : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f));
    }
}
