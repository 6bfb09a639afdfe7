/*
 * Use case that takes a location id and a list of per-location filters and finds the entry for
 * that id. It then hands that entry's map filters, together with each other entry's map filters,
 * to MapFilter.Companion.restoreState. Params carries both inputs. execute works in one pass
 * without suspending and returns the same list it was given.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.Iterator;
import java.util.List;

import sg.gov.brametro.entity.MapFilter;
import sg.gov.brametro.entity.UserLocationFilter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FilterRestorer extends UseCase {

    public static final class Params {
        final List<UserLocationFilter> filters;
        final String locationId;

        public Params(String locationId, List<UserLocationFilter> filters) {
            Intrinsics.checkNotNullParameter(locationId, "");
            Intrinsics.checkNotNullParameter(filters, "");
            this.locationId = locationId;
            this.filters = filters;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return Intrinsics.areEqual((Object) this.locationId, (Object) params.locationId) && Intrinsics.areEqual(this.filters, params.filters);
        }

        @Override
        public final int hashCode() {
            // Uses the same two fields that equals compares, so equal Params hash equally.
            return (this.locationId.hashCode() * 31) + this.filters.hashCode();
        }

        @Override
        public final String toString() {
            return "Params(locationId=" + this.locationId + ", filters=" + this.filters + ')';
        }
    }

    // Syncs the map filters of every other location with those of the location matching locationId.
    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Object found;
        Params params = (Params) obj;
        Iterable iterable = params.filters;
        Iterator iterator = iterable.iterator();
        // Picks the first entry whose user location id equals the requested id; later duplicates
        // are never chosen. An empty list or no match leaves found null.
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (Intrinsics.areEqual((Object) ((UserLocationFilter) found).getUserLocationId(), (Object) params.locationId)) {
                break;
            }
        }
        UserLocationFilter userLocationFilter = (UserLocationFilter) found;
        // With no match, restoreState is never called and the list comes back unchanged by this
        // method.
        if (userLocationFilter != null) {
            Iterable iterable2 = params.filters;
            for (Object other : iterable2) {
                // Entries that share the matched id are skipped, including the match itself. For
                // every other entry, the matched entry's filters go first and that entry's filters
                // second.
                if (!Intrinsics.areEqual((Object) ((UserLocationFilter) other).getUserLocationId(), (Object) userLocationFilter.getUserLocationId())) {
                    MapFilter.Companion.restoreState(userLocationFilter.getMapFilters(), ((UserLocationFilter) other).getMapFilters());
                }
            }
        }
        return params.filters;
    }
}
