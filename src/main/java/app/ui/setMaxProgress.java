package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * {@link NestedScrollView} under the name the bindings and views use.
 */
public class setMaxProgress extends NestedScrollView {
    public setMaxProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setMaxProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
