package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an expandable card whose root is a CardLayout, returned by getRoot.
 */
public final class ExpandableCardBinding implements ViewBinding {
    public final CardLayout rootView;
    private LinearLayout layoutLeft;
    private LinearLayout layoutRight;
    private TimeRowHolder firstTimeRow;
    private TimeRowHolder secondTimeRow;
    private CardLayout header;
    private ContainerLayout details;

    /**
     * Arguments are stored as given with no null checks. The root and header are both CardLayout,
     * so swapping them still compiles.
     */
    public ExpandableCardBinding(CardLayout rootView, CardLayout header,
                                 ContainerLayout details, LinearLayout layoutLeft, LinearLayout layoutRight,
                                 TimeRowHolder firstTimeRow, TimeRowHolder secondTimeRow) {
        this.rootView = rootView;
        this.header = header;
        this.details = details;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.firstTimeRow = firstTimeRow;
        this.secondTimeRow = secondTimeRow;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
