package sg.gov.brametro.entity

/**
 * Per-location data that also carries a string telling hazards apart.
 */
interface IHazard : IDataPerLocation {
    /**
     * use to identify this hazard from another
     */
    val identifier: String
}
