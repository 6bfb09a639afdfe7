/*
 * Builds the map filter list in a fixed default order with the second entry selected, then
 * overlays selection state saved as JSON in ProfilePreferences. readSavedFilters parses the saved
 * text, and MapFilter.Companion.restoreState merges the parsed list into the defaults, which are
 * then returned.
 */
package app.ui;

import com.google.gson.Gson;
import com.buuuk.android.core.domain.base.UseCase;

import java.io.StringReader;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import sg.gov.brametro.entity.MapFilter;

public final class MapFilterUseCase extends UseCase {

    @Override
    public final Object execute(Object argument, Continuation continuation) {
        List<MapFilter> defaultList = CollectionsKt.arrayListOf(
                MapFilter.Companion.heatStress(),
                MapFilter.Companion.rainMovement(),
                MapFilter.Companion.lightningActivity(),
                MapFilter.Companion.airQuality(),
                MapFilter.Companion.flood(),
                MapFilter.Companion.regionalHaze(),
                MapFilter.Companion.rainfall(),
                MapFilter.Companion.temp(),
                MapFilter.Companion.humidity(),
                MapFilter.Companion.windOverlay());
        // Index 1 is the rain-movement entry. It is selected before saved state is applied, so the
        // default selection is in place when restoreState runs.
        defaultList.get(1).setSelected(true);

        // A null result, whether from blank text or unparseable JSON, leaves the defaults
        // unchanged.
        List<MapFilter> saved = readSavedFilters();
        if (saved != null) {
            MapFilter.Companion.restoreState(saved, defaultList);
        }

        return defaultList;
    }

    private final ProfilePreferences preferences;

    private final List<MapFilter> readSavedFilters() {
        String filterPref = preferences.getMapFilterLvl1();
        // Parsing is tried only when the stored text is not blank. Otherwise the saved state is
        // treated as absent.
        if (!StringsKt.isBlank(filterPref)) {

            try {

                // The TypeToken subclass supplies the List<MapFilter> type to Gson. Any exception
                // during parsing lands in the catch and yields null.
                List<MapFilter> filterList = filterPref == null ? null : JsonKeys.gson().fromJson(new StringReader(filterPref), new MapFilterListType().getType());

                return filterList;

            } catch (Exception ex) {
                Intrinsics.checkNotNullParameter("Can not parse filter pref", "");
                return null;
            }

        }

        return null;
    }

    public MapFilterUseCase(ProfilePreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "");
        this.preferences = preferences;
    }
}
