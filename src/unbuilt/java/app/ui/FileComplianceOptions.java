/*
 * Value holder implementing ComplianceOptions, with an owner string, two flags, two resolvers and
 * a file purpose, each exposed through a final accessor. The package-visible constructor delegates
 * to the private one with both flags false and null resolvers, and the private one also stores
 * null resolvers, so only fileOwner and filePurpose carry caller data. equals, hashCode and
 * toString read the same six values, so equal objects hash alike.
 */
package app.ui;

final class FileComplianceOptions extends ComplianceOptions {

    private final String fileOwner;
    private final boolean hasDifferentDmaOwner;
    private final boolean skipChecks;
    private final DataForwardingResolver dataForwardingNotAllowedResolver;
    private final ProductIdGroupsResolver multipleProductIdGroupsResolver;

    /** The purpose of the file */
    private final FilePurpose filePurpose;

    private FileComplianceOptions(
            String fileOwner,
            boolean hasDifferentDmaOwner,
            boolean skipChecks,
            DataForwardingResolver dataForwardingNotAllowedResolver,
            ProductIdGroupsResolver multipleProductIdGroupsResolver,
            FilePurpose filePurpose) {
        this.fileOwner = fileOwner;
        this.hasDifferentDmaOwner = hasDifferentDmaOwner;
        this.skipChecks = skipChecks;
        // Both resolvers are always stored as null.
        this.dataForwardingNotAllowedResolver = null;
        this.multipleProductIdGroupsResolver = null;
        this.filePurpose = filePurpose;
    }

    // Always builds with both flags off and without resolvers.
    FileComplianceOptions(
            String fileOwner,
            boolean hasDifferentDmaOwner,
            boolean skipChecks,
            DataForwardingResolver dataForwardingNotAllowedResolver,
            ProductIdGroupsResolver multipleProductIdGroupsResolver,
            FilePurpose filePurpose,
            AccessMarker marker) {
        // The marker argument is ignored as well and is not stored.
        this(fileOwner, false, false, null, null, filePurpose);
    }

    @Override
    public final String fileOwner() {
        return fileOwner;
    }

    @Override
    public final boolean hasDifferentDmaOwner() {
        return hasDifferentDmaOwner;
    }

    @Override
    public final boolean skipChecks() {
        return skipChecks;
    }

    @Override
    public final DataForwardingResolver dataForwardingNotAllowedResolver() {
        return dataForwardingNotAllowedResolver;
    }

    @Override
    public final ProductIdGroupsResolver multipleProductIdGroupsResolver() {
        return multipleProductIdGroupsResolver;
    }

    /** The purpose of the file */
    @Override
    public final FilePurpose filePurpose() {
        return filePurpose;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check skips the field comparisons.
        if (o == this) {
            return true;
        }
        if (o instanceof ComplianceOptions) {
            ComplianceOptions that = (ComplianceOptions) o;
            // Compares against any ComplianceOptions through its accessors, so another
            // implementation with the same six values counts as equal. fileOwner and filePurpose
            // must be non-null here, or a NullPointerException is thrown. Resolvers match only
            // when both are null or equal.
            return (this.fileOwner().equals(that.fileOwner())
                    && this.hasDifferentDmaOwner() == that.hasDifferentDmaOwner()
                    && this.skipChecks() == that.skipChecks()
                    && (this.dataForwardingNotAllowedResolver() == null ?
                            that.dataForwardingNotAllowedResolver() == null :
                            this.dataForwardingNotAllowedResolver().equals(that.dataForwardingNotAllowedResolver()))
                    && (this.multipleProductIdGroupsResolver() == null ?
                            that.multipleProductIdGroupsResolver() == null :
                            this.multipleProductIdGroupsResolver().equals(that.multipleProductIdGroupsResolver()))
                    && this.filePurpose.equals(that.filePurpose()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the six values in the same order as equals, using multiplier 1000003 and XOR.
        // Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does, and null
        // resolvers contribute 0. For example, the first step gives h = 1 * 1000003 = 1000003
        // before the owner's hash is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= this.fileOwner().hashCode();
        h *= 1000003;
        h ^= this.hasDifferentDmaOwner() ? 1231 : 1237;
        h *= 1000003;
        h ^= this.skipChecks() ? 1231 : 1237;
        h *= 1000003;
        h ^= (this.dataForwardingNotAllowedResolver() == null) ? 0 : this.dataForwardingNotAllowedResolver().hashCode();
        h *= 1000003;
        h ^= (this.multipleProductIdGroupsResolver() == null) ? 0 : this.multipleProductIdGroupsResolver().hashCode();
        h *= 1000003;
        h ^= this.filePurpose.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Null resolvers print as the text null through string concatenation.
        return "FileComplianceOptions{"
            + "fileOwner=" + fileOwner()
            + ", hasDifferentDmaOwner=" + hasDifferentDmaOwner()
            + ", skipChecks=" + skipChecks()
            + ", dataForwardingNotAllowedResolver=" + dataForwardingNotAllowedResolver()
            + ", multipleProductIdGroupsResolver=" + multipleProductIdGroupsResolver()
            + ", filePurpose=" + filePurpose
            + "}";
    }
}
