package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * {@link CardView} under the name the bindings and views use; AudioAttributesImplBaseParcelizer() is
 * getRadius().
 */
public class setInflatedId extends CardView {
    public setInflatedId(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setInflatedId(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float AudioAttributesImplBaseParcelizer() {
        return getRadius();
    }
}
