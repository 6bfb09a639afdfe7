package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

/**
 * The add-location card of a home page (addNewLocation in fragment_home_2), rooted at a
 * CoordinatorLayout. It has no bind method and is built directly through the constructor.
 */
public final class CoordinatorBinding2 implements ViewBinding {
  public final CoordinatorLayout root;

  public final CardView addLocationBottom;

  public final ConstraintLayout addLocationTop;

  public final ImageView imgAdd;

  public final Group groupAdd;

  public final TextView tvAddLocation;

  public final TextView tvLimited;

  public CoordinatorBinding2(CoordinatorLayout root, CardView addLocationBottom,
          ConstraintLayout addLocationTop,
          Group groupAdd, ImageView imgAdd, TextView tvAddLocation,
          TextView tvLimited) {
    this.root = root;
    this.addLocationBottom = addLocationBottom;
    this.addLocationTop = addLocationTop;
    this.groupAdd = groupAdd;
    this.imgAdd = imgAdd;
    this.tvAddLocation = tvAddLocation;
    this.tvLimited = tvLimited;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
