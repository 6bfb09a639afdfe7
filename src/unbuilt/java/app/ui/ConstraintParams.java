/*
 * Holds one set of layout parameters: four int anchors and visibility start at 0, and the float
 * sizes, biases, ratio, circle values and alpha start at NaN. It also keeps a guideline element, a
 * tag and a public attributes map. The two constructors differ only in whether guideline is set.
 */
package app.ui;

import java.util.HashMap;

public final class ConstraintParams {
    private LayoutElement guideline;
    private int leftAnchor = 0, rightAnchor = 0, topAnchor = 0, bottomAnchor = 0;
    private float horizontalBias = Float.NaN, verticalBias = Float.NaN;
    private float width = Float.NaN, height = Float.NaN;
    private float minWidth = Float.NaN, minHeight = Float.NaN;
    private float maxWidth = Float.NaN, maxHeight = Float.NaN;
    private float dimensionRatio = Float.NaN;
    private float circleAngle = Float.NaN, circleRadius = Float.NaN;
    private float alpha = Float.NaN;
    private int visibility = 0;
    public final HashMap<String, Object> attributes = new HashMap();
    private String tag;

    public ConstraintParams() {
        this.guideline = null;
        this.tag = null;
    }

    public ConstraintParams(LayoutElement element) {
        this.guideline = null;
        this.tag = null;
        // Overwrites the null set just above with the given element, which may itself be null.
        this.guideline = element;
    }
}
