/*
 * Pairs a row view given to bind with its TextView R.id.tv, and getRoot hands back the row itself,
 * so holders reach both the row and its text without further lookups.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

/** Binding of a row of the feature-guide list (R.layout.tooltip_item_row): its text. */
public final class TooltipItemRowBinding implements ViewBinding {
    private final View rootView;
    public final TextView tv;

    private TooltipItemRowBinding(View rootView, TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TooltipItemRowBinding bind(View root) {
        TextView tv = ViewBindings.findChildViewById(root, R.id.tv);
        // A missing R.id.tv ends in a NullPointerException naming the id's resource, instead of
        // leaving tv null.
        if (tv == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv));
        }
        return new TooltipItemRowBinding(root, tv);
    }
}
