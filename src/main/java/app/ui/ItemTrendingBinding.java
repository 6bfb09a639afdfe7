package app.ui;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of a trending search (R.layout.item_trending): the row is its own text view. */
public final class ItemTrendingBinding implements ViewBinding {
    private final TextView rootView;

    public ItemTrendingBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
