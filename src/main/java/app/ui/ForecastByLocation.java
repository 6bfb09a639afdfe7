/*
 * Use case that turns a 24-hour forecast into a local forecast for one point by handing both to
 * WeatherGeoUtils.toLocal and returning its result. Params pairs the required point with an
 * optional forecast and gives them value equality, hashing and a text form.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import sg.gov.brametro.entity.Point;
import sg.gov.brametro.entity.TwentyFourHourForecast;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns whatever WeatherGeoUtils.toLocal gives for this forecast and location. This class does
 * no lookup of its own.
 */
public final class ForecastByLocation extends UseCase {
    /**
     * Immutable argument holder whose equality covers both fields, with a null forecast equal only
     * to another null forecast.
     */
    public static final class Params {
        final Point location;
        final TwentyFourHourForecast forecast;

        /**
         * The point is rejected when null; the forecast is stored even when null.
         */
        public Params(Point point, TwentyFourHourForecast twentyFourHourForecast) {
            Intrinsics.checkNotNullParameter(point, "");
            this.location = point;
            this.forecast = twentyFourHourForecast;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.location, params.location) || !Intrinsics.areEqual(this.forecast, params.forecast)) {
                return false;
            }
            return true;
        }

        /**
         * Computed as location*31 + forecast, with 0 for a null forecast; e.g. a location hash of
         * 3 and no forecast gives 93.
         */
        public final int hashCode() {
            int i;
            int hashCode = this.location.hashCode();
            TwentyFourHourForecast twentyFourHourForecast = this.forecast;
            if (twentyFourHourForecast == null) {
                i = 0;
            } else {
                i = twentyFourHourForecast.hashCode();
            }
            return (hashCode * 31) + i;
        }

        /**
         * The forecast is printed under the label source.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(location=");
            sb.append(this.location);
            sb.append(", source=");
            sb.append(this.forecast);
            sb.append(')');
            return sb.toString();
        }
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // Both values are passed as given. A null forecast is left for toLocal to handle.
        return WeatherGeoUtils.INSTANCE.toLocal(params.forecast, params.location);
    }
}
