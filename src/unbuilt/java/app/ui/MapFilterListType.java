package app.ui;

import app.ui.TypeToken;

import java.util.List;

import sg.gov.brametro.entity.MapFilter;

/**
 * The subclass keeps List<MapFilter> in its generic supertype, where getType can read it back.
 */
public final class MapFilterListType extends TypeToken<List<MapFilter>> {
    MapFilterListType() {
    }
}
