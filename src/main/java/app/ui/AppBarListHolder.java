package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Groups the views of a list layout under an app bar, including the chart, reading and option
 * views and a title field. All of them are fixed at construction.
 */
public final class AppBarListHolder implements ViewBinding {
   public final ConstraintLayout root;
   public final FillHeightView alignedView;
   public final AppBarLayout appBar;
   public final View blur;
   public final View bottomSpace;
   public final androidx.cardview.widget.CardView cardRainFall;
   public final MinHeightLayout content;
   public final View hideGoogleWaterMark;
   public final ProgressBar mapLoadingView;
   public final HighestLocationBinding title;
   public final RangeBarChartView rangeBar;
   public final ScrollableChartView chart;
   public final ReadingView reading;
   public final ScrollTargetView scrollView;
   public final OptionSelectorView sourceOptions;
   public final Toolbar toolbar;
   public final TextView changeStation;
   public final TextView chartDate;
   public final TextView chartValue;
   public final TextView tvPast;
   public final TextView tvRainFallUnit;
   public final TextView rainfallNotes;
   public final TextView stationName;
   public final TextView tvUnit;

   /**
    * Twenty-four arguments map one-to-one to fields. blur, bottomSpace and hideGoogleWaterMark are all
    * View, and seven TextViews follow in a row, so a reordered call compiles yet wires text to the
    * wrong views. Nulls pass through unchecked.
    */
   public AppBarListHolder(ConstraintLayout root, FillHeightView alignedView, AppBarLayout appBar, View blur, View bottomSpace, androidx.cardview.widget.CardView cardRainFall, MinHeightLayout content, View hideGoogleWaterMark, ProgressBar mapLoadingView, HighestLocationBinding title, RangeBarChartView rangeBar, ScrollableChartView chart, ReadingView reading, ScrollTargetView scrollView, OptionSelectorView sourceOptions, Toolbar toolbar, TextView changeStation, TextView chartDate, TextView chartValue, TextView tvPast, TextView tvRainFallUnit, TextView rainfallNotes, TextView stationName, TextView tvUnit) {
      this.root = root;
      this.alignedView = alignedView;
      this.appBar = appBar;
      this.blur = blur;
      this.bottomSpace = bottomSpace;
      this.cardRainFall = cardRainFall;
      this.content = content;
      this.hideGoogleWaterMark = hideGoogleWaterMark;
      this.mapLoadingView = mapLoadingView;
      this.title = title;
      this.rangeBar = rangeBar;
      this.chart = chart;
      this.reading = reading;
      this.scrollView = scrollView;
      this.sourceOptions = sourceOptions;
      this.toolbar = toolbar;
      this.changeStation = changeStation;
      this.chartDate = chartDate;
      this.chartValue = chartValue;
      this.tvPast = tvPast;
      this.tvRainFallUnit = tvRainFallUnit;
      this.rainfallNotes = rainfallNotes;
      this.stationName = stationName;
      this.tvUnit = tvUnit;
   }

   @Override
   public View getRoot() {
      return this.root;
   }
}
