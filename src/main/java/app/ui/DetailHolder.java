/*
 * Keeps the views of the trip detail screen (fragment_trip_detail) in one object whose getRoot
 * returns the top ConstraintLayout. The static of factory takes the views in view-id order and
 * passes them straight to the constructor, which stores them under generic field names. The
 * getters then hand the id-named views back. The only link between an id and a field is argument
 * position, so of, the constructor and the getters have to change together.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class DetailHolder implements ViewBinding {

    /**
     * The root view is private, so callers reach it only through getRoot.
     */
    private final ConstraintLayout container;
    private AppBarLayout appBar;
    public final MaterialButton adapter;
    private Guideline label;
    private View header;
    private View sectionOne;
    private View sectionTwo;
    private View sectionThree;
    private View sectionFour;
    private ImageView icon;
    public final Toolbar actions;
    public final TextView title;
    private TextView subtitle;
    public final TextView caption;
    public final TextView value;
    public final TextView detailOne;
    private TextView detailTwo;
    public final TextView detailThree;
    public final TextView detailFour;
    public final TextView detailFive;
    public final TextView detailSix;
    public final View footer;

    /**
     * Each argument is stored as given, with no null or type check. The ten TextView parameters
     * share a type, as do the six plain View parameters, so a swapped pair compiles and a getter
     * then returns the wrong view.
     */
    public DetailHolder(
            ConstraintLayout container,
            AppBarLayout appBar,
            MaterialButton adapter,
            Guideline label,
            View header,
            View sectionOne,
            View sectionTwo,
            View sectionThree,
            View sectionFour,
            ImageView icon,
            Toolbar actions,
            TextView title,
            TextView subtitle,
            TextView caption,
            TextView value,
            TextView detailOne,
            TextView detailTwo,
            TextView detailThree,
            TextView detailFour,
            TextView detailFive,
            TextView detailSix,
            View footer
    ) {
        this.container = container;
        this.appBar = appBar;
        this.adapter = adapter;
        this.label = label;
        this.header = header;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.icon = icon;
        this.actions = actions;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.value = value;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.footer = footer;
    }

    /**
     * Returns the constructor's first argument, which of fills with root.
     */
    @Override
    public final View getRoot() {
        return container;
    }

    /** The trip detail's binding from its views in id order (fragment_trip_detail). */
    public static DetailHolder of(ConstraintLayout root, AppBarLayout appbar,
            MaterialButton btnDelete, Guideline centerGuideline, View divider1, View divider2, View divider3,
            View divider4, View divider5, ImageView imgArrow, Toolbar toolbar, TextView tvCancel, TextView tvDesc,
            TextView tvDone, TextView tvEnds, TextView tvEndsVal, TextView tvLocation, TextView tvLocationVal,
            TextView tvStarts, TextView tvStartsVal, TextView tvToolbarTitle, View viewLocation) {
        // Traced by position: btnDelete lands in adapter, tvCancel in title, tvDesc in subtitle,
        // tvEnds in value, tvEndsVal in detailOne and tvToolbarTitle in detailSix. The getters
        // below follow the same mapping.
        return new DetailHolder(root, appbar, btnDelete, centerGuideline, divider1, divider2, divider3, divider4,
                divider5, imgArrow, toolbar, tvCancel, tvDesc, tvDone, tvEnds, tvEndsVal, tvLocation, tvLocationVal,
                tvStarts, tvStartsVal, tvToolbarTitle, viewLocation);
    }

    // The trip detail's views under their view ids (fragment_trip_detail).

    public Toolbar getToolbar() {
        return actions;
    }

    public MaterialButton getBtnDelete() {
        return adapter;
    }

    /**
     * Returns title, which of fills with tvCancel, not with tvToolbarTitle.
     */
    public TextView getTvCancel() {
        return title;
    }

    public TextView getTvDone() {
        return caption;
    }

    public TextView getTvEnds() {
        return value;
    }

    public TextView getTvEndsVal() {
        return detailOne;
    }

    /**
     * detailTwo is private, so this getter is the only way to reach the tvLocation view from
     * outside the class.
     */
    public TextView getTvLocation() {
        return detailTwo;
    }

    public TextView getTvLocationVal() {
        return detailThree;
    }

    public TextView getTvStarts() {
        return detailFour;
    }

    public TextView getTvStartsVal() {
        return detailFive;
    }

    public TextView getTvToolbarTitle() {
        // detailSix is the last TextView parameter, and of fills it with tvToolbarTitle.
        return detailSix;
    }
}
