package app.ui;

import android.view.View;

/**
 * Both arguments are LabelView. getRoot returns rootView, not label1.
 */
public final class LabelPairBinding implements LayoutBinding {
  public final LabelView rootView;

  public final LabelView label1;

  public LabelPairBinding(LabelView rootView, LabelView label1) {
    this.rootView = rootView;
    this.label1 = label1;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
