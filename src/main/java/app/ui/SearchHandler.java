/*
 * Runs a city search on the geocoder using the query held in a Param and returns the geocoder's
 * suspending result. Param is a value holder that requires a non-null query, and its equality,
 * hash and text form depend on that query alone.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class SearchHandler extends UseCase {

    private final OneMapGeocoder geocoder;

    public SearchHandler(OneMapGeocoder geocoder) {
        Intrinsics.checkNotNullParameter(geocoder, "");
        this.geocoder = geocoder;
    }

    @Override
    public final Object execute(Object param, Continuation continuation) {
        Param p = (Param) param;
        // The query goes through unchanged. It is not trimmed, and blank queries are not filtered
        // out here.
        return geocoder.searchCities(p.query, continuation);
    }

    public static final class Param {
        final String query;

        public Param(String query) {
            Intrinsics.checkNotNullParameter(query, "");
            this.query = query;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Param)) return false;
            Param other = (Param) obj;
            return Intrinsics.areEqual((Object) query, (Object) other.query);
        }

        @Override
        public int hashCode() {
            // The constructor check guarantees a non-null query, so no null guard is needed.
            return query.hashCode();
        }

        @Override
        public String toString() {
            return "Param(query=" + query + ')';
        }
    }
}
