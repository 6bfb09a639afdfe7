/*
 * Looks up a guideline, two text views and a RotatingArrowView under a ConstraintLayout by id and
 * keeps them as one ViewBinding. Instances come from the static bind method, which checks the ids
 * in order and throws a NullPointerException naming the first one with no view. The arrow and both
 * text views are public, and the guideline is private.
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

public final class WindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  private Guideline guideline;

  /**
   * Filled from the id windDirection, which bind checks last even though the constructor takes it
   * second.
   */
  @NonNull
  public final RotatingArrowView arrow;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Private; bind passes the arrow second, although it looks the arrow up last.
   */
  private WindBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull RotatingArrowView arrow, @NonNull TextView text1, @NonNull TextView text2) {
    this.root = root;
    this.guideline = guideline;
    this.arrow = arrow;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed; the ids checked are
   * middleGuideline, tvWindDirection, tvWindValue and windDirection.
   */
  @NonNull
  public static WindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing;
    // because of the fixed order, when several views are absent only the first one checked is
    // reported.
    missingId: {
      id = R.id.middleGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvWindDirection;
      // text1 comes from tvWindDirection and text2 from tvWindValue.
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvWindValue;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.windDirection;
      // The found view is assigned as a RotatingArrowView, so the layout must place that type
      // under windDirection.
      RotatingArrowView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new WindBinding((ConstraintLayout) rootView, guideline, arrow, text1, text2);
    }
    // For example, if only windDirection is missing, the first three checks pass, id holds
    // R.id.windDirection, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
