/*
 * Pins a child widget's edges straight to its container on each axis where the child is
 * MATCH_PARENT and the container is not WRAP_CONTENT. It adds fixed equalities to the linear
 * system for those edges. solve handles the two axes separately, and each resolution value is
 * reset to -1 first, then set to 2 only for an axis that qualifies and gets its bounds recorded.
 */
package app.ui;

public final class LayoutSolver {

    static boolean[] flags = new boolean[3];

    static void solve(WidgetContainer visibility, LinearSystem measurer, Widget state) {
        // Reset resolution state
        state.horizontalResolution = -1;
        state.verticalResolution = -1;

        // Horizontal solving
        Widget.DimensionBehaviour[] horizontalDimensions = visibility.dimensionBehaviors;
        if (horizontalDimensions[0] != Widget.DimensionBehaviour.WRAP_CONTENT &&
            state.dimensionBehaviors[0] == Widget.DimensionBehaviour.MATCH_PARENT) {
            int leftMargin = state.left.margin;
            int rightMargin = state.right.margin;
            // A container with visibility 8 counts as zero wide. With width 100 and margins 8 and
            // 12, the left edge is pinned at 8 and the right edge at 88.
            int container = visibility.visibility == 8 ? 0 : visibility.width;
            int rightBound = container - rightMargin;

            state.left.solverVariable = measurer.createObjectVariable(state.left);
            state.right.solverVariable = measurer.createObjectVariable(state.right);

            measurer.addEquality(state.left.solverVariable, leftMargin);
            measurer.addEquality(state.right.solverVariable, rightBound);

            state.horizontalResolution = 2;
            state.setHorizontalDimension(leftMargin, rightBound);
        }

        // Vertical solving
        if (visibility.dimensionBehaviors[1] != Widget.DimensionBehaviour.WRAP_CONTENT &&
            state.dimensionBehaviors[1] == Widget.DimensionBehaviour.MATCH_PARENT) {
            int topMargin = state.top.margin;
            int bottomMargin = state.bottom.margin;
            int container = visibility.visibility == 8 ? 0 : visibility.height;
            int bottomBound = container - bottomMargin;

            state.top.solverVariable = measurer.createObjectVariable(state.top);
            state.bottom.solverVariable = measurer.createObjectVariable(state.bottom);

            measurer.addEquality(state.top.solverVariable, topMargin);
            measurer.addEquality(state.bottom.solverVariable, bottomBound);

            // The baseline gets its own equality when the child has a positive baselineDistance or
            // visibility 8. A top margin of 4 with a distance of 10 puts it at 14.
            if (state.baselineDistance > 0 || state.visibility == 8) {
                state.baseline.solverVariable = measurer.createObjectVariable(state.baseline);
                measurer.addEquality(state.baseline.solverVariable, topMargin + state.baselineDistance);
            }

            state.verticalResolution = 2;
            state.setVerticalDimension(topMargin, bottomBound);
        }
    }

    /**
     * True only when every bit of flag is set in value. With value 0b0110, flag 0b0100 gives true
     * and 0b1100 gives false, and a flag of 0 always gives true.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
