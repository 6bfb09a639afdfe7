package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and linearLayout are both LinearLayout, so their order matters. recyclerView and the
 * two text views are public. linearLayout stays private.
 */
public final class RecyclerBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  private LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final TextView text1;

  public final TextView text2;

  public RecyclerBinding2(LinearLayout rootView, LinearLayout linearLayout,
      RecyclerView recyclerView, TextView text1, TextView text2) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
