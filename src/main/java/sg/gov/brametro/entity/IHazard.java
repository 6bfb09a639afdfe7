package sg.gov.brametro.entity;

/**
 * Per-location data that also carries a string telling hazards apart.
 */
public interface IHazard extends IDataPerLocation {
    /**
     * use to identify this hazard from another
     */
    String getIdentifier();
}
