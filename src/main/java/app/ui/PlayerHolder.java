/*
 * Holds the views of one screen: a ConstraintLayout root, an app bar and toolbar, custom views
 * such as ReadingView, ChartView and RangeBarChartView, two TouchBlockingView overlays, a card, a
 * progress bar, eight TextViews and two nested objects. Every field is public final and set once
 * by the constructor, so callers read the views straight off the fields.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class PlayerHolder implements ViewBinding {

    /**
     * The root is public as well as returned by getRoot, so callers can use either one and get the
     * same reference.
     */
    public final ConstraintLayout container;
    public final FillHeightView align;
    public final AppBarLayout appBar;
    public final TouchBlockingView blur;
    public final View bottomSpace;
    public final androidx.cardview.widget.CardView cardTemperature;
    public final MinHeightLayout content;
    public final TouchBlockingView hideGoogleWaterMark;
    public final ProgressBar progress;
    public final ReadingView reading;
    public final ScrollTargetView scrollView;
    public final ChartView tempChart;
    public final RangeBarChartView tempRange;
    /**
     * temperatureContent and temperatureUnavailable are stored as objects of their own types; this
     * class does not look inside them.
     */
    public final LowHighBinding temperatureContent;
    public final DataUnavailableBinding temperatureUnavailable;
    public final Toolbar toolbar;
    public final TextView tvChangeLocation;
    public final TextView tvChartDateLbl;
    public final TextView tvChartValue;
    public final TextView tvPast;
    public final TextView tvStation;
    public final TextView tvTempUnit;
    public final TextView tvTemperatureNotes;
    public final TextView tvUnit;

    /**
     * Nothing is checked, so each argument, null included, is stored as given. blur and
     * hideGoogleWaterMark share a type, as do tvChangeLocation through tvUnit, so a swapped argument compiles and
     * binds the wrong view.
     */
    public PlayerHolder(
            ConstraintLayout container,
            FillHeightView align,
            AppBarLayout appBar,
            TouchBlockingView blur,
            View bottomSpace,
            androidx.cardview.widget.CardView cardTemperature,
            MinHeightLayout content,
            TouchBlockingView hideGoogleWaterMark,
            ProgressBar progress,
            ReadingView reading,
            ScrollTargetView scrollView,
            ChartView tempChart,
            RangeBarChartView tempRange,
            LowHighBinding temperatureContent,
            DataUnavailableBinding temperatureUnavailable,
            Toolbar toolbar,
            TextView tvChangeLocation,
            TextView tvChartDateLbl,
            TextView tvChartValue,
            TextView tvPast,
            TextView tvStation,
            TextView tvTempUnit,
            TextView tvTemperatureNotes,
            TextView tvUnit
    ) {
        this.container = container;
        this.align = align;
        this.appBar = appBar;
        this.blur = blur;
        this.bottomSpace = bottomSpace;
        this.cardTemperature = cardTemperature;
        this.content = content;
        this.hideGoogleWaterMark = hideGoogleWaterMark;
        this.progress = progress;
        this.reading = reading;
        this.scrollView = scrollView;
        this.tempChart = tempChart;
        this.tempRange = tempRange;
        this.temperatureContent = temperatureContent;
        this.temperatureUnavailable = temperatureUnavailable;
        this.toolbar = toolbar;
        this.tvChangeLocation = tvChangeLocation;
        this.tvChartDateLbl = tvChartDateLbl;
        this.tvChartValue = tvChartValue;
        this.tvPast = tvPast;
        this.tvStation = tvStation;
        this.tvTempUnit = tvTempUnit;
        this.tvTemperatureNotes = tvTemperatureNotes;
        this.tvUnit = tvUnit;
    }

    /**
     * Returns container, the first argument, so the result always matches the public field.
     */
    @Override
    public final View getRoot() {
        return container;
    }
}
