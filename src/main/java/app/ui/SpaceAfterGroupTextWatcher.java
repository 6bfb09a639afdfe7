/*
 * Appends a space whenever a single character is typed at index 3 or 8. Typing 12345678 therefore
 * yields 1234 5678 followed by a space. The other two callbacks only reject null text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceAfterGroupTextWatcher implements TextWatcher {
    private final EditText editText;

    public SpaceAfterGroupTextWatcher(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "");
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (count == 1) {
            if (start == 3 || start == 8) {
                // setText reports the whole text as changed from index 0, so count is the full
                // length rather than 1, and this branch does not fire again. The cursor is then
                // placed at the end.
                this.editText.setText(((Object) this.editText.getText()) + " ");
                EditText editText = this.editText;
                editText.setSelection(editText.getText().length());
            }
        }
    }
}
