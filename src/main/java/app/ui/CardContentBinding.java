/*
 * Holds the views of a ConstraintLayout card with an image, a guideline, a title and a subtitle,
 * all passed in already found. Only rootView and title are public; the image, guideline and
 * subtitle are kept private to this binding.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class CardContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ImageView image;

  private Guideline guideline;

  public final TextView title;

  private TextView subtitle;

  public CardContentBinding(ConstraintLayout rootView, ImageView image,
      Guideline guideline, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.guideline = guideline;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
