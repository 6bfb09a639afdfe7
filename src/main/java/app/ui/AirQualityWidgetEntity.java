/*
 * Immutable value holding an integer id and a nullable area name; equality, hashing and the text
 * form are all built from exactly those two fields, so instances with equal id and area name are
 * interchangeable as map keys.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AirQualityWidgetEntity {
    public final int id;
    
    public final String areaName;

    @Override
    public final String toString() {
        return "AirQualityWidgetEntity(id=" + this.id + ", areaName=" + this.areaName + ')';
    }

    @Override
    public final int hashCode() {
        // Example: id 2 with a null area name hashes to 2 * 31 + 0 = 62.
        return Integer.hashCode(id) * 31 + (areaName == null ? 0 : areaName.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AirQualityWidgetEntity)) return false;
        final AirQualityWidgetEntity other = (AirQualityWidgetEntity) obj;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(areaName, (Object) other.areaName)) return false;
        return true;
    }

    public AirQualityWidgetEntity(int id, String areaName) {
        super();
        this.id = id;
        this.areaName = areaName;
    }
}
