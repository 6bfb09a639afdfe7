/*
 * Keeps a ConstraintLayout row with fourteen text views, all set once by the constructor. Only
 * text2, text3 and text5 to text9 are public, so callers can write just those seven; text1, text4
 * and text10 to text14 stay private.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListRowHolder3 implements ViewBinding {
  private final ConstraintLayout rootView;

  private TextView text1;

  public final TextView text2;

  public final TextView text3;

  private TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  private TextView text10;

  private TextView text11;

  private TextView text12;

  private TextView text13;

  private TextView text14;

  /**
   * Parameters follow field order from text1 to text14; all share the TextView type, so a shifted
   * argument compiles yet binds the wrong view.
   */
  public ListRowHolder3(ConstraintLayout rootView,
      TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6,
      TextView text7, TextView text8, TextView text9,
      TextView text10, TextView text11, TextView text12,
      TextView text13, TextView text14) {
    this.rootView = rootView;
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
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
