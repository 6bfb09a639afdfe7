/*
 * Immutable value holding an id, optional coordinates and an optional address, with field-wise
 * equals and hashCode. Two instances with the same four values compare equal and hash alike.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MosquitoWidgetEntity {
    public final int id;
    public final Double lat;
    public final Double lng;
    public final String address;

    public MosquitoWidgetEntity(int id, Double lat, Double lng, String address) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MosquitoWidgetEntity)) {
            return false;
        }
        MosquitoWidgetEntity dengueWidget = (MosquitoWidgetEntity) other;
        if (this.id != dengueWidget.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lat, dengueWidget.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lng, dengueWidget.lng)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.address, (Object) dengueWidget.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int lngHash = 0;
        int hashCode = Integer.hashCode(this.id) * 31;
        Double lat = this.lat;
        int latHash = 0;
        if (lat == null) {
            latHash = 0;
        } else {
            latHash = lat.hashCode();
        }
        int result = (hashCode + latHash) * 31;
        Double lng = this.lng;
        if (lng != null) {
            lngHash = lng.hashCode();
        }
        int result2 = (result + lngHash) * 31;
        String address = this.address;
        int addressHash = 0;
        if (address != null) {
            addressHash = address.hashCode();
        }
        return result2 + addressHash;
    }

    @Override
    public final String toString() {
        return "MosquitoWidgetEntity(id=" + this.id + ", lat=" + this.lat + ", lng=" + this.lng + ", address=" + this.address + ')';
    }
}
