package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Both arguments are LabelView. getRoot returns rootView, not label1.
 */
public final class LabelPairBinding implements ViewBinding {
  public final setSelected rootView;

  public final setSelected label1;

  public LabelPairBinding(setSelected rootView, setSelected label1) {
    this.rootView = rootView;
    this.label1 = label1;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
