/*
 * Binds the views of the dialog_submit_feedback layout: the close and settings controls, two
 * Groups, a scrollable content area and a set of label and value TextViews, several of them
 * public. inflate inflates the layout and hands the result to bind. bind resolves twenty-four
 * children by id through find and passes them by position to the constructor, which only stores
 * them and renames many of them on the way. A missing child stops bind with a NullPointerException
 * naming its resource.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

import androidx.constraintlayout.widget.Guideline;

public final class SettingsFormBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView btnClose;

    public final Button btnSettings;

    public final ConstraintLayout footer;

    private View touchBlocker;

    private View firstDivider;

    private View secondDivider;

    private View thirdDivider;

    /**
     * These are ConstraintLayout Groups; changing a group's visibility applies to every view it
     * references, so callers can show or hide those views as a unit.
     */
    public final Group groupIssuedAt;

    public final Group groupAddress;

    private Guideline barrierStart;

    private Guideline barrierMiddle;

    private Guideline barrierEnd;

    /**
     * In bind this field is filled from the imgSuccess id.
     */
    private ImageView helpIcon;

    public final ConstraintLayout content;

    private TextView labelOne;

    public final TextView tvCat;

    public final TextView tvParentCat;

    private TextView labelFour;

    public final TextView tvDateTimeVal;

    public final TextView tvWarningText;

    public final TextView tvWarningTitle;

    private TextView valueThree;

    public final TextView tvAddressVal;

    public final ScrollView wrapper;

    /**
     * Parameter names differ from the fields they fill: icon becomes btnClose, confirmButton
     * becomes btnSettings, enabledSwitch groupIssuedAt, readSwitch groupAddress, scrollContent
     * content, labelTwo and labelThree tvCat and tvParentCat, valueOne and valueTwo tvDateTimeVal
     * and tvAddressVal, valueFour and valueFive tvWarningTitle and tvWarningText, and scrollView
     * wrapper. Only position links bind's arguments to them.
     */
    public SettingsFormBinding(ConstraintLayout rootView, ImageView icon,
            Button confirmButton, ConstraintLayout footer,
            View touchBlocker, View firstDivider,
            View secondDivider, View thirdDivider,
            Group enabledSwitch, Group readSwitch, Guideline barrierStart,
            Guideline barrierMiddle, Guideline barrierEnd, ImageView helpIcon,
            ConstraintLayout scrollContent, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour,
            TextView valueOne, TextView valueTwo, TextView valueThree,
            TextView valueFour, TextView valueFive, ScrollView scrollView
    ) {
        this.rootView = rootView;
        this.btnClose = icon;
        this.btnSettings = confirmButton;
        this.footer = footer;
        this.touchBlocker = touchBlocker;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.groupIssuedAt = enabledSwitch;
        this.groupAddress = readSwitch;
        this.barrierStart = barrierStart;
        this.barrierMiddle = barrierMiddle;
        this.barrierEnd = barrierEnd;
        this.helpIcon = helpIcon;
        this.content = scrollContent;
        this.labelOne = labelOne;
        this.tvCat = labelTwo;
        this.tvParentCat = labelThree;
        this.labelFour = labelFour;
        this.tvDateTimeVal = valueOne;
        this.tvAddressVal = valueTwo;
        this.valueThree = valueThree;
        // The title is assigned from valueFour and the text from valueFive, the reverse of the
        // order in which these fields are declared above.
        this.tvWarningTitle = valueFour;
        this.tvWarningText = valueFive;
        this.wrapper = scrollView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflates the report-submitted dialog (R.layout.dialog_submit_feedback) and binds its views. */
    public static SettingsFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_submit_feedback, parent, attachToParent);
        // Whatever the inflater returned is what bind casts and searches.
        return bind(root);
    }

    public static SettingsFormBinding bind(View root) {
        // A worked trace: R.id.tvAddressVal is the twentieth find and fills valueTwo, which is
        // stored in the public tvAddressVal. R.id.tvAddressLabel, the next one, fills valueThree
        // and stays private, and swapping these two calls would still compile because both are
        // TextViews. The root cast runs before any lookup, so a root of another class fails first
        // with a ClassCastException.
        return new SettingsFormBinding((ConstraintLayout) root,
                find(root, R.id.btnClose), find(root, R.id.btnSettings), find(root, R.id.footer),
                find(root, R.id.touchBlocker), find(root, R.id.divider1), find(root, R.id.divider2),
                find(root, R.id.divider3), find(root, R.id.groupIssuedAt), find(root, R.id.groupAddress),
                find(root, R.id.barrierStart), find(root, R.id.barrierMiddle), find(root, R.id.barrierEnd),
                find(root, R.id.imgSuccess), find(root, R.id.content), find(root, R.id.tvTitle),
                find(root, R.id.tvCat), find(root, R.id.tvParentCat), find(root, R.id.tvDateTimeLabel),
                find(root, R.id.tvDateTimeVal), find(root, R.id.tvAddressVal), find(root, R.id.tvAddressLabel),
                find(root, R.id.tvWarningTitle), find(root, R.id.tvWarningText), find(root, R.id.wrapper));
    }

    /**
     * Returns the child typed to whatever the call site expects, and throws when it is absent, so
     * bind never builds a binding holding a null view.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
