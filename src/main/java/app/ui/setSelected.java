package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * {@link AppCompatTextView} under the name the bindings and views use.
 */
public class setSelected extends AppCompatTextView {
    public setSelected(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setSelected(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
