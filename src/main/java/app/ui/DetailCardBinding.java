/*
 * Binds the detail_card layout: inflate creates it, bind looks up each child by ID, and the
 * constructor stores the results. barrier, divider and icon are optional and stay null when
 * absent. The six text views are required, and the first one missing raises NullPointerException.
 * The root is stored as both rootView and container.
 */
package app.ui;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import sg.gov.brametro.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class DetailCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public Barrier barrier;

    public final ConstraintLayout container;

    /**
     * divider, icon and barrier are not final, unlike the other views of this binding.
     */
    public View divider;

    public ImageView icon;

    public final TextView featureDesc;

    public final TextView eventAddress;

    public final TextView alertTime;

    public final TextView featureTitle;

    public final TextView eventName;

    public final TextView eventTime;

    public DetailCardBinding(ConstraintLayout rootView, Barrier barrier, ConstraintLayout container, View divider, ImageView icon, TextView featureDesc, TextView eventAddress, TextView alertTime, TextView featureTitle, TextView eventName, TextView eventTime) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.featureDesc = featureDesc;
        this.eventAddress = eventAddress;
        this.alertTime = alertTime;
        this.featureTitle = featureTitle;
        this.eventName = eventName;
        this.eventTime = eventTime;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static DetailCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself, not parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.detail_card, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static DetailCardBinding bind(View rootView) {
    // No null check follows these three lookups, so code that reads barrier, divider or icon must
    // handle null.
    Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
    // This cast runs before any required view is checked, so a root that is not a ConstraintLayout
    // fails with ClassCastException before a missing ID can be reported.
    ConstraintLayout container = (ConstraintLayout) rootView;
    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
    // Required views are checked in declaration order, so when several are missing the message
    // names the earliest one, for example featureDesc before eventTime.
    TextView featureDesc = ViewBindings.findChildViewById(rootView, R.id.featureDesc);
    if (featureDesc == null) throw missing(rootView, R.id.featureDesc);
    TextView eventAddress = ViewBindings.findChildViewById(rootView, R.id.eventAddress);
    if (eventAddress == null) throw missing(rootView, R.id.eventAddress);
    TextView alertTime = ViewBindings.findChildViewById(rootView, R.id.alertTime);
    if (alertTime == null) throw missing(rootView, R.id.alertTime);
    TextView featureTitle = ViewBindings.findChildViewById(rootView, R.id.featureTitle);
    if (featureTitle == null) throw missing(rootView, R.id.featureTitle);
    TextView eventName = ViewBindings.findChildViewById(rootView, R.id.eventName);
    if (eventName == null) throw missing(rootView, R.id.eventName);
    TextView eventTime = ViewBindings.findChildViewById(rootView, R.id.eventTime);
    if (eventTime == null) throw missing(rootView, R.id.eventTime);
    return new DetailCardBinding((ConstraintLayout) rootView, barrier, container, divider, icon, featureDesc, eventAddress, alertTime, featureTitle, eventName, eventTime);
  }

  /**
   * Returns the exception instead of throwing it, so each call site can write throw. The message
   * names the view by its resource name rather than its number.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
