package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * {@link ConstraintLayout} under the name the bindings and views use.
 */
public class WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1 extends ConstraintLayout {
    public WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
