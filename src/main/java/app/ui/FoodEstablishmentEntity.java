/*
 * Value object for one food establishment record: a required license string plus sixteen nullable
 * attributes covering licence details, business description, address, grade, award, demerit
 * points, suspension flags, coordinates and saleRfd. Equality and hashing compare every field in
 * declaration order, and the text form lists each one. Every field is final except saleRfd, which
 * can be reassigned after construction.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FoodEstablishmentEntity {

    /**
     * Never null, because the constructor rejects a null license; hashCode depends on this, since
     * it calls license.hashCode() without a null guard.
     */
    public final String license;
    
    public final String licenseName;
    
    public final String licenseType;
    
    public final String licenseIssueDate;
    
    public final String licenseExpiryDate;
    
    public final String bizTradeDesc;
    
    public final String businessName;
    
    public final String address;
    
    public final String grade;
    
    public final String award;
    
    /**
     * Boxed so that an absent value stays null instead of defaulting to 0.
     */
    public final Integer demeritPoints;
    
    public final String suspension;
    /**
     * Boxed Boolean, so null is a third state distinct from false, and equals treats null as equal
     * only to null.
     */
    public final Boolean suspended;
    public final Boolean suspendedPast1Year;
    /**
     * lat and lng are nullable independently here, but the mapper takes both from the same
     * coordinate, so they are null together there.
     */
    public final Double lat;
    
    public final Double lng;
    
    /**
     * The only non-final field. Because equals and hashCode include it, reassigning it changes the
     * hash, so an instance must not be modified while it is stored as a key in a hash-based set or
     * map.
     */
    public String saleRfd;

    @Override
    public final String toString() {
        return "FoodEstablishmentEntity(license=" + this.license + ", licenseName=" + this.licenseName + ", licenseType=" + this.licenseType + ", licenseIssueDate=" + this.licenseIssueDate + ", licenseExpiryDate=" + this.licenseExpiryDate + ", bizTradeDesc=" + this.bizTradeDesc + ", businessName=" + this.businessName + ", address=" + this.address + ", grade=" + this.grade + ", award=" + this.award + ", demeritPoints=" + this.demeritPoints + ", suspension=" + this.suspension + ", suspended=" + this.suspended + ", suspendedPast1Year=" + this.suspendedPast1Year + ", lat=" + this.lat + ", lng=" + this.lng + ", saleRfd=" + this.saleRfd + ')';
    }

    @Override
    public final int hashCode() {
        // Folds all seventeen fields in declaration order with the multiplier 31, using 0 for each
        // null. For example, with only license set, the result is license.hashCode() times 31 to
        // the 16th power, wrapping on int overflow.
        return (((((((((((((((license.hashCode() * 31 + (licenseName == null ? 0 : licenseName.hashCode())) * 31 + (licenseType == null ? 0 : licenseType.hashCode())) * 31 + (licenseIssueDate == null ? 0 : licenseIssueDate.hashCode())) * 31 + (licenseExpiryDate == null ? 0 : licenseExpiryDate.hashCode())) * 31 + (bizTradeDesc == null ? 0 : bizTradeDesc.hashCode())) * 31 + (businessName == null ? 0 : businessName.hashCode())) * 31 + (address == null ? 0 : address.hashCode())) * 31 + (grade == null ? 0 : grade.hashCode())) * 31 + (award == null ? 0 : award.hashCode())) * 31 + (demeritPoints == null ? 0 : ((Object) demeritPoints).hashCode())) * 31 + (suspension == null ? 0 : suspension.hashCode())) * 31 + (suspended == null ? 0 : ((Object) suspended).hashCode())) * 31 + (suspendedPast1Year == null ? 0 : ((Object) suspendedPast1Year).hashCode())) * 31 + (lat == null ? 0 : ((Object) lat).hashCode())) * 31 + (lng == null ? 0 : ((Object) lng).hashCode())) * 31 + (saleRfd != null ? saleRfd.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FoodEstablishmentEntity)) return false;
        final FoodEstablishmentEntity other = (FoodEstablishmentEntity) obj;
        // Intrinsics.areEqual is null-safe: two nulls are equal, a null and a non-null are not,
        // and otherwise equals decides. The checks stop at the first field that differs.
        if (!Intrinsics.areEqual(license, (Object) other.license)) return false;
        if (!Intrinsics.areEqual(licenseName, (Object) other.licenseName)) return false;
        if (!Intrinsics.areEqual(licenseType, (Object) other.licenseType)) return false;
        if (!Intrinsics.areEqual(licenseIssueDate, (Object) other.licenseIssueDate)) return false;
        if (!Intrinsics.areEqual(licenseExpiryDate, (Object) other.licenseExpiryDate)) return false;
        if (!Intrinsics.areEqual(bizTradeDesc, (Object) other.bizTradeDesc)) return false;
        if (!Intrinsics.areEqual(businessName, (Object) other.businessName)) return false;
        if (!Intrinsics.areEqual(address, (Object) other.address)) return false;
        if (!Intrinsics.areEqual(grade, (Object) other.grade)) return false;
        if (!Intrinsics.areEqual(award, (Object) other.award)) return false;
        if (!Intrinsics.areEqual(demeritPoints, other.demeritPoints)) return false;
        if (!Intrinsics.areEqual(suspension, (Object) other.suspension)) return false;
        if (!Intrinsics.areEqual(suspended, other.suspended)) return false;
        if (!Intrinsics.areEqual(suspendedPast1Year, other.suspendedPast1Year)) return false;
        // lat and lng compare with Double.equals, so NaN matches NaN while 0.0 and -0.0 are
        // unequal.
        if (!Intrinsics.areEqual(lat, other.lat)) return false;
        if (!Intrinsics.areEqual(lng, other.lng)) return false;
        if (!Intrinsics.areEqual(saleRfd, (Object) other.saleRfd)) return false;
        return true;
    }

    /**
     * license is the only argument passed to Intrinsics.checkNotNullParameter before assignment.
     */
    public FoodEstablishmentEntity(String license, String licenseName, String licenseType, String licenseIssueDate, String licenseExpiryDate, String bizTradeDesc, String businessName, String address, String grade, String award, Integer demeritPoints, String suspension, Boolean suspended, Boolean suspendedPast1Year, Double lat, Double lng, String saleRfd) {
        Intrinsics.checkNotNullParameter(license, "");
        this.license = license;
        this.licenseName = licenseName;
        this.licenseType = licenseType;
        this.licenseIssueDate = licenseIssueDate;
        this.licenseExpiryDate = licenseExpiryDate;
        this.bizTradeDesc = bizTradeDesc;
        this.businessName = businessName;
        this.address = address;
        this.grade = grade;
        this.award = award;
        this.demeritPoints = demeritPoints;
        this.suspension = suspension;
        this.suspended = suspended;
        this.suspendedPast1Year = suspendedPast1Year;
        this.lat = lat;
        this.lng = lng;
        this.saleRfd = saleRfd;
    }
}
