package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * {@link LinearLayout} under the name the two-line row binding uses for its root.
 */
public class setSuggestionsAdapter extends LinearLayout {
    public setSuggestionsAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setSuggestionsAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
