package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.Barrier;

/**
 * {@link Barrier} under the name the bindings and views use.
 */
public class WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2 extends Barrier {
    public WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowInsetsCompatImpl29ExternalSyntheticApiModelOutline2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
