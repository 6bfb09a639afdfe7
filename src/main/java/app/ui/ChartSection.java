package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.Guideline;

/** A guideline of the beach card's layout (chart_card: leftGuideline, rightGuideline). */
public class ChartSection extends Guideline {
    public ChartSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
