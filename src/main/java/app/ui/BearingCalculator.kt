/*
 * Turns the atan2 angle from (x1, y1) to (x2, y2) into degrees, adding 360 to negatives.
 */
package app.ui

object BearingCalculator {
    fun bearing(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        val degrees = 57.29577951308232 * Math.atan2(y2 - y1, x2 - x1)
        return if (degrees < 0.0) degrees + 360.0 else degrees
    }
}
