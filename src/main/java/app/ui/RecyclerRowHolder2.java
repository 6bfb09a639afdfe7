package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import androidx.viewbinding.ViewBinding;

public final class RecyclerRowHolder2 implements ViewBinding {
  private final View rootView;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 layout;

  public final RecyclerView recyclerView;

  private TextView textView;

  /**
   * The argument named frameLayout is stored as layout; tvEmptyWrong is kept private as textView
   * and is not read in this class.
   */
  public RecyclerRowHolder2(View rootView, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 frameLayout,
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
