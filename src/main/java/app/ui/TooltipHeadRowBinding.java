/*
 * bind looks up the row's one TextView by R.id.tv under the given root and keeps both, and getRoot
 * returns that same root, so this binding never inflates or replaces views.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

/** Binding of a row of the feature-guide list (R.layout.tooltip_head_row): its text. */
public final class TooltipHeadRowBinding implements ViewBinding {
    private final View rootView;
    public final TextView tv;

    private TooltipHeadRowBinding(View rootView, TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TooltipHeadRowBinding bind(View root) {
        TextView tv = ViewBindings.findChildViewById(root, R.id.tv);
        // A root without R.id.tv throws here, naming the id's resource, so tv is never null.
        if (tv == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv));
        }
        return new TooltipHeadRowBinding(root, tv);
    }
}
