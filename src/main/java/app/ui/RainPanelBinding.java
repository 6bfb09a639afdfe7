/*
 * Holds a chart panel whose root layout and SegmentBarChartView are public and whose label is
 * private; the package-private constructor stores the three arguments without checks.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RainPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SegmentBarChartView chart;
    private TextView label;

    RainPanelBinding(ConstraintLayout root, SegmentBarChartView segmentBarChartView, TextView textView) {
        this.root = root;
        this.chart = segmentBarChartView;
        this.label = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
