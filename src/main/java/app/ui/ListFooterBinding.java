/*
 * Binds the views of the fragment_notifications layout. inflate creates the tree and hands it to
 * bind, which finds nine child views by ID, checks each one, and passes them with the root to the
 * constructor. A missing view stops binding with a NullPointerException, built by missing, whose
 * message carries the resource name. bind can also be called on a view inflated elsewhere, as long
 * as its root is a ConstraintLayout.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import sg.gov.brametro.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ListFooterBinding implements ViewBinding {
   /**
    * Every field is public. appBar, tvTitle and tvAlertSettings are not final, so code holding the
    * binding can replace them after bind returns; the rest stay fixed.
    */
   public final ConstraintLayout rootView;
   public AppBarLayout appBar;
   public final LinearLayout lnAlertSettings;
   public final ProgressBar progress;
   public final RecyclerView rcAlerts;
   public final Toolbar toolbar;
   public TextView tvTitle;
   public TextView tvAlertSettings;
   public final TextView tvNew;
   public final TextView tvEmpty;

   /**
    * The last four arguments are all TextView: tvTitle, tvAlertSettings, tvNew, then
    * tvEmpty. A caller must keep exactly this order, because swapping them compiles.
    */
   public ListFooterBinding(
      ConstraintLayout rootView,
      AppBarLayout appBar,
      LinearLayout lnAlertSettings,
      ProgressBar progress,
      RecyclerView rcAlerts,
      Toolbar toolbar,
      TextView tvTitle,
      TextView tvAlertSettings,
      TextView tvNew,
      TextView tvEmpty
   ) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.lnAlertSettings = lnAlertSettings;
      this.progress = progress;
      this.rcAlerts = rcAlerts;
      this.toolbar = toolbar;
      this.tvTitle = tvTitle;
      this.tvAlertSettings = tvAlertSettings;
      this.tvNew = tvNew;
      this.tvEmpty = tvEmpty;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

  public static ListFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself, so the view handed to bind is
    // always the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // With attachToParent true and a null parent, this throws before bind runs.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  public static ListFooterBinding bind(View rootView) {
    // findChildViewById searches rootView's descendants for the ID and returns null if none
    // matches. Each result is checked at once, so the first missing view in this listed order ends
    // the method.
    AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
    if (appBar == null) throw missing(rootView, R.id.appBar);
    LinearLayout lnAlertSettings = ViewBindings.findChildViewById(rootView, R.id.lnAlertSettings);
    if (lnAlertSettings == null) throw missing(rootView, R.id.lnAlertSettings);
    ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
    if (progress == null) throw missing(rootView, R.id.progress);
    RecyclerView rcAlerts = ViewBindings.findChildViewById(rootView, R.id.rcAlerts);
    if (rcAlerts == null) throw missing(rootView, R.id.rcAlerts);
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) throw missing(rootView, R.id.toolbar);
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) throw missing(rootView, R.id.tvTitle);
    TextView tvAlertSettings = ViewBindings.findChildViewById(rootView, R.id.tvAlertSettings);
    if (tvAlertSettings == null) throw missing(rootView, R.id.tvAlertSettings);
    TextView tvNew = ViewBindings.findChildViewById(rootView, R.id.tvNew);
    if (tvNew == null) throw missing(rootView, R.id.tvNew);
    TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
    if (tvEmpty == null) throw missing(rootView, R.id.tvEmpty);
    // The root cast throws ClassCastException if bind receives a view that is not a
    // ConstraintLayout. Each child is assigned to a typed local through the generic return, so a
    // view of the wrong type fails at that assignment instead.
    return new ListFooterBinding((ConstraintLayout) rootView, appBar, lnAlertSettings, progress, rcAlerts, toolbar, tvTitle, tvAlertSettings, tvNew, tvEmpty);
  }

  /**
   * Returns the exception rather than throwing it, so each check can be written as throw
   * missing(...) and the compiler sees that branch end. getResourceName turns the int ID into its
   * resource name for the message.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
