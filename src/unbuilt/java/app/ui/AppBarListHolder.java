package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;

/**
 * Groups the views of a list layout under an app bar, including the chart, reading and option
 * views and a binding field. All of them are fixed at construction.
 */
public final class AppBarListHolder implements ViewProvider {
   private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root;
   public final FillHeightView fillView;
   private AppBarLayout appBar;
   private View firstView;
   public final View secondView;
   private IdLabel idLabel;
   private MinHeightLayout minHeightLayout;
   private View thirdView;
   public final ProgressBar progressBar;
   public final HighestLocationBinding binding;
   public final RangeBarChartView chartView;
   public final ScrollableChartView scrollChart;
   public final ReadingView readingView;
   private ScrollTargetView scrollTarget;
   public final OptionSelectorView optionView;
   public final Toolbar actionRow;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   private TextView fourthText;
   private TextView errorView;
   public final TextView fifthText;
   public final TextView sixthText;
   private TextView seventhText;

   /**
    * Twenty-four arguments map one-to-one to fields. firstView, secondView and thirdView are all
    * View, and seven TextViews follow in a row, so a reordered call compiles yet wires text to the
    * wrong views. Nulls pass through unchecked.
    */
   public AppBarListHolder(WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 root, FillHeightView fillView, AppBarLayout appBar, View firstView, View secondView, IdLabel idLabel, MinHeightLayout minHeightLayout, View thirdView, ProgressBar progressBar, HighestLocationBinding binding, RangeBarChartView chartView, ScrollableChartView scrollChart, ReadingView readingView, ScrollTargetView scrollTarget, OptionSelectorView optionView, Toolbar actionRow, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView errorView, TextView fifthText, TextView sixthText, TextView seventhText) {
      this.root = root;
      this.fillView = fillView;
      this.appBar = appBar;
      this.firstView = firstView;
      this.secondView = secondView;
      this.idLabel = idLabel;
      this.minHeightLayout = minHeightLayout;
      this.thirdView = thirdView;
      this.progressBar = progressBar;
      this.binding = binding;
      this.chartView = chartView;
      this.scrollChart = scrollChart;
      this.readingView = readingView;
      this.scrollTarget = scrollTarget;
      this.optionView = optionView;
      this.actionRow = actionRow;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.errorView = errorView;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
   }

   @Override
   public View getView() {
      return this.root;
   }
}
