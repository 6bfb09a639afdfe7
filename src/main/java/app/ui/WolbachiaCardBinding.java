/*
 * Holds the card's three child views, looked up once in a root view. The private constructor makes
 * bind the only way to build one, so a binding always has all three views.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** The card of the chosen Wolbachia release area: its pin, its name and its release days. */
public final class WolbachiaCardBinding implements ViewBinding {
  public final View root;
  public final ImageView ivPin;
  public final TextView tvName;
  public final TextView tvDescription;

  private WolbachiaCardBinding(View root, ImageView ivPin, TextView tvName, TextView tvDescription) {
    this.root = root;
    this.ivPin = ivPin;
    this.tvName = tvName;
    this.tvDescription = tvDescription;
  }

  public static WolbachiaCardBinding bind(View view) {
    // The views are looked up in this order: ivPin, then tvName, then tvDescription. The first one
    // that is missing throws.
    return new WolbachiaCardBinding(view, require(view, R.id.ivPin), require(view, R.id.tvName), require(view, R.id.tvDescription));
  }

  /**
   * Fails at bind time with a NullPointerException that names the missing view's resource, instead
   * of leaving a null field to fail later.
   */
  private static <T extends View> T require(View parent, int id) {
    T view = ViewBindings.findChildViewById(parent, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
