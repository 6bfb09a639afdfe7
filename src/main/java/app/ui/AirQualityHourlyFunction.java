/*
 * Turns the hourly entries of an AirQualitySource into a list of AirQuality items for one Area.
 * For each entry, execute asks WeatherGeoUtils for the area's PM2.5 and PSI values and pairs them
 * with the entry's time and its overall readings. Params carries the area and source into execute,
 * and its equals and hashCode let two equal requests be treated as the same.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.AirQuality;
import sg.gov.brametro.entity.AirQualityPerHour;
import sg.gov.brametro.entity.AirQualitySource;
import kotlin.coroutines.Continuation;

/**
 * Builds one AirQuality item per hourly entry of an AirQualitySource for the given area.
 */
public final class AirQualityHourlyFunction extends UseCase<AirQualityHourlyFunction.Params, List<AirQuality>> {

    /**
     * Immutable input pair; both fields are checked non-null, so execute can read them without
     * null guards.
     */
    public static final class Params {
        final Area area;
        final AirQualitySource source;

        public Params(Area area, AirQualitySource source) {
            Intrinsics.checkNotNullParameter(area, "");
            Intrinsics.checkNotNullParameter(source, "");
            this.area = area;
            this.source = source;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            // The area is compared with ==, so two Params are equal only when they hold the same
            // Area reference; the source uses a null-safe equals.
            return this.area == params.area && Intrinsics.areEqual(
                    this.source, params.source);
        }

        @Override
        public final int hashCode() {
            // Mixes the two field hashes with factor 31 so that Params that are equal under equals
            // also hash the same; both fields are non-null, so neither call can throw.
            return (this.area.hashCode() * 31) + this.source.hashCode();
        }

        @Override
        public final String toString() {
            return "Params(area=" + this.area + ", source=" + this.source + ')';
        }
    }

    @Override
    public final Object execute(Params params, Continuation<? super List<AirQuality>> continuation) {
        // A null data list gives an empty list, never null, and the output keeps the source's hour
        // order.
        Collection arrayList = new ArrayList();
        List<AirQualityPerHour> data = params.source.getData();
        if (data != null) {
            Iterator it = data.iterator();
            while (it.hasNext()) {
                AirQualityPerHour airQualityPerHour = (AirQualityPerHour) it.next();
                // The area-specific values come from WeatherGeoUtils, while the two overall values
                // are taken from the entry unchanged; the last argument is false for every item
                // built here.
                AirQuality airQuality = new AirQuality(
                        WeatherGeoUtils.INSTANCE.valueFor(params.area, airQualityPerHour.getPm25()),
                        WeatherGeoUtils.INSTANCE.valueFor(params.area, airQualityPerHour.getPsi()),
                        airQualityPerHour.getTime(),
                        params.area,
                        airQualityPerHour.getPm25().getOverall(),
                        airQualityPerHour.getPsi().getOverall(),
                        false
                );
                arrayList.add(airQuality);
            }
        }
        return (List) arrayList;
    }
}
