package sg.gov.brametro.entity

/**
 * Common shape for anything that hands a list of points to clustering.
 */
interface ICluster {
    /**
     * points to be clustered together
     */
    val points: List<Point>
}
