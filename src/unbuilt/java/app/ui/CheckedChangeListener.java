/*
 * Forwards a compound button's new checked state, with the field it was built with, to
 * SwitchFieldView.onCheckChanged; the button itself is not passed on.
 */
package app.ui;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private SwitchFieldView field;

    public CheckedChangeListener(SwitchFieldView field) {
        this.field = field;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SwitchFieldView.onCheckChanged(this.field, isChecked);
    }
}
