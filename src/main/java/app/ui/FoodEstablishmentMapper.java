/*
 * Converts a FoodEstablishment into a FoodEstablishmentEntity by copying each getter's value
 * across field by field. The nested coordinate Point is flattened into separate lat and lng
 * values.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.FoodEstablishment;
import sg.gov.brametro.entity.Point;

public final class FoodEstablishmentMapper {
    // Returns null when the establishment has no license.
    public static final FoodEstablishmentEntity toEntity(FoodEstablishment entity) {
        // A null argument throws here rather than producing a null result; only a missing license
        // yields null.
        Intrinsics.checkNotNullParameter(entity, "");
        String license = entity.getLicense();
        FoodEstablishmentEntity foodEstablishmentEntity = null;
        if (license != null) {
            // getLicense() is read a second time here, and the constructor's not-null check relies
            // on it returning the same non-null value as the check above.
            String licenseNumber = entity.getLicense();
            
            String licenseName = entity.getLicenseName();
            
            String licenseType = entity.getLicenseType();
            
            String licenseIssueDate = entity.getLicenseIssueDate();
            
            String licenseExpiryDate = entity.getLicenseExpiryDate();
            
            String bizTradeDesc = entity.getBizTradeDesc();
            
            String businessName = entity.getBusinessName();
            
            String address = entity.getAddress();
            
            String grade = entity.getGrade();
            
            String award = entity.getAward();
            
            Integer demeritPoints = entity.getDemeritPoints();
            
            String suspension = entity.getSuspension();
            
            Boolean isSuspended = entity.getSuspended();

            Boolean suspendedPast1Year = entity.getSuspendedPast1Year();

            // getCoordinate() is fetched once for each axis. A missing coordinate makes both lat
            // and lng null, while a present Point passes its lat and lng through unchanged.
            Point coordinateInfo = entity.getCoordinate();
            Double lat = coordinateInfo != null ? coordinateInfo.getLat() : null;
            
            Point coordinate = entity.getCoordinate();
            Double lng = coordinate != null ? coordinate.getLng() : null;
            
            String saleRfd = entity.getSaleRfd();
            
            foodEstablishmentEntity = new FoodEstablishmentEntity(licenseNumber, licenseName, licenseType, licenseIssueDate, licenseExpiryDate, bizTradeDesc, businessName, address, grade, award, demeritPoints, suspension, isSuspended, suspendedPast1Year, lat, lng, saleRfd);
        }
        return foodEstablishmentEntity;
    }
}
