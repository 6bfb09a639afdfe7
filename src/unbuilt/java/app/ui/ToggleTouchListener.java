/*
 * On any touch event, including moves and releases, calls DropdownFieldView.toggle for its field
 * and returns that result as whether the touch was consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ToggleTouchListener implements View.OnTouchListener {
    private DropdownFieldView field;

    public ToggleTouchListener(DropdownFieldView field) {
        this.field = field;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return DropdownFieldView.toggle(this.field);
    }
}
