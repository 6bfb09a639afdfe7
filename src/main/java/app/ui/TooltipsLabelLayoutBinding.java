package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

/** Binding of the merged layout tooltips_label_layout inside a TooltipView. */
public final class TooltipsLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View tooltipsAnchor;

  @NonNull
  public final View tooltipsArrow;

  @NonNull
  public final FrameLayout tooltipsContent;

  @NonNull
  public final TextView tooltipsTextLabel;

  private TooltipsLabelLayoutBinding(@NonNull View rootView, @NonNull View tooltipsAnchor,
      @NonNull View tooltipsArrow, @NonNull FrameLayout tooltipsContent,
      @NonNull TextView tooltipsTextLabel) {
    this.rootView = rootView;
    this.tooltipsAnchor = tooltipsAnchor;
    this.tooltipsArrow = tooltipsArrow;
    this.tooltipsContent = tooltipsContent;
    this.tooltipsTextLabel = tooltipsTextLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipsLabelLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tooltipsAnchor;
    View tooltipsAnchor = ViewBindings.findChildViewById(rootView, id);
    if (tooltipsAnchor != null) {
      id = R.id.tooltipsArrow;
      View tooltipsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipsArrow != null) {
        id = R.id.tooltipsContent;
        FrameLayout tooltipsContent = ViewBindings.findChildViewById(rootView, id);
        if (tooltipsContent != null) {
          id = R.id.tooltipsTextLabel;
          TextView tooltipsTextLabel = ViewBindings.findChildViewById(rootView, id);
          if (tooltipsTextLabel != null) {
            return new TooltipsLabelLayoutBinding(rootView, tooltipsAnchor, tooltipsArrow,
                tooltipsContent, tooltipsTextLabel);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
