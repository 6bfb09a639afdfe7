/*
 * Looks up a ConstraintLayout's twelve child views by id and holds them together as one
 * ViewBinding. The constructor is private, so code outside the class gets an instance only through
 * the static bind method. bind checks the children one by one in a fixed order, and at the first
 * id with no matching view it stops and throws a NullPointerException naming that resource. Only
 * the two groups, highestValue, locationName and locationValue are public; the other views are
 * kept in private fields.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

public final class HighestLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  private androidx.constraintlayout.widget.Barrier barrierTop;

  /**
   * Filled from the id groupHighestUnavailable, so the field name and the layout id differ.
   */
  @NonNull
  public final Group highestGroup;

  /**
   * Filled from the id groupLocationUnavailable.
   */
  @NonNull
  public final Group locationGroup;

  @NonNull
  private Guideline guidelineCenter;

  /**
   * Filled from imgHighestDataUnavailable; locationImage below comes from
   * imgLocationDataUnavailable.
   */
  @NonNull
  private ImageView highestImage;

  @NonNull
  private ImageView locationImage;

  @NonNull
  private TextView highestLabel;

  @NonNull
  private TextView highestUnavailable;

  @NonNull
  public final TextView highestValue;

  @NonNull
  public final TextView locationName;

  @NonNull
  private TextView locationUnavailable;

  @NonNull
  public final TextView locationValue;

  /**
   * Arguments arrive in the same order that bind passes them and are stored without checks.
   */
  private HighestLocationBinding(@NonNull ConstraintLayout root, @NonNull androidx.constraintlayout.widget.Barrier barrierTop,
      @NonNull Group highestGroup, @NonNull Group locationGroup,
      @NonNull Guideline guidelineCenter, @NonNull ImageView highestImage,
      @NonNull ImageView locationImage, @NonNull TextView highestLabel,
      @NonNull TextView highestUnavailable, @NonNull TextView highestValue,
      @NonNull TextView locationName, @NonNull TextView locationUnavailable,
      @NonNull TextView locationValue) {
    this.root = root;
    this.barrierTop = barrierTop;
    this.highestGroup = highestGroup;
    this.locationGroup = locationGroup;
    this.guidelineCenter = guidelineCenter;
    this.highestImage = highestImage;
    this.locationImage = locationImage;
    this.highestLabel = highestLabel;
    this.highestUnavailable = highestUnavailable;
    this.highestValue = highestValue;
    this.locationName = locationName;
    this.locationUnavailable = locationUnavailable;
    this.locationValue = locationValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout, because the result casts it; any other view type causes a
   * ClassCastException, but only after all twelve lookups have found a view.
   */
  @NonNull
  public static HighestLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // that was not found; views found earlier are dropped.
    missingId: {
      id = R.id.barrierTop;
      // findChildViewById returns null when no child of rootView has this id, and each null check
      // below depends on that.
      androidx.constraintlayout.widget.Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.groupHighestUnavailable;
      Group highestGroup = ViewBindings.findChildViewById(rootView, id);
      if (highestGroup == null) {
        break missingId;
      }

      id = R.id.groupLocationUnavailable;
      Group locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.imgHighestDataUnavailable;
      ImageView highestImage = ViewBindings.findChildViewById(rootView, id);
      if (highestImage == null) {
        break missingId;
      }

      id = R.id.imgLocationDataUnavailable;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.tvHighest;
      TextView highestLabel = ViewBindings.findChildViewById(rootView, id);
      if (highestLabel == null) {
        break missingId;
      }

      id = R.id.tvHighestUnavailable;
      TextView highestUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (highestUnavailable == null) {
        break missingId;
      }

      id = R.id.tvHighestVal;
      TextView highestValue = ViewBindings.findChildViewById(rootView, id);
      if (highestValue == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.tvLocationUnavailable;
      TextView locationUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (locationUnavailable == null) {
        break missingId;
      }

      id = R.id.tvLocationVal;
      TextView locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups returned null.
      return new HighestLocationBinding((ConstraintLayout) rootView, barrierTop, highestGroup,
          locationGroup, guidelineCenter, highestImage, locationImage, highestLabel,
          highestUnavailable, highestValue, locationName, locationUnavailable, locationValue);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // every view up to tvHighest was found but tvHighestUnavailable was not, id still holds
    // R.id.tvHighestUnavailable and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller never gets a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
