package app.ui;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of the dropdown field (R.layout.divider_row): its spinner, the line under it, the invalid marker and the label. */
public final class DividerRowBinding implements ViewBinding {
    private final View rootView;
    public final Spinner spinner;
    public final View divider;
    public final TextView dropdownInvalid;
    public final TextView label;

    public DividerRowBinding(View rootView, Spinner spinner, View divider, TextView dropdownInvalid, TextView label) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.divider = divider;
        this.dropdownInvalid = dropdownInvalid;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
