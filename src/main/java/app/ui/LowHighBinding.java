/*
 * Looks up thirteen child views of a ConstraintLayout by id and holds them as one ViewBinding.
 * Instances come only from the static bind method, which checks each id in a fixed order and
 * throws a NullPointerException naming the first id that has no view. The group, the high and low
 * value views, the two since-midnight views, tvLocation and tvValue are public; the divider, the
 * guidelines and three other text views are private.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

public final class LowHighBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  private View divider;

  /**
   * Filled from the id groupMidNight.
   */
  @NonNull
  public final Group statsContainer;

  /**
   * guideline1 comes from guidelineBegin and guideline2 from guidelineEnd.
   */
  @NonNull
  private Guideline guideline1;

  @NonNull
  private Guideline guideline2;

  @NonNull
  private TextView currentReading;

  /**
   * Filled from tvHigh; tvHighestSinceMidnight below comes from tvHighMidNight.
   */
  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvHighestSinceMidnight;

  /**
   * Filled from tvLocationName, and tvValue from tvLocationVal, so the field names do not match
   * the ids.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvValue;

  /**
   * Filled from tvLow; tvLowestSinceMidnight comes from tvLowMidNight.
   */
  @NonNull
  public final TextView tvLowValue;

  @NonNull
  private TextView lowHighInSin;

  @NonNull
  private TextView lowHighSinMidNight;

  @NonNull
  public final TextView tvLowestSinceMidnight;

  /**
   * Private; bind passes the views in this parameter order, and each is stored unchecked.
   */
  private LowHighBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull Group statsContainer, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView currentReading, @NonNull TextView tvHighValue,
      @NonNull TextView tvHighestSinceMidnight, @NonNull TextView tvLocation,
      @NonNull TextView tvValue, @NonNull TextView tvLowValue, @NonNull TextView lowHighInSin,
      @NonNull TextView lowHighSinMidNight, @NonNull TextView tvLowestSinceMidnight) {
    this.root = root;
    this.divider = divider;
    this.statsContainer = statsContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.currentReading = currentReading;
    this.tvHighValue = tvHighValue;
    this.tvHighestSinceMidnight = tvHighestSinceMidnight;
    this.tvLocation = tvLocation;
    this.tvValue = tvValue;
    this.tvLowValue = tvLowValue;
    this.lowHighInSin = lowHighInSin;
    this.lowHighSinMidNight = lowHighSinMidNight;
    this.tvLowestSinceMidnight = tvLowestSinceMidnight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed, and all thirteen ids must
   * resolve to child views.
   */
  @NonNull
  public static LowHighBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes id before its lookup, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.divider;
      // The divider is accepted as any View, so whatever widget type carries that id satisfies
      // this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupMidNight;
      Group statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.guidelineBegin;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentReading;
      TextView currentReading = ViewBindings.findChildViewById(rootView, id);
      if (currentReading == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tvHighMidNight;
      TextView tvHighestSinceMidnight = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestSinceMidnight == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationVal;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tvLowHighInSin;
      TextView lowHighInSin = ViewBindings.findChildViewById(rootView, id);
      if (lowHighInSin == null) {
        break missingId;
      }

      id = R.id.tvLowHighSinMidNight;
      TextView lowHighSinMidNight = ViewBindings.findChildViewById(rootView, id);
      if (lowHighSinMidNight == null) {
        break missingId;
      }

      id = R.id.tvLowMidNight;
      TextView tvLowestSinceMidnight = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestSinceMidnight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast to ConstraintLayout can still
      // throw if the root is some other type.
      return new LowHighBinding((ConstraintLayout) rootView, divider, statsContainer, guideline1,
          guideline2, currentReading, tvHighValue, tvHighestSinceMidnight, tvLocation, tvValue, tvLowValue,
          lowHighInSin, lowHighSinMidNight, tvLowestSinceMidnight);
    }
    // For example, if every view except the one with id tvLowMidNight is present, the block breaks
    // on the last check, id equals R.id.tvLowMidNight, and that resource name is looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, so the log shows exactly which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
