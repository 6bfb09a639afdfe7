/*
 * Uses WeatherGeoUtils to find the entry in a wind source's data nearest to a given point and
 * returns it directly, not wrapped in a ResultState. Params pairs the point with the source and
 * bases equality, hash and text form on both.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.Point;
import sg.gov.brametro.entity.WindSource;
import kotlin.coroutines.Continuation;

public final class WindForecastFetcher extends UseCase {
    @Override
    public final Object execute(Object input, Continuation continuation) {
        Params params = (Params) input;
        // The source must be non-null, since getData is called on it, and the constructor checks
        // neither field.
        return WeatherGeoUtils.INSTANCE.nearestLocation(params.source.getData(), params.point);
    }

    public static final class Params {
        final Point point;
        final WindSource source;

        public Params(Point point, WindSource source) {
            this.point = point;
            this.source = source;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }

            Params other = (Params) obj;
            if (!Intrinsics.areEqual(point, other.point)) {
                return false;
            }
            if (!Intrinsics.areEqual(source, other.source)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on both fields directly, so both must be non-null here. equals, by
            // contrast, tolerates nulls through Intrinsics.areEqual.
            return point.hashCode() * 31 + source.hashCode();
        }

        @Override
        public final String toString() {
            return "Params(point=" + point + ", source=" + source + ')';
        }
    }
}
