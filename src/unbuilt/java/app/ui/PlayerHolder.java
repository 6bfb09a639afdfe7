package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;

/**
 * Holds the views of one screen, including two TouchBlockingView instances and eight TextViews.
 * Nothing here creates or changes a view.
 */
public final class PlayerHolder implements RootViewProvider {

    private final WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container;
    /**
     * Public fields are final, so callers can change what a view shows but cannot replace the
     * reference.
     */
    public final FillHeightView fill;
    private AppBarLayout appBar;
    private TouchBlockingView touchBlocker;
    public final View overlay;
    private Chip chip;
    private MinHeightLayout minHeight;
    private TouchBlockingView touchBlocker2;
    public final ProgressBar progress;
    public final ReadingView reading;
    private ScrollTargetView scroll;
    public final ChartView chart;
    public final RangeBarChartView rangeChart;
    public final LowHighBinding lowHigh;
    public final DataUnavailableBinding dataUnavailable;
    public final Toolbar actions;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    private TextView text4;
    public final TextView text5;
    private TextView text6;
    public final TextView text7;
    private TextView text8;

    /**
     * Nothing is checked, so each argument, null included, is stored as given. touchBlocker and
     * touchBlocker2 share a type, as do text1 through text8, so a swapped argument compiles and
     * binds the wrong view.
     */
    public PlayerHolder(
            WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 container,
            FillHeightView fill,
            AppBarLayout appBar,
            TouchBlockingView touchBlocker,
            View overlay,
            Chip chip,
            MinHeightLayout minHeight,
            TouchBlockingView touchBlocker2,
            ProgressBar progress,
            ReadingView reading,
            ScrollTargetView scroll,
            ChartView chart,
            RangeBarChartView rangeChart,
            LowHighBinding lowHigh,
            DataUnavailableBinding dataUnavailable,
            Toolbar actions,
            TextView text1,
            TextView text2,
            TextView text3,
            TextView text4,
            TextView text5,
            TextView text6,
            TextView text7,
            TextView text8
    ) {
        this.container = container;
        this.fill = fill;
        this.appBar = appBar;
        this.touchBlocker = touchBlocker;
        this.overlay = overlay;
        this.chip = chip;
        this.minHeight = minHeight;
        this.touchBlocker2 = touchBlocker2;
        this.progress = progress;
        this.reading = reading;
        this.scroll = scroll;
        this.chart = chart;
        this.rangeChart = rangeChart;
        this.lowHigh = lowHigh;
        this.dataUnavailable = dataUnavailable;
        this.actions = actions;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
    }

    /**
     * Always returns the container passed in.
     */
    @Override
    public final View getRootView() {
        return container;
    }
}
