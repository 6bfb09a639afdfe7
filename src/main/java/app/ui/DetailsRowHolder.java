/*
 * Keeps a details row made of a ConstraintLayout root, a LinearLayout container and seventeen text
 * views, all stored once by the constructor. Only text1, text3, text5, text7, text9, text11,
 * text14 and text16 are public; the other nine text views stay private.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailsRowHolder implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout container;

  public final TextView text1;

  private TextView text2;

  public final TextView text3;

  private TextView text4;

  public final TextView text5;

  private TextView text6;

  public final TextView text7;

  private TextView text8;

  public final TextView text9;

  private TextView text10;

  public final TextView text11;

  private TextView text12;

  private TextView text13;

  public final TextView text14;

  private TextView text15;

  public final TextView text16;

  private TextView text17;

  /**
   * Parameters match the fields one for one and in order; since the seventeen text views share one
   * type, swapping two arguments compiles fine but binds the wrong view.
   */
  public DetailsRowHolder(ConstraintLayout rootView,
      LinearLayout container, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5,
      TextView text6, TextView text7, TextView text8,
      TextView text9, TextView text10, TextView text11,
      TextView text12, TextView text13, TextView text14,
      TextView text15, TextView text16, TextView text17) {
    this.rootView = rootView;
    this.container = container;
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
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
  }

  /**
   * Returns the private rootView field, the only way outside code can reach the root.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
