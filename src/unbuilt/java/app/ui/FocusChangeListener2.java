/*
 * Passes each focus change to PinEditText.handleFocusChange with the edit text passed at
 * construction and the boolean flag; the view is not used.
 */
package app.ui;

import android.view.View;

public final class FocusChangeListener2 implements View.OnFocusChangeListener {
    private app.ui.PinEditText editText;

    public FocusChangeListener2(app.ui.PinEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean visibility) {
        app.ui.PinEditText.handleFocusChange(editText, visibility);
    }
}
