package app.ui;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Set;

/**
 * Gives -1 only when both flags are unset; values other than 1 add no bit.
 */
public final class ConfigMatcher {
    String region = "";
    String mcc = "";
    String mnc = "";
    Set<String> features = Collections.emptySet();

    int sdk;
    boolean isTablet = false;
    boolean isLandscape = false;
    int width = -1;
    int height = -1;
    int priority;
    String label = null;

    float weight;
    int firstFlag = -1;
    int secondFlag = -1;
    int thirdFlag = -1;
    int fourthFlag = -1;
    boolean flagSet = false;

    public ConfigMatcher() {
    }

    /**
     * Combines the first and second flag into a bit set.
     *
     * @return the bit set, or {@code -1} if neither flag is set
     */
    public final int flags() {
        if (firstFlag == -1 && secondFlag == -1) {
            return -1;
        }
        int flags = 0;
        if (firstFlag == 1) {
            flags |= 0x01;
        }
        if (secondFlag == 1) {
            flags |= 0x02;
        }
        return flags;
    }

    /**
     * Scores the given values against the configured mcc, mnc, region and features.
     *
     * @param mccValue The value compared with the mcc.
     * @param mncValue The value compared with the mnc.
     * @param deviceWifiFeatures The features that must contain all configured features.
     * @param regionValue The value compared with the region.
     * @return the match score, {@code 0} if a configured value or feature does not match.
     */
    public final int matches(String mccValue, String mncValue,
            Set<String> deviceWifiFeatures, String regionValue) {
        // With no constraints, the result depends only on mncValue: 1 when it is null or empty,
        // otherwise 0.
        if (mcc.isEmpty() && mnc.isEmpty() && features.isEmpty() && region.isEmpty()) {
            return TextUtils.isEmpty(mncValue) ? 1 : 0;
        }

        int matches = 0;
        // Weights are mcc 1<<30, mnc 2 and region 4, so an mcc match outranks the rest. Matching
        // mcc and region gives 1073741828.
        matches = matchField(matches, mcc, mccValue, 1 << 30);
        matches = matchField(matches, mnc, mncValue, 1 << 1);
        matches = matchField(matches, region, regionValue, 1 << 2);

        // Each configured feature adds 4, so two features on top of a region-only match give 12.
        if (matches != -1 && deviceWifiFeatures.containsAll(features)) {
            return matches + (features.size() << 2);
        } else {
            return 0;
        }
    }

    // Adds the mask when a set constraint matches, gives -1 on a mismatch; empty constraints are skipped.
    private static int matchField(int matches, String constraint, String value, int mask) {
        // Once the score is -1 it stays -1, and later fields are not compared.
        if (!constraint.isEmpty() && matches != -1) {
            if (constraint.equals(value)) {
                matches += mask;
            } else {
                matches = -1;
            }
        }

        return matches;
    }
}
