package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import app.ui.setMaxEms;

public final class RecyclerPanelBinding implements setMaxEms {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private View footer;

  private View header;

  public final RecyclerView recyclerView;

  private TextView title;

  /**
   * Parameters take header before footer, the reverse of field order. Both are View, so a swapped
   * call compiles and binds the wrong views.
   */
  public RecyclerPanelBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      View header, View footer, RecyclerView recyclerView, TextView title) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
