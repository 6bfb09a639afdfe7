/*
 * Holds a root and four text views, taken by the constructor in the order first, fourth, second,
 * third.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FourTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView first;

    public final TextView fourth;

    public final TextView second;

    public final TextView third;

    /**
     * All four share TextView, so passing them in numeric order compiles, but then fourth holds
     * the second view.
     */
    public FourTextBinding(ConstraintLayout rootView, TextView first, TextView fourth, TextView second, TextView third) {
        this.rootView = rootView;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
