/*
 * Holds typed references to the child views of one inflated layout under a ContainerLayout root,
 * so callers reach them without repeated lookups. The static bind method finds eight children by
 * resource id, in a fixed order. It then either hands them all to the private constructor or
 * throws with the name of the first one it could not find. rootView is public and is also what
 * getRoot returns.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarrierLayoutBinding implements ViewBinding {
  public final ContainerLayout rootView;

  /**
   * Private with no accessor, as are bottomSpace and lnText, so callers work only with the public
   * views.
   */
  private Barrier barrierBottom;

  public final View boldDivider;

  private Space bottomSpace;

  public final ImageView btnLink;

  public final View divider;

  public final ImageView img;

  private LinearLayout lnText;

  public final TextView tv;

  /**
   * Private, so bind is the only way to build one, and every view passed here has already been
   * checked as non-null.
   */
  private BarrierLayoutBinding(ContainerLayout rootView,
      Barrier barrierBottom,
      View boldDivider, Space bottomSpace, ImageView btnLink,
      View divider, ImageView img, LinearLayout lnText,
      TextView tv) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.boldDivider = boldDivider;
    this.bottomSpace = bottomSpace;
    this.btnLink = btnLink;
    this.divider = divider;
    this.img = img;
    this.lnText = lnText;
    this.tv = tv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BarrierLayoutBinding bind(View rootView) {
    // Stops at the first missing child; id then holds the missing view's id.
    int id;
    // The labeled block lets each failed lookup jump to one shared throw below instead of
    // repeating it eight times.
    missingId: {
      // id is set before each lookup so that a break leaves it on the view that failed; with both
      // btnLink and tv absent, the lookups stop at btnLink and that is the name reported.
      id = sg.gov.brametro.R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = sg.gov.brametro.R.id.boldDivider;
      View boldDivider = ViewBindings.findChildViewById(rootView, id);
      if (boldDivider == null) {
        break missingId;
      }

      id = sg.gov.brametro.R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = sg.gov.brametro.R.id.btnLink;
      ImageView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = sg.gov.brametro.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = sg.gov.brametro.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = sg.gov.brametro.R.id.lnText;
      LinearLayout lnText = ViewBindings.findChildViewById(rootView, id);
      if (lnText == null) {
        break missingId;
      }

      id = sg.gov.brametro.R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ContainerLayout, even
      // when all eight children were found.
      return new BarrierLayoutBinding((ContainerLayout) rootView,
          barrierBottom, boldDivider, bottomSpace, btnLink, divider, img, lnText, tv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
