/*
 * Looks up a guideline and three text views under a ConstraintLayout by id and wraps them as one
 * ViewBinding. The static bind method is the only way to get an instance from outside the class:
 * it checks the four ids in order and throws a NullPointerException naming the first one with no
 * view. text2 and text3 are public, while the guideline and text1 are private.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

public final class UviBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  private Guideline guideline;

  @NonNull
  private TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private UviBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.root = root;
    this.guideline = guideline;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout, because the result casts it; the children are found under
   * the ids guidelineCenter, tvCurrentUVI, tvUVIAdvise and tvUVIValue.
   */
  @NonNull
  public static UviBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.guidelineCenter;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvCurrentUVI;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // text2 is filled from tvUVIAdvise and text3 from tvUVIValue, so the numbered names follow
      // lookup order rather than the ids.
      id = R.id.tvUVIAdvise;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvUVIValue;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new UviBinding((ConstraintLayout) rootView, guideline, text1, text2, text3);
    }
    // For example, if the guideline and tvCurrentUVI are found but tvUVIAdvise is not, id holds
    // R.id.tvUVIAdvise and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
