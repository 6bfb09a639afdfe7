package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import app.ui.setMaxEms;

public final class GridBinding implements setMaxEms {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private View divider1;

  private View divider2;

  private View divider3;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final View spacer1;

  public final View spacer2;

  public final TextView text1;

  private TextView text2;

  public final TextView text3;

  /**
   * Parameters run image1, image2, the three dividers, then image3 and image4, unlike the field
   * order. Adjacent same-typed parameters (dividers, text1 to text3, spacer1 and spacer2) compile
   * when swapped, so match names when calling.
   */
  public GridBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      ImageView image1, ImageView image2, View divider1, View divider2, View divider3,
      ImageView image3, ImageView image4, TextView text1, TextView text2, TextView text3,
      View spacer1, View spacer2) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }
}
