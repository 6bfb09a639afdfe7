/*
 * Stores the views of a form panel that the caller has already resolved. Only the close button and
 * the footer are public. The dividers, the three images, the ten text fields, the help text, the
 * scroll container and the card container are kept privately. Nothing here inflates or searches a
 * layout, and the close button is reachable twice: through its field and through getBtnClose.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;

public final class EditorFormBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageButton closeButton;

    private View divider1;

    private View divider2;

    private View divider3;

    private View divider4;

    /**
     * The image fields are declared One, Three, Two, matching the constructor's order for these
     * three parameters.
     */
    private ImageView imageOne;

    private ImageView imageThree;

    private ImageView imageTwo;

    public final ConstraintLayout footer;

    private NestedScrollView progress;

    /**
     * The fieldOne to fieldTen declarations are out of numeric order, but the constructor takes
     * them in numeric order. Callers must follow the parameter list, not this field list.
     */
    private TextView fieldOne;

    private TextView fieldFive;

    private TextView fieldFour;

    private TextView fieldSeven;

    private TextView fieldSix;

    private TextView fieldThree;

    private TextView fieldTwo;

    private TextView fieldNine;

    private TextView fieldTen;

    private TextView fieldEight;

    private TextView helpText;

    private CardView container;

    /**
     * Twenty-two views follow the root; ten of them are TextViews in a row, so the compiler cannot
     * catch two of them being swapped.
     */
    public EditorFormBinding(ConstraintLayout rootView, ImageButton closeButton,
            CardView container, ConstraintLayout footer,
            View divider1, View divider2,
            View divider3, View divider4,
            ImageView imageOne, ImageView imageThree, ImageView imageTwo,
            NestedScrollView progress, TextView fieldOne,
            TextView fieldTwo, TextView fieldThree, TextView fieldFour,
            TextView fieldFive, TextView fieldSix, TextView fieldSeven, TextView fieldEight,
            TextView fieldNine, TextView fieldTen, TextView helpText
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.container = container;
        this.footer = footer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.progress = progress;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.fieldSeven = fieldSeven;
        this.fieldEight = fieldEight;
        this.fieldNine = fieldNine;
        this.fieldTen = fieldTen;
        this.helpText = helpText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** The regional hazards legend's close button under its view id. */
    public ImageButton getBtnClose() {
        // Returns the same object as the public closeButton field.
        return closeButton;
    }
}
