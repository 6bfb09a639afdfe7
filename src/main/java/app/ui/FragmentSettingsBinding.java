/*
 * Holds typed references to the views of the fragment_settings list. inflate inflates the layout,
 * casts the result to ConstraintLayout and looks up seventeen child IDs through find. The results
 * go straight into the private constructor in parameter order. A missing ID throws
 * NullPointerException and a view of another class throws ClassCastException, so no partial
 * binding is ever returned. Several rows come with a Group, which shows or hides all of that row's
 * views at once.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

/** Binding of the settings list (R.layout.fragment_settings). */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Private; callers get it through getRoot.
     */
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    /**
     * Although it is used as a click area, it is typed as a TextView, so the layout must put a
     * TextView or subclass under this ID.
     */
    public final TextView featureAlertsClickArea;
    public final TextView tvFeatureAlertsNew;
    public final TextView tvMyLocation;
    public final ImageView imgLocationDisabled;
    public final TextView tvMyEvents;
    public final TextView tvROI;
    /**
     * A Group sets visibility on every view it references, so toggling groupROI shows or hides the
     * ROI row as one unit.
     */
    public final Group groupROI;
    public final TextView tvClear;
    public final TextView tvAbout;
    public final TextView tvIntro;
    public final Group groupIntro;
    public final ImageView imgToolTips;
    public final ImageView imgHasToolTips;
    public final TextView shareFeedBackClickArea;
    public final TextView tvShareFeedBackNew;
    public final Group groupShareFeedback;

    /**
     * Eighteen parameters in the same order as the fields, most of them TextView. The compiler
     * cannot catch two TextViews swapped, so the find calls in inflate must mirror this list
     * exactly.
     */
    private FragmentSettingsBinding(ConstraintLayout rootView, Toolbar toolbar, TextView featureAlertsClickArea,
            TextView tvFeatureAlertsNew, TextView tvMyLocation, ImageView imgLocationDisabled, TextView tvMyEvents, TextView tvROI,
            Group groupROI, TextView tvClear, TextView tvAbout, TextView tvIntro, Group groupIntro, ImageView imgToolTips,
            ImageView imgHasToolTips, TextView shareFeedBackClickArea, TextView tvShareFeedBackNew, Group groupShareFeedback) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.featureAlertsClickArea = featureAlertsClickArea;
        this.tvFeatureAlertsNew = tvFeatureAlertsNew;
        this.tvMyLocation = tvMyLocation;
        this.imgLocationDisabled = imgLocationDisabled;
        this.tvMyEvents = tvMyEvents;
        this.tvROI = tvROI;
        this.groupROI = groupROI;
        this.tvClear = tvClear;
        this.tvAbout = tvAbout;
        this.tvIntro = tvIntro;
        this.groupIntro = groupIntro;
        this.imgToolTips = imgToolTips;
        this.imgHasToolTips = imgHasToolTips;
        this.shareFeedBackClickArea = shareFeedBackClickArea;
        this.tvShareFeedBackNew = tvShareFeedBackNew;
        this.groupShareFeedback = groupShareFeedback;
    }

    /**
     * Returns ConstraintLayout instead of View, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight to the inflater here, instead of inflating unattached
        // and adding the view afterwards.
        View root = inflater.inflate(R.layout.fragment_settings, parent, attachToParent);
        // Arguments are evaluated left to right, so the root cast runs before any lookup. When
        // several IDs are missing, the one reported is the first in this list.
        return new FragmentSettingsBinding((ConstraintLayout) root, find(root, R.id.toolbar), find(root, R.id.featureAlertsClickArea),
                find(root, R.id.tvFeatureAlertsNew), find(root, R.id.tvMyLocation), find(root, R.id.imgLocationDisabled),
                find(root, R.id.tvMyEvents), find(root, R.id.tvROI), find(root, R.id.groupROI), find(root, R.id.tvClear),
                find(root, R.id.tvAbout), find(root, R.id.tvIntro), find(root, R.id.groupIntro), find(root, R.id.imgToolTips),
                find(root, R.id.imgHasToolTips), find(root, R.id.shareFeedBackClickArea), find(root, R.id.tvShareFeedBackNew),
                find(root, R.id.groupShareFeedback));
    }

    /**
     * T comes from the constructor parameter that receives the result, so a view of the wrong
     * class fails with ClassCastException at that argument.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
