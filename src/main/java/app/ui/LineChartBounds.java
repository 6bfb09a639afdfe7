/*
 * Holds a line segment's start point (startX, startY) and end point (stopX, stopY) as an immutable
 * value, with equality, hashing and printing over all four coordinates.
 */
package app.ui;

public final class LineChartBounds {
    public final float startX;
    public final float startY;
    public final float stopX;
    public final float stopY;

    /**
     * Arguments come as startX, stopX, startY, stopY rather than as two x/y pairs; passing the
     * points pairwise would swap stopX and startY.
     */
    public LineChartBounds(float startX, float stopX, float startY, float stopY) {
        this.startX = startX;
        this.stopX = stopX;
        this.startY = startY;
        this.stopY = stopY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineChartBounds)) {
            return false;
        }
        LineChartBounds chartOther = (LineChartBounds) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, matching
        // Float.hashCode, so equal objects always hash alike.
        if (Float.compare(this.startX, chartOther.startX) != 0) {
            return false;
        }
        if (Float.compare(this.stopX, chartOther.stopX) != 0) {
            return false;
        }
        if (Float.compare(this.startY, chartOther.startY) != 0) {
            return false;
        }
        return Float.compare(this.stopY, chartOther.stopY) == 0;
    }

    @Override
    public final int hashCode() {
        return (((((Float.hashCode(this.startX) * 31) + Float.hashCode(this.stopX)) * 31) + Float.hashCode(this.startY)) * 31) + Float.hashCode(this.stopY);
    }

    @Override
    public final String toString() {
        return "LineChart(startX=" + this.startX + ", stopX=" + this.stopX + ", startY=" + this.startY + ", stopY=" + this.stopY + ')';
    }

    /** The end point, under the names the air quality chart reads. */
    public float getEndX() {
        return stopX;
    }

    public float getEndY() {
        return stopY;
    }
}
