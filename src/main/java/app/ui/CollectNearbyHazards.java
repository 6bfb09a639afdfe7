/*
 * Use case that finds the hazard nearest a point. It copies every cyclone, earthquake and volcano
 * record from an optional data-source response into one list, cyclones first, then earthquakes,
 * then volcanoes, and passes that list with the point to WeatherGeoUtils.nearestLocation. A
 * missing layer at any depth (a null response, a null per-kind source or a null data list) skips
 * only that kind, so a null response yields an empty list instead of an error. Params carries the
 * point and the response, with value equality and hashing over both.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.ArrayList;
import java.util.List;
import sg.gov.brametro.entity.Cyclone;
import sg.gov.brametro.entity.CycloneSource;
import sg.gov.brametro.entity.DataSourceResponse;
import sg.gov.brametro.entity.Earthquake;
import sg.gov.brametro.entity.EarthquakeSource;
import sg.gov.brametro.entity.Point;
import sg.gov.brametro.entity.Volcano;
import sg.gov.brametro.entity.VolcanoSource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gathers cyclones, earthquakes and volcanoes into one list and hands it to WeatherGeoUtils.nearestLocation
 * with the location.
 */
public final class CollectNearbyHazards extends UseCase {
    /**
     * Immutable argument holder; the point is required while the response may be null, and equals
     * and hashCode both account for that null.
     */
    public static final class Params {
        final Point location;
        final DataSourceResponse source;

        public Params(Point point, DataSourceResponse dataSourceResponse) {
            Intrinsics.checkNotNullParameter(point, "");
            this.location = point;
            this.source = dataSourceResponse;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.location, params.location) || !Intrinsics.areEqual(this.source, params.source)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the two as location*31 + source, with 0 for a null source; e.g. a location hash
         * of 5 and no source gives 5*31+0 = 155.
         */
        public final int hashCode() {
            int i;
            int hashCode = this.location.hashCode();
            DataSourceResponse dataSourceResponse = this.source;
            if (dataSourceResponse == null) {
                i = 0;
            } else {
                i = dataSourceResponse.hashCode();
            }
            return (hashCode * 31) + i;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Param(location=");
            sb.append(this.location);
            sb.append(", source=");
            sb.append(this.source);
            sb.append(')');
            return sb.toString();
        }
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // A raw list, because it holds three unrelated record types side by side.
        ArrayList arrayList = new ArrayList();
        DataSourceResponse dataSourceResponse = params.source;
        CycloneSource cyclone;
        List<Cyclone> data;
        // Each assignment inside the condition runs only while the earlier links were non-null, so
        // a null at any level leaves the list as it is.
        if (!(dataSourceResponse == null || (cyclone = dataSourceResponse.getCyclone()) == null || (data = cyclone.getData()) == null)) {
            arrayList.addAll(data);
        }
        DataSourceResponse dataSourceResponse2 = params.source;
        EarthquakeSource earthquake;
        List<Earthquake> data2;
        if (!(dataSourceResponse2 == null || (earthquake = dataSourceResponse2.getEarthquake()) == null || (data2 = earthquake.getData()) == null)) {
            arrayList.addAll(data2);
        }
        DataSourceResponse dataSourceResponse3 = params.source;
        VolcanoSource volcano;
        List<Volcano> data3;
        if (!(dataSourceResponse3 == null || (volcano = dataSourceResponse3.getVolcano()) == null || (data3 = volcano.getData()) == null)) {
            arrayList.addAll(data3);
        }
        // The point is passed as given and whatever nearestLocation returns, including for an
        // empty list, is this call's result.
        return WeatherGeoUtils.INSTANCE.nearestLocation((List) arrayList, params.location);
    }
}
