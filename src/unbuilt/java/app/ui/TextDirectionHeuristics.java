/*
 * Provides ready-made heuristics that decide whether a character range is right to left. Each
 * checks its arguments, then either returns a fixed or locale-based default or runs a scanner over
 * the characters. Scanners report 0 for right to left, 1 for left to right and 2 for undecided,
 * and only an undecided result falls back to the default.
 */
package app.ui;

import java.util.Locale;

public final class TextDirectionHeuristics {
    /**
     * Without a scanner, LTR and RTL return their fixed value once the arguments pass.
     */
    public static final TextDirectionHeuristic LTR = new FixedTextDirectionHeuristic(null, false);
    public static final TextDirectionHeuristic RTL = new FixedTextDirectionHeuristic(null, true);
    /**
     * The two FIRST_STRONG variants differ only in the fallback, which is used when no character
     * decides, as for an empty or digit-only range.
     */
    public static final TextDirectionHeuristic FIRST_STRONG_LTR = new FixedTextDirectionHeuristic(FirstStrongHeuristic.INSTANCE, false);
    public static final TextDirectionHeuristic FIRST_STRONG_RTL = new FixedTextDirectionHeuristic(FirstStrongHeuristic.INSTANCE, true);
    /**
     * Any right-to-left letter makes this true; only left-to-right letters make it false; with no
     * strong letters it falls back to false.
     */
    public static final TextDirectionHeuristic ANY_STRONG_LTR = new FixedTextDirectionHeuristic(AnyStrongHeuristic.INSTANCE, false);
    public static final TextDirectionHeuristic LOCALE = LocaleTextDirectionHeuristic.INSTANCE;

    interface DirectionalityHeuristic {
        int analyze(CharSequence charSequence, int i, int i2);
    }

    /**
     * Maps a Character.getDirectionality value to 1 for LTR (plus LRE and LRO), 0 for RTL and RTL
     * Arabic (plus RLE and RLO), and 2 for all else, PDF included.
     */
    static int classifyWithNeutrals(int directionality) {
        switch (directionality) {
            case 0:
                return 1;
            case 1:
            case 2:
                return 0;
            case 14:
            case 15:
                return 1;
            case 16:
            case 17:
                return 0;
            case 18:
            default:
                return 2;
        }
    }

    /**
     * Unlike classifyWithNeutrals, embedding and override codes give 2 here.
     */
    static int classifyStrong(int directionality) {
        switch (directionality) {
            case 0:
                return 1;
            case 1:
            case 2:
                return 0;
            default:
                return 2;
        }
    }

    static abstract class TextDirectionHeuristicImpl implements TextDirectionHeuristic {
        private final DirectionalityHeuristic heuristic;

        protected abstract boolean defaultIsRtl();

        TextDirectionHeuristicImpl(DirectionalityHeuristic textDirectionHeuristic) {
            this.heuristic = textDirectionHeuristic;
        }

        @Override // app.ui.TextDirectionHeuristic
        public boolean isRtl(CharSequence chars, int start, int end) {
            // The check chars.length() - end < start is start + end > length written without
            // overflow, so end acts as a count. Example: with length 5 and start 2, end 3 passes
            // but end 4 throws.
            if (chars == null || start < 0 || end < 0 || chars.length() - end < start) {
                throw new IllegalArgumentException();
            }
            DirectionalityHeuristic directionalityHeuristic = this.heuristic;
            if (directionalityHeuristic == null) {
                return defaultIsRtl();
            }
            return isRtlHeuristic(chars, start, end);
        }

        private boolean isRtlHeuristic(CharSequence charSequence, int startIndex, int endIndex) {
            int analyze = this.heuristic.analyze(charSequence, startIndex, endIndex);
            // A result of 0 means RTL and 1 means LTR; 2 or any other value defers to
            // defaultIsRtl.
            if (analyze != 0) {
                return analyze != 1 ? defaultIsRtl() : false;
            }
            return true;
        }
    }

    static class LocaleTextDirectionHeuristic extends TextDirectionHeuristicImpl {
        static final LocaleTextDirectionHeuristic INSTANCE = new LocaleTextDirectionHeuristic();

        @Override // app.ui.TextDirectionHeuristics.TextDirectionHeuristicImpl
        protected boolean defaultIsRtl() {
            return LayoutDirections.fromLocale(Locale.getDefault()) == 1;
        }

        LocaleTextDirectionHeuristic() {
            super(null);
        }
    }

    static class FirstStrongHeuristic implements DirectionalityHeuristic {
        static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic();

        private FirstStrongHeuristic() {
        }

        @Override // app.ui.TextDirectionHeuristics.DirectionalityHeuristic
        public int analyze(CharSequence chars, int start, int length) {
            // Starts undecided and stops at the first character whose class is not 2. For " 1a",
            // the space and the digit give 2 and 'a' gives 1, so the range is LTR; an empty range
            // stays 2.
            int result = 2;
            int state = start;
            int endIndex = start + length;
            while (state < endIndex && result == 2) {
                result = TextDirectionHeuristics.classifyWithNeutrals(Character.getDirectionality(chars.charAt(state)));
                state++;
            }
            return result;
        }
    }

    static class AnyStrongHeuristic implements DirectionalityHeuristic {
        static final AnyStrongHeuristic INSTANCE = new AnyStrongHeuristic(true);
        private final boolean isRtl;

        private AnyStrongHeuristic(boolean z) {
            this.isRtl = z;
        }

        @Override // app.ui.TextDirectionHeuristics.DirectionalityHeuristic
        public int analyze(CharSequence chars, int start, int length) {
            int endIndex = start + length;
            boolean foundStrong = false;
            // With isRtl true, the first RTL character returns 0 at once, while LTR characters
            // only set foundStrong; isRtl false swaps these roles.
            for (int i = start; i < endIndex; i++) {
                int directionality = TextDirectionHeuristics.classifyStrong(Character.getDirectionality(chars.charAt(i)));
                if (directionality != 0) {
                    if (directionality == 1) {
                        if (!this.isRtl) {
                            return 1;
                        }
                        foundStrong = true;
                    }
                } else if (this.isRtl) {
                    return 0;
                } else {
                    foundStrong = true;
                }
            }
            // Only characters of the opposite direction set foundStrong, so that direction wins
            // here; with no strong character the result is 2.
            if (foundStrong) {
                return this.isRtl ? 1 : 0;
            }
            return 2;
        }
    }

    static class FixedTextDirectionHeuristic extends TextDirectionHeuristicImpl {
        private final boolean rtl;

        @Override // app.ui.TextDirectionHeuristics.TextDirectionHeuristicImpl
        protected boolean defaultIsRtl() {
            return this.rtl;
        }

        FixedTextDirectionHeuristic(DirectionalityHeuristic textDirectionHeuristic, boolean z) {
            super(textDirectionHeuristic);
            this.rtl = z;
        }
    }
}
