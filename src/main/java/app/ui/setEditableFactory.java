package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/**
 * {@link MaterialCardView} under the name the bindings use (the card of a food establishment row).
 */
public class setEditableFactory extends MaterialCardView {
    public setEditableFactory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setEditableFactory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
