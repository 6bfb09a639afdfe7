/*
 * Binds an already inflated layout whose root is a ConstraintLayout holding an ImageView with id
 * imgDataUnavailable, and fails at once if that view is absent.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import sg.gov.brametro.R;

public final class DataUnavailableBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ImageView imgDataUnavailable;

  private DataUnavailableBinding(ConstraintLayout rootView,
      ImageView imgDataUnavailable) {
    this.rootView = rootView;
    this.imgDataUnavailable = imgDataUnavailable;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The cast assumes rootView is itself the ConstraintLayout. A null lookup jumps past the return,
   * and the id's resource name goes into the NullPointerException message.
   */
  public static DataUnavailableBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgDataUnavailable;
      ImageView imgDataUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (imgDataUnavailable == null) {
        break missingId;
      }

      return new DataUnavailableBinding((ConstraintLayout) rootView, imgDataUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
