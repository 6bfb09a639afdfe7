package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of one sub-category row (R.layout.item_subcat): the row is its own text view. */
public final class ItemSubcatBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView tvSubCat;

    public ItemSubcatBinding(TextView rootView, TextView tvSubCat) {
        this.rootView = rootView;
        this.tvSubCat = tvSubCat;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
