package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.Guideline;

/**
 * {@link Guideline} under the name the bindings and views use (not the DataStore exception of the same simple name).
 */
public class CorruptionException extends Guideline {
    public CorruptionException(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CorruptionException(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
