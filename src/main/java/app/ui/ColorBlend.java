/*
 * Interpolates between two packed ARGB colors. The red, green and blue channels are mixed in
 * linear light and alpha is mixed directly, so midpoints keep an even brightness. blend unpacks
 * each channel, passes RGB through srgbToLinear, interpolates, then packs the result again through
 * linearToSrgb and rounding.
 */
package app.ui;

public final class ColorBlend {
    public static int blend(float fraction, int startColor, int endColor) {
        // Equal colors are returned unchanged without any conversion work.
        if (startColor == endColor) {
            return startColor;
        }
        // The unsigned shift keeps alpha in 0..255 even when the top bit is set; fraction 0 gives
        // the start channels and 1 gives the end channels, and nothing clamps it.
        float startAlpha = (startColor >>> 24) / 255.0f;
        float srgbToLinear = srgbToLinear(((startColor >> 16) & 255) / 255.0f);
        float srgbToLinear2 = srgbToLinear(((startColor >> 8) & 255) / 255.0f);
        float srgbToLinear3 = srgbToLinear((startColor & 255) / 255.0f);
        float srgbToLinear4 = srgbToLinear(((endColor >> 16) & 255) / 255.0f);
        float srgbToLinear5 = srgbToLinear(((endColor >> 8) & 255) / 255.0f);
        float srgbToLinear6 = srgbToLinear((endColor & 255) / 255.0f);
        // Example: halfway between black and white each linear channel is 0.5, which maps back to
        // about 0.735 in sRGB, so the result is 0xFFBCBCBC (188 per channel) rather than 128.
        float linearToSrgb = linearToSrgb(srgbToLinear + ((srgbToLinear4 - srgbToLinear) * fraction));
        float linearToSrgb2 = linearToSrgb(srgbToLinear2 + ((srgbToLinear5 - srgbToLinear2) * fraction));
        float linearToSrgb3 = linearToSrgb(srgbToLinear3 + ((srgbToLinear6 - srgbToLinear3) * fraction));
        float alpha = startAlpha + ((((endColor >>> 24) / 255.0f) - startAlpha) * fraction);
        int round = (Math.round(alpha * 255.0f) << 24) | (Math.round(linearToSrgb * 255.0f) << 16);
        int round2 = Math.round(linearToSrgb2 * 255.0f);
        return round | (round2 << 8) | Math.round(linearToSrgb3 * 255.0f);
    }

    /**
     * sRGB encoding: a linear segment near zero, otherwise 1.055 * f^(1/2.4) - 0.055.
     */
    private static float linearToSrgb(float f) {
        if (f <= 0.0031308f) {
            return f * 12.92f;
        }
        return (float) (Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    /**
     * Inverse of linearToSrgb: divides by 12.92 at or below 0.04045 and applies the 2.4 power
     * curve above it.
     */
    private static float srgbToLinear(float f) {
        double pow;
        if (f <= 0.04045f) {
            pow = f / 12.92f;
        } else {
            pow = Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
        }
        return (float) pow;
    }
}
