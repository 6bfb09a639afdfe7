package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.Group;

/**
 * {@link Group} under the name the bindings and views use.
 */
public class setSmoothScrollingEnabled extends Group {
    public setSmoothScrollingEnabled(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setSmoothScrollingEnabled(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
