/*
 * bind checks the given view for four parts in a fixed order (anchor, arrow, content box, text
 * label) and builds the binding only once all are found. getRoot returns the view passed in, and
 * the fields give a tooltip direct hold of the box, the label and the arrow.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/** Binding of tooltips_label_layout (merged into a TooltipView): content box, label, arrow and anchor. */
public final class TooltipsLabelLayoutBinding implements ViewBinding {
  private final View root;
  public final View tooltipsAnchor;
  public final View tooltipsArrow;
  public final FrameLayout tooltipsContent;
  public final TextView tooltipsTextLabel;

  private TooltipsLabelLayoutBinding(View root, View tooltipsAnchor, View tooltipsArrow,
      FrameLayout tooltipsContent, TextView tooltipsTextLabel) {
    this.root = root;
    this.tooltipsAnchor = tooltipsAnchor;
    this.tooltipsArrow = tooltipsArrow;
    this.tooltipsContent = tooltipsContent;
    this.tooltipsTextLabel = tooltipsTextLabel;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static TooltipsLabelLayoutBinding bind(View view) {
    // id always holds the id being looked up, so a failed lookup is reported by that id; for
    // example, a missing arrow leaves id at R.id.tooltipsArrow.
    int id = R.id.tooltipsAnchor;
    View tooltipsAnchor = ViewBindings.findChildViewById(view, id);
    if (tooltipsAnchor != null) {
      id = R.id.tooltipsArrow;
      View tooltipsArrow = ViewBindings.findChildViewById(view, id);
      if (tooltipsArrow != null) {
        id = R.id.tooltipsContent;
        FrameLayout tooltipsContent = ViewBindings.findChildViewById(view, id);
        if (tooltipsContent != null) {
          id = R.id.tooltipsTextLabel;
          TextView tooltipsTextLabel = ViewBindings.findChildViewById(view, id);
          if (tooltipsTextLabel != null) {
            return new TooltipsLabelLayoutBinding(view, tooltipsAnchor, tooltipsArrow, tooltipsContent, tooltipsTextLabel);
          }
        }
      }
    }
    // Reached only when some lookup returned null, and no later id is tried after the first miss.
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }
}
