/*
 * View binding for a list item with an image, a time text, a title text and an AppCompat title.
 * bind looks each child up by id under the root, and the private constructor only stores the views
 * it found.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

public final class CctvItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCCTVTime;

  @NonNull
  public final TextView tvCCTVTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private CctvItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvCCTVTime, @NonNull TextView tvCCTVTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvCCTVTime = tvCCTVTime;
    this.tvCCTVTitle = tvCCTVTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CctvItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      // The image field is bound from R.id.imgCCTV.
      id = R.id.imgCCTV;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvCCTVTime;
      TextView tvCCTVTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCCTVTime == null) {
        break missingId;
      }

      id = R.id.tvCCTVTitle;
      TextView tvCCTVTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCCTVTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four views are found; a root of another
      // class throws ClassCastException instead of the missing-view error.
      return new CctvItemBinding((ConstraintLayout) rootView, image, tvCCTVTime, tvCCTVTitle, tvTitle);
    }
    // Reached only by a break. For example, if tvCCTVTitle is absent, id is still R.id.tvCCTVTitle
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
