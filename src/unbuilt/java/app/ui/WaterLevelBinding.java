/*
 * Binds a water-level view: a nested FloodStatusBinding, a water image, a level image, a seek bar
 * and seven text views for levels and times. bind looks up each id in a fixed order, stops at the
 * first missing one and throws naming it. Otherwise it casts the root and builds the binding
 * through the private constructor.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

public final class WaterLevelBinding implements ViewBinding {
  /**
   * The root keeps its own type, WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1, and
   * getRoot widens it to View.
   */
  @NonNull
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  /**
   * drainWaterContent holds a nested binding, not a view; its children come from
   * FloodStatusBinding.bind.
   */
  @NonNull
  public final FloodStatusBinding drainWaterContent;

  @NonNull
  public final WaterImageView groupWaterImage;

  @NonNull
  public final LevelImageView imgRecDrainWater;

  @NonNull
  public final DrawableSeekBar sbDrainWater;

  @NonNull
  public final TextView tvEndedTime;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMiddleTime;

  @NonNull
  public final TextView tvModerate;

  @NonNull
  public final TextView tvStartedTime;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private WaterLevelBinding(@NonNull WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      @NonNull FloodStatusBinding drainWaterContent, @NonNull WaterImageView groupWaterImage,
      @NonNull LevelImageView imgRecDrainWater, @NonNull DrawableSeekBar sbDrainWater,
      @NonNull TextView tvEndedTime, @NonNull TextView tvHigh, @NonNull TextView tvLevelValue,
      @NonNull TextView tvLow, @NonNull TextView tvMiddleTime, @NonNull TextView tvModerate,
      @NonNull TextView tvStartedTime) {
    this.rootView = rootView;
    this.drainWaterContent = drainWaterContent;
    this.groupWaterImage = groupWaterImage;
    this.imgRecDrainWater = imgRecDrainWater;
    this.sbDrainWater = sbDrainWater;
    this.tvEndedTime = tvEndedTime;
    this.tvHigh = tvHigh;
    this.tvLevelValue = tvLevelValue;
    this.tvLow = tvLow;
    this.tvMiddleTime = tvMiddleTime;
    this.tvModerate = tvModerate;
    this.tvStartedTime = tvStartedTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterLevelBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after a break names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.drainWaterContent;
      View drainWaterContent = ViewBindings.findChildViewById(rootView, id);
      if (drainWaterContent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, that exception leaves
      // this method in place of its own message, and the later ids are never checked.
      FloodStatusBinding binding_drainWaterContent = FloodStatusBinding.bind(drainWaterContent);

      id = R.id.groupWaterImage;
      // findChildViewById casts to the requested type, so a view of another class here fails with
      // ClassCastException rather than the missing-view error.
      WaterImageView groupWaterImage = ViewBindings.findChildViewById(rootView, id);
      if (groupWaterImage == null) {
        break missingId;
      }

      id = R.id.imgRecDrainWater;
      LevelImageView imgRecDrainWater = ViewBindings.findChildViewById(rootView, id);
      if (imgRecDrainWater == null) {
        break missingId;
      }

      id = R.id.sbDrainWater;
      DrawableSeekBar sbDrainWater = ViewBindings.findChildViewById(rootView, id);
      if (sbDrainWater == null) {
        break missingId;
      }

      id = R.id.tvEndedTime;
      TextView tvEndedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndedTime == null) {
        break missingId;
      }

      // Only the first missing view in this sequence is reported; for example, if tvHigh and tvLow
      // are both absent, the message names tvHigh.
      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvLevelValue;
      TextView tvLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelValue == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvMiddleTime;
      TextView tvMiddleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTime == null) {
        break missingId;
      }

      id = R.id.tvModerate;
      TextView tvModerate = ViewBindings.findChildViewById(rootView, id);
      if (tvModerate == null) {
        break missingId;
      }

      id = R.id.tvStartedTime;
      TextView tvStartedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartedTime == null) {
        break missingId;
      }

      // The root cast runs only after every view is found; a root of another class throws
      // ClassCastException.
      return new WaterLevelBinding((WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) rootView, binding_drainWaterContent,
          groupWaterImage, imgRecDrainWater, sbDrainWater, tvEndedTime, tvHigh, tvLevelValue,
          tvLow, tvMiddleTime, tvModerate, tvStartedTime);
    }
    // Reached only by a break, with id still set to the failed lookup; getResourceName turns that
    // id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
