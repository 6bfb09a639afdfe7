/*
 * Binds the four tooltip views found under a root view and keeps them together with that root.
 * bind performs every lookup first, then checks all of them in one test before building the
 * binding.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

/** Binding of a tooltip (R.layout.tooltips_label_layout): its anchor, its content with the text, and its arrow. */
public final class ProgressRowBinding implements ViewBinding {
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

  /**
   * tooltipsArrow comes last here though it is declared before tooltipsContent.
   */
  public ProgressRowBinding(@NonNull View rootView, @NonNull View tooltipsAnchor,
      @NonNull FrameLayout tooltipsContent, @NonNull TextView tooltipsTextLabel, @NonNull View tooltipsArrow) {
    this.rootView = rootView;
    this.tooltipsAnchor = tooltipsAnchor;
    this.tooltipsContent = tooltipsContent;
    this.tooltipsTextLabel = tooltipsTextLabel;
    this.tooltipsArrow = tooltipsArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds the tooltip views merged into [root]. */
  @NonNull
  public static ProgressRowBinding bind(@NonNull View root) {
    // All four lookups run even when an earlier one returns null, unlike the break-per-id pattern
    // in CctvItemBinding.
    View anchor = ViewBindings.findChildViewById(root, R.id.tooltipsAnchor);
    FrameLayout content = ViewBindings.findChildViewById(root, R.id.tooltipsContent);
    TextView label = ViewBindings.findChildViewById(root, R.id.tooltipsTextLabel);
    View arrow = ViewBindings.findChildViewById(root, R.id.tooltipsArrow);
    if (anchor == null || content == null || label == null || arrow == null) {
      // The message names the layout resource, not the id that failed, so it does not say which of
      // the four views is absent.
      throw new NullPointerException("Missing required view in " + root.getResources().getResourceName(R.layout.tooltips_label_layout));
    }
    // The arguments follow the constructor order, with arrow last; passing arrow in the
    // FrameLayout content slot would not compile.
    return new ProgressRowBinding(root, anchor, content, label, arrow);
  }
}
