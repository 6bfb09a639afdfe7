/*
 * Forwards a click on any view to MapFilterAdapter2.FeatureViewHolder.toggleSubFilter, passing the
 * filter and adapter captured when the listener was built.
 */
package app.ui;

import android.view.View;

import sg.gov.brametro.entity.MapFilter;

public final class FilterSelectListener implements View.OnClickListener {
    private MapFilter filter;
    private MapFilterAdapter2 adapter;
    public FilterSelectListener(MapFilter mapFilter, MapFilterAdapter2 mapFilterAdapter2) {
     this.filter = mapFilter;
        this.adapter = mapFilterAdapter2;
    }

    @Override
    public final void onClick(View view) {
        MapFilterAdapter2.FeatureViewHolder.toggleSubFilter(filter, adapter);
    }
}
