/*
 * Builds the forecast section binding from an inflated view tree: bind() fetches each required
 * child by ID, builds a nested PageDetailBinding for the included part2 layout, and only then
 * creates the outer binding. Two labeled blocks decide which error is raised: failures inside
 * part2 report an ID resolved against part2's resources, failures elsewhere against the root's.
 * rootView and rootLayout are filled from the same object, and AudioAttributesCompatParcelizer
 * returns it typed as a View.
 */
package app.ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import app.ui.CorruptionException;
import app.ui.WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2;
import app.ui.WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1;
import app.ui.setHintTextAppearance;
import app.ui.setMaxEms;
import app.ui.setSelected;
import sg.gov.brametro.R;

/**
 * Implements setMaxEms, whose AudioAttributesCompatParcelizer method is overridden below to return
 * rootView; the private constructor leaves bind() as the only way to build one.
 */
public final class ForecastBinding3 implements setMaxEms {
  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView;

  private WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 barrier24hBottom;

  public final TimeRangeView forecastTimeRange;

  /**
   * Holds the nested binding rather than a View; its fields come from the included layout.
   */
  public final PageDetailBinding part2;

  private HorizontalScrollView scrollViewForecastRange;

  public final TextView tv24HoursVal;

  public final setSelected tv24hoursUnavailable;

  public final TextView tvNext24Hours;

  public final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootLayout;

  private ForecastBinding3(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootView,
      WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 barrier24hBottom,
      TimeRangeView forecastTimeRange, PageDetailBinding part2,
      HorizontalScrollView scrollViewForecastRange, TextView tv24HoursVal,
      setSelected tv24hoursUnavailable, TextView tvNext24Hours,
      WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 rootLayout) {
    this.rootView = rootView;
    this.barrier24hBottom = barrier24hBottom;
    this.forecastTimeRange = forecastTimeRange;
    this.part2 = part2;
    this.scrollViewForecastRange = scrollViewForecastRange;
    this.tv24HoursVal = tv24HoursVal;
    this.tv24hoursUnavailable = tv24hoursUnavailable;
    this.tvNext24Hours = tvNext24Hours;
    this.rootLayout = rootLayout;
  }

  @Override
  public final View AudioAttributesCompatParcelizer() {
    return rootView;
  }

  public static ForecastBinding3 bind(View rootView) {
    // Tracks the outer lookup in progress; a break from missingId reports whatever it holds, e.g.
    // R.id.forecastTimeRange when that read comes back null.
    int id;
    missingId: {
      id = R.id.barrier24hBottom;
      // The cast happens before the null check; a null result passes the cast, but a view of
      // another class throws ClassCastException here.
      WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 barrier24hBottom =
          (WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2) setHintTextAppearance.read(rootView, id);
      if (barrier24hBottom == null) {
        break missingId;
      }

      id = R.id.forecastTimeRange;
      TimeRangeView forecastTimeRange = (TimeRangeView) setHintTextAppearance.read(rootView, id);
      if (forecastTimeRange == null) {
        break missingId;
      }

      id = R.id.part2;
      View part2 = setHintTextAppearance.read(rootView, id);
      if (part2 == null) {
        break missingId;
      }

      // part2 is an included layout, so its own views are looked up inside it
      int part2Id;
      missingPart2Id: {
        part2Id = R.id.bottomDivider1;
        View bottomDivider1 = setHintTextAppearance.read(part2, part2Id);
        if (bottomDivider1 == null) {
          break missingPart2Id;
        }

        // bottomDivider2 and the three guidelines are read without a null check and without
        // updating part2Id, so they may reach PageDetailBinding as null and never decide the error
        // message.
        View bottomDivider2 = setHintTextAppearance.read(part2, R.id.bottomDivider2);
        CorruptionException guidelineCenterHor =
            (CorruptionException) setHintTextAppearance.read(part2, R.id.guidelineCenterHor);
        CorruptionException guidelineCol1 =
            (CorruptionException) setHintTextAppearance.read(part2, R.id.guidelineCol1);
        CorruptionException guidelineCol2 =
            (CorruptionException) setHintTextAppearance.read(part2, R.id.guidelineCol2);

        part2Id = R.id.tvHumidity;
        TextView tvHumidity = (TextView) setHintTextAppearance.read(part2, part2Id);
        if (tvHumidity == null) {
          break missingPart2Id;
        }

        part2Id = R.id.tvHumidityVal;
        TextView tvHumidityVal = (TextView) setHintTextAppearance.read(part2, part2Id);
        if (tvHumidityVal == null) {
          break missingPart2Id;
        }

        part2Id = R.id.tvTemp;
        TextView tvTemp = (TextView) setHintTextAppearance.read(part2, part2Id);
        if (tvTemp == null) {
          break missingPart2Id;
        }

        part2Id = R.id.tvTempVal;
        TextView tvTempVal = (TextView) setHintTextAppearance.read(part2, part2Id);
        if (tvTempVal == null) {
          break missingPart2Id;
        }

        part2Id = R.id.tvWind;
        TextView tvWind = (TextView) setHintTextAppearance.read(part2, part2Id);
        if (tvWind == null) {
          break missingPart2Id;
        }

        part2Id = R.id.tvWindVal;
        TextView tvWindVal = (TextView) setHintTextAppearance.read(part2, part2Id);
        if (tvWindVal == null) {
          break missingPart2Id;
        }

        part2Id = R.id.viewBottom2Background;
        View viewBottom2Background = setHintTextAppearance.read(part2, part2Id);
        if (viewBottom2Background == null) {
          break missingPart2Id;
        }

        // part2 is cast to the same root type the outer binding uses, then wrapped together with
        // the twelve views read from it.
        PageDetailBinding binding_part2 = new PageDetailBinding(
            (WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) part2, bottomDivider1,
            bottomDivider2, guidelineCenterHor, guidelineCol1, guidelineCol2, tvHumidity,
            tvHumidityVal, tvTemp, tvTempVal, tvWind, tvWindVal, viewBottom2Background);

        // These remaining root lookups sit inside missingPart2Id yet break to missingId, which
        // skips the part2 message; e.g. a missing tvNext24Hours resolves R.id.tvNext24Hours
        // through rootView's resources.
        id = R.id.scrollViewForecastRange;
        HorizontalScrollView scrollViewForecastRange =
            (HorizontalScrollView) setHintTextAppearance.read(rootView, id);
        if (scrollViewForecastRange == null) {
          break missingId;
        }

        id = R.id.tv24HoursVal;
        TextView tv24HoursVal = (TextView) setHintTextAppearance.read(rootView, id);
        if (tv24HoursVal == null) {
          break missingId;
        }

        id = R.id.tv24hoursUnavailable;
        setSelected tv24hoursUnavailable = (setSelected) setHintTextAppearance.read(rootView, id);
        if (tv24hoursUnavailable == null) {
          break missingId;
        }

        id = R.id.tvNext24Hours;
        TextView tvNext24Hours = (TextView) setHintTextAppearance.read(rootView, id);
        if (tvNext24Hours == null) {
          break missingId;
        }

        // Reached only when all fifteen null-checked reads have returned a view.
        return new ForecastBinding3(
            (WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) rootView, barrier24hBottom,
            forecastTimeRange, binding_part2, scrollViewForecastRange, tv24HoursVal,
            tv24hoursUnavailable, tvNext24Hours,
            (WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) rootView);
      }
      // Reached only by a break from missingPart2Id; e.g. a null tvWind read leaves part2Id =
      // R.id.tvWind, and its name comes from part2's resources rather than the root's.
      String missingPart2Id = part2.getResources().getResourceName(part2Id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingPart2Id));
    }
    // Turns the last outer ID tried into its resource name so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
