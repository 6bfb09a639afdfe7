/*
 * Binds a small layout whose root ConstraintLayout holds an image view and a text view, and
 * refuses to build the binding unless both children are found.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  private ConstraintLayout contentRoot;

  private ImageView image;

  private TextView text;

  private ImageTextBinding2(ConstraintLayout rootView, ConstraintLayout detail,
      ImageView imgDetail, TextView tvDetail) {
    this.rootView = rootView;
    this.contentRoot = detail;
    this.image = imgDetail;
    this.text = tvDetail;
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException rather than the missing-view error. Each failed lookup breaks out of the
   * labelled block with id still holding the id just searched, so if img is absent the message
   * names img's resource and tv is never looked up.
   */
  public static ImageTextBinding2 bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout detail = (ConstraintLayout) rootView;

      id = sg.gov.brametro.R.id.img;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = sg.gov.brametro.R.id.tv;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new ImageTextBinding2(detail, detail, imgDetail, tvDetail);
    }
    // Turns the numeric id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
