/*
 * Captures the generic type List<MapFilter> so Gson can build that list from a JSON array.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import sg.gov.brametro.entity.MapFilter;

public final class MapFilterListType extends TypeToken<List<MapFilter>> {
    MapFilterListType() {
    }
}
