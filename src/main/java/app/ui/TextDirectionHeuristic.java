/*
 * Decides whether a range of a character sequence, given by two ints, reads right to left.
 */
package app.ui;

public interface TextDirectionHeuristic {
    boolean isRtl(CharSequence charSequence, int i, int i2);
}
