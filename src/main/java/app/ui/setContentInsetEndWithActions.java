package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * {@link Toolbar} under the name the bindings and views use.
 */
public class setContentInsetEndWithActions extends Toolbar {
    public setContentInsetEndWithActions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public setContentInsetEndWithActions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
