/*
 * Pairs a MosquitoClusterView root with a second MosquitoClusterView; secondView is public, while
 * the root is private and reached only through getRoot.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FragmentPairBinding implements ViewBinding {
  private final MosquitoClusterView rootView;

  public final MosquitoClusterView secondView;

  public FragmentPairBinding(MosquitoClusterView rootView,
      MosquitoClusterView secondView) {
    this.rootView = rootView;
    this.secondView = secondView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
