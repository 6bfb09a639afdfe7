/*
 * Keeps a root, two plain Views, a LinearLayout and an AppCompatImageView; only the layout and the
 * image view are public.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;

public final class LinearSectionHolder implements ViewBinding {
  private final View rootView;

  private View view;

  private View view1;

  public final LinearLayout layout;

  public final AppCompatImageView actionView;

  /**
   * The LinearLayout argument goes to layout and the AppCompatImageView goes to actionView.
   * viewStatus and viewMetadata are held privately.
   */
  public LinearSectionHolder(View root, View viewStatus, View viewMetadata,
      LinearLayout viewDetail, AppCompatImageView viewDownload) {
    this.rootView = root;
    this.view = viewStatus;
    this.view1 = viewMetadata;
    this.layout = viewDetail;
    this.actionView = viewDownload;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
