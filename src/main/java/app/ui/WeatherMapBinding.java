/*
 * Binds an already inflated weather-map view tree to typed fields, so callers reach each control
 * without repeated lookups. The static bind method walks a fixed list of ids under the root, one
 * at a time. For several included sub-layouts it finds their own children under that include and
 * wraps them in a nested binding object. Only when every lookup succeeds does it call the private
 * constructor, which stores each reference once in a final field, and getRoot then hands back that
 * same root. The first id that cannot be found stops the walk and is reported by resource name in
 * a NullPointerException, so nothing partly built is returned.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sg.gov.brametro.R;

/**
 * Holds references only: it adds no listeners and no state beyond its fields, and every field is
 * fixed when the instance is built.
 */
public final class WeatherMapBinding implements ViewBinding {
  /**
   * The view handed to bind and returned unchanged by getRoot; every top-level lookup in bind
   * searches beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final OptionSelectorView airQualityControl;

  @NonNull
  public final ReadingView airReading;

  @NonNull
  public final FilterIconView btnFilter;

  @NonNull
  public final ImageView btnFilterAnim;

  @NonNull
  public final CardButton btnLegend;

  @NonNull
  public final ImageView btnPlayer;

  @NonNull
  public final CardButton cardLocationServiceDisabled;

  @NonNull
  public final TouchBlockingFrameLayout filterAlignment;

  @NonNull
  public final MapFilterView fullScreenFilter;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references; bind finds it
   * the same way as any other view.
   */
  @NonNull
  public final Group groupFrameSeekBar;

  @NonNull
  public final Group groupRainRadar;

  /**
   * Holds a nested binding built from the heatStressLegend include and three children found inside
   * it, not the include view alone.
   */
  @NonNull
  public final InfoRowBinding heatStressLegend;

  @NonNull
  public final ReadingView heatStressReading;

  @NonNull
  public final View highlightMapView;

  @NonNull
  public final ReadingView humidityReading;

  /**
   * bind stops with an error when this view is absent, and bind is the only caller of the
   * constructor, so instances from bind carry a view here, as they do for legendContainer and
   * readingContainer.
   */
  @Nullable
  public final ImageView imgLocationDisabled;

  @Nullable
  public final TouchBlockingFrameLayout legendContainer;

  @NonNull
  public final WeatherCardBinding lightningLegend;

  @NonNull
  public final DetailsBinding lightningRainLegend;

  @NonNull
  public final ToolbarView mapControl;

  /**
   * Built by RainLegendBinding.bind rather than by lookups written out in this class, unlike the
   * other nested legend bindings.
   */
  @NonNull
  public final RainLegendBinding rainLegend;

  @NonNull
  public final WindPanelBinding rainfallLegend;

  @NonNull
  public final ReadingView rainfallReading;

  @Nullable
  public final TouchBlockingFrameLayout readingContainer;

  @NonNull
  public final WeatherDetailBinding regionalHazeLegend;

  @NonNull
  public final SeekSlider sbFrame;

  @NonNull
  public final RainPanelBinding tempLegend;

  @NonNull
  public final ReadingView tempReading;

  @NonNull
  public final TextView tvCloseLocationService;

  @NonNull
  public final TextView tvEnableLocationService;

  @NonNull
  public final ReadingView windReading;

  /**
   * Private, so bind is the only way to obtain an instance; it stores each argument as given with
   * no checks of its own, because bind has already checked every one.
   */
  private WeatherMapBinding(@NonNull View rootView,
      @NonNull OptionSelectorView airQualityControl, @NonNull ReadingView airReading,
      @NonNull FilterIconView btnFilter, @NonNull ImageView btnFilterAnim,
      @NonNull CardButton btnLegend, @NonNull ImageView btnPlayer,
      @NonNull CardButton cardLocationServiceDisabled,
      @NonNull TouchBlockingFrameLayout filterAlignment, @NonNull MapFilterView fullScreenFilter,
      @NonNull Group groupFrameSeekBar, @NonNull Group groupRainRadar,
      @NonNull InfoRowBinding heatStressLegend, @NonNull ReadingView heatStressReading,
      @NonNull View highlightMapView, @NonNull ReadingView humidityReading,
      @Nullable ImageView imgLocationDisabled,
      @Nullable TouchBlockingFrameLayout legendContainer,
      @NonNull WeatherCardBinding lightningLegend, @NonNull DetailsBinding lightningRainLegend,
      @NonNull ToolbarView mapControl, @NonNull RainLegendBinding rainLegend,
      @NonNull WindPanelBinding rainfallLegend, @NonNull ReadingView rainfallReading,
      @Nullable TouchBlockingFrameLayout readingContainer,
      @NonNull WeatherDetailBinding regionalHazeLegend, @NonNull SeekSlider sbFrame,
      @NonNull RainPanelBinding tempLegend, @NonNull ReadingView tempReading,
      @NonNull TextView tvCloseLocationService, @NonNull TextView tvEnableLocationService,
      @NonNull ReadingView windReading) {
    this.rootView = rootView;
    this.airQualityControl = airQualityControl;
    this.airReading = airReading;
    this.btnFilter = btnFilter;
    this.btnFilterAnim = btnFilterAnim;
    this.btnLegend = btnLegend;
    this.btnPlayer = btnPlayer;
    this.cardLocationServiceDisabled = cardLocationServiceDisabled;
    this.filterAlignment = filterAlignment;
    this.fullScreenFilter = fullScreenFilter;
    this.groupFrameSeekBar = groupFrameSeekBar;
    this.groupRainRadar = groupRainRadar;
    this.heatStressLegend = heatStressLegend;
    this.heatStressReading = heatStressReading;
    this.highlightMapView = highlightMapView;
    this.humidityReading = humidityReading;
    this.imgLocationDisabled = imgLocationDisabled;
    this.legendContainer = legendContainer;
    this.lightningLegend = lightningLegend;
    this.lightningRainLegend = lightningRainLegend;
    this.mapControl = mapControl;
    this.rainLegend = rainLegend;
    this.rainfallLegend = rainfallLegend;
    this.rainfallReading = rainfallReading;
    this.readingContainer = readingContainer;
    this.regionalHazeLegend = regionalHazeLegend;
    this.sbFrame = sbFrame;
    this.tempLegend = tempLegend;
    this.tempReading = tempReading;
    this.tvCloseLocationService = tvCloseLocationService;
    this.tvEnableLocationService = tvEnableLocationService;
    this.windReading = windReading;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same reference that was passed to bind, not a copy and not a newly inflated
    // layout.
    return rootView;
  }

  /**
   * Expects a view whose layout already holds every id below, since nothing is inflated here.
   * Lookups run in a fixed order and the first failure wins: if airReading and sbFrame were both
   * absent, the error would name airReading, because it is checked first.
   */
  @NonNull
  public static WeatherMapBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Every successful path ends in the return at the bottom of this block, so leaving the block
    // means a lookup failed and id names that view; the code after the block runs only on failure.
    missingId: {
      id = R.id.airQualityControl;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with the right id but the wrong class fails here with ClassCastException rather than
      // with the missing-id error.
      OptionSelectorView airQualityControl = ViewBindings.findChildViewById(rootView, id);
      if (airQualityControl == null) {
        break missingId;
      }

      id = R.id.airReading;
      ReadingView airReading = ViewBindings.findChildViewById(rootView, id);
      if (airReading == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      FilterIconView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnFilterAnim;
      ImageView btnFilterAnim = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAnim == null) {
        break missingId;
      }

      id = R.id.btnLegend;
      CardButton btnLegend = ViewBindings.findChildViewById(rootView, id);
      if (btnLegend == null) {
        break missingId;
      }

      id = R.id.btnPlayer;
      ImageView btnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.cardLocationServiceDisabled;
      CardButton cardLocationServiceDisabled = ViewBindings.findChildViewById(rootView, id);
      if (cardLocationServiceDisabled == null) {
        break missingId;
      }

      id = R.id.filterAlignment;
      TouchBlockingFrameLayout filterAlignment = ViewBindings.findChildViewById(rootView, id);
      if (filterAlignment == null) {
        break missingId;
      }

      id = R.id.fullScreenFilter;
      MapFilterView fullScreenFilter = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFilter == null) {
        break missingId;
      }

      id = R.id.groupFrameSeekBar;
      Group groupFrameSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (groupFrameSeekBar == null) {
        break missingId;
      }

      id = R.id.groupRainRadar;
      Group groupRainRadar = ViewBindings.findChildViewById(rootView, id);
      if (groupRainRadar == null) {
        break missingId;
      }

      id = R.id.heatStressLegend;
      // The include is fetched as a plain View because its children are looked up under it before
      // it is cast to its concrete root type.
      View heatStressLegend = ViewBindings.findChildViewById(rootView, id);
      if (heatStressLegend == null) {
        break missingId;
      }
      // Child lookups are scoped to the include, not to rootView, because other includes reuse the
      // same child ids (guidelineCenter, divider1, tvCTC and more). id still holds
      // heatStressLegend at this point, so it is overwritten only when a child is missing, and the
      // error then names that child.
      LinearLayout lnColors = ViewBindings.findChildViewById(heatStressLegend, R.id.lnColors);
      if (lnColors == null) {
        id = R.id.lnColors;
        break missingId;
      }
      TextView tvHeatStressLegendDesc = ViewBindings.findChildViewById(heatStressLegend,
          R.id.tvHeatStressLegendDesc);
      if (tvHeatStressLegendDesc == null) {
        id = R.id.tvHeatStressLegendDesc;
        break missingId;
      }
      // tvLow is the last of the three children checked; only after all three are found does the
      // include get cast and wrapped.
      TextView tvLow = ViewBindings.findChildViewById(heatStressLegend, R.id.tvLow);
      if (tvLow == null) {
        id = R.id.tvLow;
        break missingId;
      }
      // The sub-layout's root must be a ConstraintLayout. This cast runs only after all three
      // children were found, so a wrong root class surfaces as a ClassCastException, not as a
      // missing-id error.
      InfoRowBinding binding_heatStressLegend = new InfoRowBinding((ConstraintLayout) heatStressLegend,
          lnColors, tvHeatStressLegendDesc, tvLow);

      id = R.id.heatStressReading;
      ReadingView heatStressReading = ViewBindings.findChildViewById(rootView, id);
      if (heatStressReading == null) {
        break missingId;
      }

      id = R.id.highlightMapView;
      View highlightMapView = ViewBindings.findChildViewById(rootView, id);
      if (highlightMapView == null) {
        break missingId;
      }

      id = R.id.humidityReading;
      ReadingView humidityReading = ViewBindings.findChildViewById(rootView, id);
      if (humidityReading == null) {
        break missingId;
      }

      id = R.id.imgLocationDisabled;
      ImageView imgLocationDisabled = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationDisabled == null) {
        break missingId;
      }

      id = R.id.legendContainer;
      TouchBlockingFrameLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.lightningLegend;
      View lightningLegend = ViewBindings.findChildViewById(rootView, id);
      if (lightningLegend == null) {
        break missingId;
      }
      View divider1 = ViewBindings.findChildViewById(lightningLegend, R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }
      Guideline guidelineCenter = ViewBindings.findChildViewById(lightningLegend, R.id.guidelineCenter);
      if (guidelineCenter == null) {
        id = R.id.guidelineCenter;
        break missingId;
      }
      ImageView imgCTC2 = ViewBindings.findChildViewById(lightningLegend, R.id.imgCTC2);
      if (imgCTC2 == null) {
        id = R.id.imgCTC2;
        break missingId;
      }
      ImageView imgCTG2 = ViewBindings.findChildViewById(lightningLegend, R.id.imgCTG2);
      if (imgCTG2 == null) {
        id = R.id.imgCTG2;
        break missingId;
      }
      // This cast runs before tvCTC and the later children are checked. If the root is not a
      // NestedScrollView, that exception comes first even when a later child is also missing.
      NestedScrollView lightningLegend_ = (NestedScrollView) lightningLegend;
      // From here on the lookups still search under the plain View lightningLegend, not the cast
      // lightningLegend_; both refer to the same object.
      TextView tvCTC = ViewBindings.findChildViewById(lightningLegend, R.id.tvCTC);
      if (tvCTC == null) {
        id = R.id.tvCTC;
        break missingId;
      }
      TextView tvCTG = ViewBindings.findChildViewById(lightningLegend, R.id.tvCTG);
      if (tvCTG == null) {
        id = R.id.tvCTG;
        break missingId;
      }
      TextView tvLegend = ViewBindings.findChildViewById(lightningLegend, R.id.tvLegend);
      if (tvLegend == null) {
        id = R.id.tvLegend;
        break missingId;
      }
      TextView tvRange = ViewBindings.findChildViewById(lightningLegend, R.id.tvRange);
      if (tvRange == null) {
        id = R.id.tvRange;
        break missingId;
      }
      TextView tvThundery = ViewBindings.findChildViewById(lightningLegend, R.id.tvThundery);
      if (tvThundery == null) {
        id = R.id.tvThundery;
        break missingId;
      }
      // lightningLegend_ appears in two argument positions, first and again after imgCTG2, so this
      // binding receives one object for both of those parameters.
      WeatherCardBinding binding_lightningLegend = new WeatherCardBinding(lightningLegend_, divider1,
          guidelineCenter, imgCTC2, imgCTG2, lightningLegend_, tvCTC, tvCTG, tvLegend, tvRange,
          tvThundery);

      id = R.id.lightningRainLegend;
      View lightningRainLegend = ViewBindings.findChildViewById(rootView, id);
      if (lightningRainLegend == null) {
        break missingId;
      }
      View divider = ViewBindings.findChildViewById(lightningRainLegend, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      // The trailing underscore keeps these locals apart from the lightningLegend children with
      // the same ids found above; they are different view objects because each search runs under a
      // different include.
      View divider1_ = ViewBindings.findChildViewById(lightningRainLegend, R.id.divider1);
      if (divider1_ == null) {
        id = R.id.divider1;
        break missingId;
      }
      Guideline guidelineCenter_ = ViewBindings.findChildViewById(lightningRainLegend,
          R.id.guidelineCenter);
      if (guidelineCenter_ == null) {
        id = R.id.guidelineCenter;
        break missingId;
      }
      ImageView imgCTC2_ = ViewBindings.findChildViewById(lightningRainLegend, R.id.imgCTC2);
      if (imgCTC2_ == null) {
        id = R.id.imgCTC2;
        break missingId;
      }
      ImageView imgCTG2_ = ViewBindings.findChildViewById(lightningRainLegend, R.id.imgCTG2);
      if (imgCTG2_ == null) {
        id = R.id.imgCTG2;
        break missingId;
      }
      ImageView rainLegendLarge = ViewBindings.findChildViewById(lightningRainLegend,
          R.id.rainLegendLarge);
      if (rainLegendLarge == null) {
        id = R.id.rainLegendLarge;
        break missingId;
      }
      // As with lightningLegend, the cast falls between the image lookups and the text lookups:
      // after rainLegendLarge and before tvCTC_, so a wrong root class is reported before any
      // missing text view.
      NestedScrollView lightningRainLegend_ = (NestedScrollView) lightningRainLegend;
      TextView tvCTC_ = ViewBindings.findChildViewById(lightningRainLegend, R.id.tvCTC);
      if (tvCTC_ == null) {
        id = R.id.tvCTC;
        break missingId;
      }
      TextView tvCTG_ = ViewBindings.findChildViewById(lightningRainLegend, R.id.tvCTG);
      if (tvCTG_ == null) {
        id = R.id.tvCTG;
        break missingId;
      }
      TextView tvHeavyRain = ViewBindings.findChildViewById(lightningRainLegend, R.id.tvHeavyRain);
      if (tvHeavyRain == null) {
        id = R.id.tvHeavyRain;
        break missingId;
      }
      TextView tvLegend_ = ViewBindings.findChildViewById(lightningRainLegend, R.id.tvLegend);
      if (tvLegend_ == null) {
        id = R.id.tvLegend;
        break missingId;
      }
      TextView tvLightRain = ViewBindings.findChildViewById(lightningRainLegend, R.id.tvLightRain);
      if (tvLightRain == null) {
        id = R.id.tvLightRain;
        break missingId;
      }
      TextView tvRange_ = ViewBindings.findChildViewById(lightningRainLegend, R.id.tvRange);
      if (tvRange_ == null) {
        id = R.id.tvRange;
        break missingId;
      }
      TextView tvThundery_ = ViewBindings.findChildViewById(lightningRainLegend, R.id.tvThundery);
      if (tvThundery_ == null) {
        id = R.id.tvThundery;
        break missingId;
      }
      // lightningRainLegend_ is passed twice, as the first argument and again after
      // rainLegendLarge, so both of those parameters get the same scroll view.
      DetailsBinding binding_lightningRainLegend = new DetailsBinding(lightningRainLegend_,
          divider, divider1_, guidelineCenter_, imgCTC2_, imgCTG2_, rainLegendLarge,
          lightningRainLegend_, tvCTC_, tvCTG_, tvHeavyRain, tvLegend_, tvLightRain, tvRange_,
          tvThundery_);

      id = R.id.mapControl;
      ToolbarView mapControl = ViewBindings.findChildViewById(rootView, id);
      if (mapControl == null) {
        break missingId;
      }

      id = R.id.rainLegend;
      View rainLegend = ViewBindings.findChildViewById(rootView, id);
      if (rainLegend == null) {
        break missingId;
      }
      // Any failure while binding this include's children comes out of RainLegendBinding.bind as
      // that method's own exception and does not pass through the missing-id path at the end of
      // this method.
      RainLegendBinding binding_rainLegend = RainLegendBinding.bind(rainLegend);

      id = R.id.rainfallLegend;
      View rainfallLegend = ViewBindings.findChildViewById(rootView, id);
      if (rainfallLegend == null) {
        break missingId;
      }
      // Both children of rainfallLegend must be found before the include is cast; an example run:
      // with rainfallColors missing, id becomes R.id.rainfallColors and the error names that
      // child, not rainfallLegend.
      SegmentBarChartView rainfallColors = ViewBindings.findChildViewById(rainfallLegend,
          R.id.rainfallColors);
      if (rainfallColors == null) {
        id = R.id.rainfallColors;
        break missingId;
      }
      TextView tvRainfallMM = ViewBindings.findChildViewById(rainfallLegend, R.id.tvRainfallMM);
      if (tvRainfallMM == null) {
        id = R.id.tvRainfallMM;
        break missingId;
      }
      // The cast follows both child lookups, matching heatStressLegend, so a wrong root class
      // yields ClassCastException only when the include is otherwise complete.
      WindPanelBinding binding_rainfallLegend = new WindPanelBinding((ConstraintLayout) rainfallLegend,
          rainfallColors, tvRainfallMM);

      id = R.id.rainfallReading;
      ReadingView rainfallReading = ViewBindings.findChildViewById(rootView, id);
      if (rainfallReading == null) {
        break missingId;
      }

      id = R.id.readingContainer;
      TouchBlockingFrameLayout readingContainer = ViewBindings.findChildViewById(rootView, id);
      if (readingContainer == null) {
        break missingId;
      }

      id = R.id.regionalHazeLegend;
      View regionalHazeLegend = ViewBindings.findChildViewById(rootView, id);
      if (regionalHazeLegend == null) {
        break missingId;
      }
      // This include has the most children, seventeen: ten non-text views, then seven text views,
      // checked in the order they are passed to WeatherDetailBinding. For example, a missing
      // imgWinds is reported as imgWinds even though regionalHazeLegend itself was found.
      Barrier barrierLine1 = ViewBindings.findChildViewById(regionalHazeLegend, R.id.barrierLine1);
      if (barrierLine1 == null) {
        id = R.id.barrierLine1;
        break missingId;
      }
      Barrier barrierLine2 = ViewBindings.findChildViewById(regionalHazeLegend, R.id.barrierLine2);
      if (barrierLine2 == null) {
        id = R.id.barrierLine2;
        break missingId;
      }
      // The same guidelineCenter id is looked up for the third time, under a third include; the _2
      // suffix keeps it distinct from the two found earlier.
      Guideline guidelineCenter_2 = ViewBindings.findChildViewById(regionalHazeLegend,
          R.id.guidelineCenter);
      if (guidelineCenter_2 == null) {
        id = R.id.guidelineCenter;
        break missingId;
      }
      ImageView imgClouds = ViewBindings.findChildViewById(regionalHazeLegend, R.id.imgClouds);
      if (imgClouds == null) {
        id = R.id.imgClouds;
        break missingId;
      }
      ImageView imgDenseHaze = ViewBindings.findChildViewById(regionalHazeLegend, R.id.imgDenseHaze);
      if (imgDenseHaze == null) {
        id = R.id.imgDenseHaze;
        break missingId;
      }
      ImageView imgHighHotSpot = ViewBindings.findChildViewById(regionalHazeLegend,
          R.id.imgHighHotSpot);
      if (imgHighHotSpot == null) {
        id = R.id.imgHighHotSpot;
        break missingId;
      }
      ImageView imgLowHotSpot = ViewBindings.findChildViewById(regionalHazeLegend,
          R.id.imgLowHotSpot);
      if (imgLowHotSpot == null) {
        id = R.id.imgLowHotSpot;
        break missingId;
      }
      ImageView imgMedHotSpot = ViewBindings.findChildViewById(regionalHazeLegend,
          R.id.imgMedHotSpot);
      if (imgMedHotSpot == null) {
        id = R.id.imgMedHotSpot;
        break missingId;
      }
      ImageView imgModerateHaze = ViewBindings.findChildViewById(regionalHazeLegend,
          R.id.imgModerateHaze);
      if (imgModerateHaze == null) {
        id = R.id.imgModerateHaze;
        break missingId;
      }
      ImageView imgWinds = ViewBindings.findChildViewById(regionalHazeLegend, R.id.imgWinds);
      if (imgWinds == null) {
        id = R.id.imgWinds;
        break missingId;
      }
      // The cast sits after imgWinds and before tvClouds, the same split between non-text and text
      // lookups used by the other scroll-view legends.
      NestedScrollView regionalHazeLegend_ = (NestedScrollView) regionalHazeLegend;
      TextView tvClouds = ViewBindings.findChildViewById(regionalHazeLegend, R.id.tvClouds);
      if (tvClouds == null) {
        id = R.id.tvClouds;
        break missingId;
      }
      TextView tvDenseHaze = ViewBindings.findChildViewById(regionalHazeLegend, R.id.tvDenseHaze);
      if (tvDenseHaze == null) {
        id = R.id.tvDenseHaze;
        break missingId;
      }
      TextView tvHighHotSpot = ViewBindings.findChildViewById(regionalHazeLegend,
          R.id.tvHighHotSpot);
      if (tvHighHotSpot == null) {
        id = R.id.tvHighHotSpot;
        break missingId;
      }
      TextView tvLowHotSpot = ViewBindings.findChildViewById(regionalHazeLegend, R.id.tvLowHotSpot);
      if (tvLowHotSpot == null) {
        id = R.id.tvLowHotSpot;
        break missingId;
      }
      TextView tvMedHotSpot = ViewBindings.findChildViewById(regionalHazeLegend, R.id.tvMedHotSpot);
      if (tvMedHotSpot == null) {
        id = R.id.tvMedHotSpot;
        break missingId;
      }
      TextView tvModerateHaze = ViewBindings.findChildViewById(regionalHazeLegend,
          R.id.tvModerateHaze);
      if (tvModerateHaze == null) {
        id = R.id.tvModerateHaze;
        break missingId;
      }
      TextView tvWinds = ViewBindings.findChildViewById(regionalHazeLegend, R.id.tvWinds);
      if (tvWinds == null) {
        id = R.id.tvWinds;
        break missingId;
      }
      // regionalHazeLegend_ is passed twice, first and again after imgWinds, so those two
      // parameters share one object.
      WeatherDetailBinding binding_regionalHazeLegend = new WeatherDetailBinding(regionalHazeLegend_,
          barrierLine1, barrierLine2, guidelineCenter_2, imgClouds, imgDenseHaze, imgHighHotSpot,
          imgLowHotSpot, imgMedHotSpot, imgModerateHaze, imgWinds, regionalHazeLegend_, tvClouds,
          tvDenseHaze, tvHighHotSpot, tvLowHotSpot, tvMedHotSpot, tvModerateHaze, tvWinds);

      // id is assigned before each top-level lookup, so the failure path reads the right value
      // without another assignment inside the if.
      id = R.id.sbFrame;
      SeekSlider sbFrame = ViewBindings.findChildViewById(rootView, id);
      if (sbFrame == null) {
        break missingId;
      }

      id = R.id.tempLegend;
      View tempLegend = ViewBindings.findChildViewById(rootView, id);
      if (tempLegend == null) {
        break missingId;
      }
      // Lookups are scoped to tempLegend as with the other includes; id is changed only if
      // tempColors or tvTempRange is missing.
      SegmentBarChartView tempColors = ViewBindings.findChildViewById(tempLegend, R.id.tempColors);
      if (tempColors == null) {
        id = R.id.tempColors;
        break missingId;
      }
      TextView tvTempRange = ViewBindings.findChildViewById(tempLegend, R.id.tvTempRange);
      if (tvTempRange == null) {
        id = R.id.tvTempRange;
        break missingId;
      }
      // Cast after both children are found, as for rainfallLegend; this include's type must be a
      // ConstraintLayout or the cast throws.
      RainPanelBinding binding_tempLegend = new RainPanelBinding((ConstraintLayout) tempLegend,
          tempColors, tvTempRange);

      id = R.id.tempReading;
      ReadingView tempReading = ViewBindings.findChildViewById(rootView, id);
      if (tempReading == null) {
        break missingId;
      }

      id = R.id.tvCloseLocationService;
      TextView tvCloseLocationService = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLocationService == null) {
        break missingId;
      }

      id = R.id.tvEnableLocationService;
      TextView tvEnableLocationService = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableLocationService == null) {
        break missingId;
      }

      id = R.id.windReading;
      ReadingView windReading = ViewBindings.findChildViewById(rootView, id);
      if (windReading == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is non-null; the six
      // nested bindings are passed in place of their raw include views.
      return new WeatherMapBinding(rootView, airQualityControl, airReading, btnFilter,
          btnFilterAnim, btnLegend, btnPlayer, cardLocationServiceDisabled, filterAlignment,
          fullScreenFilter, groupFrameSeekBar, groupRainRadar, binding_heatStressLegend,
          heatStressReading, highlightMapView, humidityReading, imgLocationDisabled, legendContainer,
          binding_lightningLegend, binding_lightningRainLegend, mapControl, binding_rainLegend,
          binding_rainfallLegend, rainfallReading, readingContainer, binding_regionalHazeLegend,
          sbFrame, binding_tempLegend, tempReading, tvCloseLocationService, tvEnableLocationService,
          windReading);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; it throws Resources.NotFoundException if the id has no resource, which would
    // replace the error below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so callers that catch
    // errors from bind see this type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
