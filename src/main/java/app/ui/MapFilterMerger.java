/*
 * Flattens the map filters of several location filter groups into one list that is unique by
 * filter id. When that list is non-empty, its text form from DateTimeUtils.format is stored as the
 * level-2 map filter preference, and the method returns Unit.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.MapFilter;
import sg.gov.brametro.entity.UserLocationFilter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MapFilterMerger extends UseCase {

    private final ProfilePreferences preferences;

    // Merges the map filters of all locations by id; a filter stays selected if any copy of it is.
    @Override
    public final Object execute(Object input, Continuation continuation) {
        // A null input counts as having no groups, so nothing is merged and nothing is stored.
        List minedFilters = (List) input;
        List uniqueFilters = new ArrayList();
        if (minedFilters != null) {
            Iterator outerIterator = minedFilters.iterator();
            while (outerIterator.hasNext()) {
                UserLocationFilter userLocationFilter = (UserLocationFilter) outerIterator.next();
                Iterator innerIterator = userLocationFilter.getMapFilters().iterator();
                while (innerIterator.hasNext()) {
                    MapFilter filter = (MapFilter) innerIterator.next();
                    // Linear search for an already kept filter with the same id.
                    // Intrinsics.areEqual is used, so two null ids also match, and the merge takes
                    // quadratic time in the total number of filters.
                    Iterator filterIterator = uniqueFilters.iterator();
                    MapFilter mapFilter;
                    while (true) {
                        if (filterIterator.hasNext()) {
                            Object element = filterIterator.next();
                            if (Intrinsics.areEqual((Object) ((MapFilter) element).getFilterId(), (Object) filter.getFilterId())) {
                                mapFilter = (MapFilter) element;
                                break;
                            }
                        } else {
                            mapFilter = null;
                            break;
                        }
                    }
                    if (mapFilter == null) {
                        // The first occurrence of an id is kept as the object itself. Its other
                        // fields therefore come from the earliest group that listed that id.
                        uniqueFilters.add(filter);
                    } else {
                        // Writes to the kept object, which still belongs to its input group, so
                        // the caller's data changes. For example, copies with selected false then
                        // true leave that filter selected.
                        mapFilter.setSelected(mapFilter.isSelected() || filter.isSelected());
                    }
                }
            }
        }
        // An empty merge leaves the stored preference as it was instead of clearing it.
        if (!uniqueFilters.isEmpty()) {
            ProfilePreferences prefs = this.preferences;
            DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
            String newFilters = dateTimeUtils.format(uniqueFilters);
            prefs.setMapFilterLvl2(newFilters);
        }
        return Unit.INSTANCE;
    }

    public MapFilterMerger(ProfilePreferences preferences) {
        this.preferences = preferences;
    }
}
