package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * {@link MaterialButton} under the name the bindings and views use.
 */
public class setAdapter extends MaterialButton {
    public setAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
