package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * {@link SwitchCompat} under the name the bindings and views use.
 */
public class setTrackTintMode extends SwitchCompat {
    public setTrackTintMode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setTrackTintMode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
