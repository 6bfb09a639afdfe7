/*
 * Binds the location details screen: the static inflate method builds the view tree, looks up ten
 * required child views by ID and passes them to the constructor, which stores them in fields.
 * Callers then use the public fields (button, text field, label image, progress bar, toolbar and
 * text views) and call getRoot to place the tree. Inflation stops with an exception that names the
 * first ID not found. A returned binding therefore has all ten public views set.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import sg.gov.brametro.R;

/**
 * Has two fields of the same declared type: getRoot always returns root, never mainContent.
 */
public final class ForecastBinding2 implements ViewBinding {
    private final ConstraintLayout root;
    private AppBarLayout appBarLayout;
    public final MaterialButton btnDelete;
    private Guideline panel1;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    public final EditText etLocationValue;
    private ImageView imageView1;
    public final ImageView imgLabel;
    private ImageView imageView3;
    private Guideline panel2;
    public final ConstraintLayout mainContent;
    public final ProgressBar progress;
    private Guideline panel3;
    public final Toolbar toolbar;
    public final TextView tvAddressValue;
    private TextView textView2;
    public final TextView tvLocationName;
    private TextView textView4;
    private TextView textView5;
    private TextView textView6;
    public final View viewAddress;
    public final View viewLabel;
    private View view7;

    /**
     * Takes 26 positional arguments with repeated types: seven View, three ImageView, three
     * Guideline and six TextView. The compiler cannot catch swaps among same-typed
     * arguments, so call sites must keep this exact order.
     */
    public ForecastBinding2(ConstraintLayout root, AppBarLayout appBarLayout, MaterialButton btnDelete, Guideline panel1, View view1, View view2, View view3, View view4, EditText etLocationValue, ImageView imageView1, ImageView imgLabel, ImageView imageView3, Guideline panel2, ConstraintLayout mainContent, ProgressBar progress, Guideline panel3, Toolbar toolbar, TextView tvAddressValue, TextView textView2, TextView tvLocationName, TextView textView4, TextView textView5, TextView textView6, View viewAddress, View viewLabel, View view7) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.btnDelete = btnDelete;
        this.panel1 = panel1;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.etLocationValue = etLocationValue;
        this.imageView1 = imageView1;
        this.imgLabel = imgLabel;
        this.imageView3 = imageView3;
        this.panel2 = panel2;
        this.mainContent = mainContent;
        this.progress = progress;
        this.panel3 = panel3;
        this.toolbar = toolbar;
        this.tvAddressValue = tvAddressValue;
        this.textView2 = textView2;
        this.tvLocationName = tvLocationName;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.viewAddress = viewAddress;
        this.viewLabel = viewLabel;
        this.view7 = view7;
    }

    /**
     * Inflates fragment_location_details (the location details screen). The layout holds only the
     * views the screen reads; the other constructor arguments stay null.
     */
    public static ForecastBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching still gives the root layout parameters from parent;
        // attaching is done separately by addView, and only when asked. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_location_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The order of this array fixes the indexes used below, v[0] for btnDelete through v[9]
        // for viewLabel. Adding or moving an ID means updating every index in the constructor
        // call.
        int[] ids = {R.id.btnDelete, R.id.etLocationValue, R.id.imgLabel, R.id.mainContent, R.id.progress, R.id.toolbar,
                R.id.tvAddressValue, R.id.tvLocationName, R.id.viewAddress, R.id.viewLabel};
        View[] v = new View[ids.length];
        // Stops at the first ID not found; for example, if progress is absent, the IDs after it
        // are never looked up and the message names the progress resource.
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Each public field receives one of the ten found views, and only private fields receive
        // null. The root and the entries are cast to the constructor's parameter types, so a
        // layout that declares another view class under one of these IDs fails here with a
        // ClassCastException. v[8] and v[9] need no cast because their parameters are plain View.
        return new ForecastBinding2((ConstraintLayout) root, null, (MaterialButton) v[0], null,
                null, null, null, null, (EditText) v[1], null, (ImageView) v[2], null, null,
                (ConstraintLayout) v[3], (ProgressBar) v[4], null,
                (Toolbar) v[5], (TextView) v[6], null, (TextView) v[7], null, null, null,
                v[8], v[9], null);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
