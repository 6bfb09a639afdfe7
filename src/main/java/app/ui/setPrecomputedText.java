package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * {@link AppCompatEditText} under the name the bindings and views use.
 */
public class setPrecomputedText extends AppCompatEditText {
    public setPrecomputedText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setPrecomputedText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
