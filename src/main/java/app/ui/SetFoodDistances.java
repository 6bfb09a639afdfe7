/*
 * Use case that stamps each food establishment in an optional source with its distance from a
 * point and returns that same source. The distance comes from WeatherGeoUtils.distanceTo and is
 * written back on each establishment with setDistance. A null source or a null data list leaves
 * everything untouched, and the source, possibly null, is still returned.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.Iterator;
import java.util.List;
import sg.gov.brametro.entity.FoodEstablishment;
import sg.gov.brametro.entity.FoodEstablishmentSource;
import sg.gov.brametro.entity.Point;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SetFoodDistances extends UseCase {
    /**
     * Holds an optional source and a required point; note the constructor takes the source first
     * and the point second.
     */
    public static final class Params {
        final Point coordinate;
        final FoodEstablishmentSource source;

        public Params(FoodEstablishmentSource foodEstablishmentSource, Point point) {
            Intrinsics.checkNotNullParameter(point, "");
            this.source = foodEstablishmentSource;
            this.coordinate = point;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.source, params.source) || !Intrinsics.areEqual(this.coordinate, params.coordinate)) {
                return false;
            }
            return true;
        }

        /**
         * Computed as source*31 + coordinate, with 0 for a null source; e.g. no source and a
         * coordinate hash of 7 give 0*31+7 = 7.
         */
        public final int hashCode() {
            int i;
            FoodEstablishmentSource foodEstablishmentSource = this.source;
            if (foodEstablishmentSource == null) {
                i = 0;
            } else {
                i = foodEstablishmentSource.hashCode();
            }
            return (i * 31) + this.coordinate.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(source=");
            sb.append(this.source);
            sb.append(", coordinate=");
            sb.append(this.coordinate);
            sb.append(')');
            return sb.toString();
        }
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        FoodEstablishmentSource foodEstablishmentSource = params.source;
        // A null source or data list skips the loop but still returns params.source below.
        if (foodEstablishmentSource != null) {
            List<FoodEstablishment> data = foodEstablishmentSource.getData();
            if (data != null) {
                Iterator<FoodEstablishment> it = data.iterator();
                while (it.hasNext()) {
                    FoodEstablishment foodEstablishment = (FoodEstablishment) it.next();
                    // Each establishment is changed in place, so callers holding the same objects
                    // see the new distances.
                    foodEstablishment.setDistance(WeatherGeoUtils.INSTANCE.distanceTo(foodEstablishment, params.coordinate));
                }
            }
        }
        // Returns the very instance that came in, not a copy.
        return params.source;
    }
}
