/*
 * Keeps a card row with a divider, a Guideline, an image and six text views, each passed in once
 * by the constructor. The image and text1, text2, text4 and text6 are public for callers to fill;
 * the rest, and the card root behind getRoot(), are private.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.cardview.widget.CardView;

public final class ImageRowHolder implements ViewBinding {
  private final CardView root;

  private View divider;

  private Guideline error;

  public final ImageView image;

  public final TextView text1;

  public final TextView text2;

  private TextView text3;

  public final TextView text4;

  private TextView text5;

  public final TextView text6;

  /**
   * Arguments map to fields in order with no null checks.
   */
  public ImageRowHolder(CardView rootView, View divider,
      Guideline error, ImageView image, TextView text1,
      TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6) {
    this.root = rootView;
    this.divider = divider;
    this.error = error;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
