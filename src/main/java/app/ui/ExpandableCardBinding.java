/*
 * Holds the views of an expandable card: the root card, a second CardView reference for the sheet,
 * a top ConstraintLayout, two LinearLayouts and two TimeRowHolder rows, with getRoot handing the
 * root card to ViewBinding callers.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the saved-location placeholder card (bottomCardPlaceHolderLvl2 of fragment_home_2):
 * its root is also the bottom sheet it slides in.
 */
public final class ExpandableCardBinding implements ViewBinding {
    public final CardView root;
    public final LinearLayout container;
    public final LinearLayout content;
    public final TimeRowHolder imgIcon;
    public final TimeRowHolder tvTitle;
    public final CardView bottomSheetView;
    public final ConstraintLayout clTop;

    /**
     * Only stores the given references and does no lookup or null check, so every argument must
     * already come from the inflated layout; root and bottomSheetView share a type and are matched
     * by position alone.
     */
    public ExpandableCardBinding(CardView root, CardView bottomSheetView,
                                 ConstraintLayout clTop, LinearLayout container, LinearLayout content,
                                 TimeRowHolder imgIcon, TimeRowHolder tvTitle) {
        this.root = root;
        this.bottomSheetView = bottomSheetView;
        this.clTop = clTop;
        this.container = container;
        this.content = content;
        this.imgIcon = imgIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
