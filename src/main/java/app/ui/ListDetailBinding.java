package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Group;

/**
 * The root here is a NestedLayout, not a ContainerLayout. getRoot returns it as a plain View.
 */
public final class ListDetailBinding implements ViewBinding {
  private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private View contentView;

  public final Group list;

  public final Group detail;

  private View value1;

  private View value2;

  public final ImageView image;

  private TextView text1;

  public final TextView text2;

  public final TextView text3;

  private TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  /**
   * list and detail are both ContentPanel, and text1 to text10 are ten TextView parameters in
   * sequence. Any misordering compiles and binds the wrong view. text1 and text4 stay private.
   */
  public ListDetailBinding(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView, View contentView,
      Group list, Group detail,
      View value1, View value2,
      ImageView image, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5,
      TextView text6, TextView text7, TextView text8,
      TextView text9, TextView text10) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.list = list;
    this.detail = detail;
    this.value1 = value1;
    this.value2 = value2;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
