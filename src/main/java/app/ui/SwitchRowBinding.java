/*
 * Holds a switch row's root, divider, Switch, description and label, and returns the root from
 * getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    public final Switch toggle;
    public final TextView description;
    public final TextView label;
    private final View rootView;
    public final View divider;

    /**
     * Both leading parameters are plain Views, the first the root and the second the divider, and
     * the TextViews become description then label.
     */
    public SwitchRowBinding(View view, View view2, Switch toggle, TextView textView, TextView textView2) {
        this.rootView = view;
        this.divider = view2;
        this.toggle = toggle;
        this.description = textView;
        this.label = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
