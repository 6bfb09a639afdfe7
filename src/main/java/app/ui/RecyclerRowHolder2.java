/*
 * Holds a root view with a ConstraintLayout, a RecyclerView and a private TextView.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RecyclerRowHolder2 implements ViewBinding {
  private final View rootView;

  public final ConstraintLayout layout;

  public final RecyclerView recyclerView;

  private TextView textView;

  /**
   * The ConstraintLayout parameter named frameLayout is stored in layout. tvEmptyWrong is kept
   * only in the private textView, so outside code cannot reach it through this holder.
   */
  public RecyclerRowHolder2(View rootView, ConstraintLayout frameLayout,
      RecyclerView recyclerView, TextView tvEmptyWrong) {
    this.rootView = rootView;
    this.layout = frameLayout;
    this.recyclerView = recyclerView;
    this.textView = tvEmptyWrong;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
