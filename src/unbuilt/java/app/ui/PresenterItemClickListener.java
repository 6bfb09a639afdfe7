/*
 * Item click listener that passes only the clicked position to MapFragment2.onPresenterItemClick;
 * the adapter view, row view and row id are dropped.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class PresenterItemClickListener implements AdapterView.OnItemClickListener {
    private MapFragment2 fragment;

    public PresenterItemClickListener(MapFragment2 mapFragment2) {
        this.fragment = mapFragment2;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        MapFragment2.onPresenterItemClick(this.fragment, i);
    }
}
