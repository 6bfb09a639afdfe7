/*
 * Keeps references to every view of a full-screen ConstraintLayout: nested header and footer
 * layouts, two spacers, four Groups, two Guidelines, two images, five panels and ten text views.
 * All are set once by the constructor, so nothing is looked up again later. Public fields let
 * callers change text, images and Group visibility directly, while header, footer, both
 * guidelines, panel1, panel2, panel5, text4 and text6 stay private.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class FullLayoutHolder implements ViewBinding {
  /**
   * root is public here, unlike in most holders, so callers can reach it without going through
   * getRoot().
   */
  public final ConstraintLayout root;

  private ConstraintLayout header;

  private ConstraintLayout footer;

  public final View spacer1;

  public final View spacer2;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so each of button1 to button4 can show or hide several views in one call.
   */
  public final Group button1;

  public final Group button2;

  public final Group button3;

  public final Group button4;

  private Guideline error1;

  private Guideline error2;

  public final ImageView image1;

  public final ImageView image2;

  private View panel1;

  private View panel2;

  public final View panel3;

  public final View panel4;

  private View panel5;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  private TextView text4;

  public final TextView text5;

  private TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  /**
   * Twenty-eight parameters are stored in declaration order with no checks; because many share a
   * type, a mixed-up argument compiles but binds the wrong view.
   */
  public FullLayoutHolder(
      ConstraintLayout rootView,
      ConstraintLayout header,
      ConstraintLayout footer,
      View spacer1, View spacer2, Group button1,
      Group button2, Group button3,
      Group button4, Guideline error1,
      Guideline error2, ImageView image1, ImageView image2,
      View panel1, View panel2, View panel3, View panel4,
      View panel5, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5,
      TextView text6, TextView text7, TextView text8,
      TextView text9, TextView text10) {
    this.root = rootView;
    this.header = header;
    this.footer = footer;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.error1 = error1;
    this.error2 = error2;
    this.image1 = image1;
    this.image2 = image2;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.panel4 = panel4;
    this.panel5 = panel5;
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
    return root;
  }
}
