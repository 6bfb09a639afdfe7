/*
 * Holds the views of a labeled row with a card and a divider. The constructor stores them without
 * lookup or checks, and rootView can be read directly as well as through getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SelectableRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CardView stub;

    public final View divider;

    public final TextView label;

    public SelectableRowBinding(ConstraintLayout rootView, CardView stub, View divider, TextView label) {
        this.rootView = rootView;
        this.stub = stub;
        this.divider = divider;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
