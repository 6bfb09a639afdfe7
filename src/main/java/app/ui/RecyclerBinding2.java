package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_prevention_measure: a measure's title and description over its items; the root
 * is also the container whose background alternates.
 */
public final class RecyclerBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout container;

  public final RecyclerView rvDetails;

  public final TextView tvDesc;

  public final TextView tvTitle;

  public RecyclerBinding2(LinearLayout rootView, LinearLayout container,
      RecyclerView rvDetails, TextView tvDesc, TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.rvDetails = rvDetails;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
