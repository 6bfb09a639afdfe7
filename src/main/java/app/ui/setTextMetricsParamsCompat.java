package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * {@link AppCompatImageView} under the name the bindings and views use.
 */
public class setTextMetricsParamsCompat extends AppCompatImageView {
    public setTextMetricsParamsCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setTextMetricsParamsCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
