/*
 * Edits an EditTextPreference's text in a dialog. onCreate takes the text from the preference or
 * from saved state, onBindDialogView puts it into the android.R.id.edit field, and onDialogClosed
 * writes the edited value back on a positive result. Showing the keyboard is a timed request:
 * onShowSoftInput stamps a time, and showSoftInputIfFocused retries every 50 ms until the input
 * method accepts or the request ages out.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

/**
 * Dialog for editing the text of an EditTextPreference.
 */
public class EditTextPreferenceDialog extends PreferenceDialogBase {
    private EditText editText;
    private CharSequence text;

    /**
     * Kept as one field so the same instance can be removed before each repost, leaving at most
     * one retry queued.
     */
    private final Runnable showSoftInputRunnable = new Runnable() {
        @Override
        public void run() {
            showSoftInputIfFocused();
        }
    };
    /**
     * -1 means no keyboard request is pending; otherwise it holds the
     * SystemClock.currentThreadTimeMillis value from when the request began.
     */
    private long focusRequestTime = -1L;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh dialog, so the preference's current text is used; otherwise
        // the text saved by onSaveInstanceState is restored.
        if (bundle == null) {
            text = getEditTextPreference().mText;
        } else {
            text = bundle.getCharSequence("EditTextPreferenceDialogFragment.text");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putCharSequence("EditTextPreferenceDialogFragment.text", text);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        EditText edit = (EditText) view.findViewById(android.R.id.edit);
        editText = edit;
        if (edit == null) {
            throw new IllegalStateException(
                    "Dialog view must contain an EditText with id @android:id/edit");
        }
        edit.requestFocus();
        editText.setText(text);
        EditText edittext = editText;
        // Puts the cursor after the last character, e.g. at index 5 for "hello".
        edittext.setSelection(edittext.getText().length());
        EditTextPreference.OnBindEditTextListener field = getEditTextPreference().mOnBindEditTextListener;
        if (field != null) {
            field.onBindEditText(edittext);
        }
    }

    private EditTextPreference getEditTextPreference() {
        return (EditTextPreference) getPreference();
    }

    /**
     * A request stays pending for 1000 ms: one started at 4000 counts until the clock reaches
     * 5000, because 4000 + 1000 must exceed the current time.
     */
    private boolean isFocusRequestPending() {
        return focusRequestTime != -1L &&
                focusRequestTime + 1000L > SystemClock.currentThreadTimeMillis();
    }

    private void updateFocusRequest(boolean z) {
        focusRequestTime = z ? SystemClock.currentThreadTimeMillis() : -1L;
    }

    @Override
    protected void onShowSoftInput() {
        updateFocusRequest(true);
        showSoftInputIfFocused();
    }

    void showSoftInputIfFocused() {
        if (isFocusRequestPending()) {
            if (editText != null && editText.isFocused()) {
                if (!((InputMethodManager)editText.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0)) {
                    // The input method is not ready yet, retry shortly.
                    editText.removeCallbacks(showSoftInputRunnable);
                    editText.postDelayed(showSoftInputRunnable, 50L);
                    return;
                }
            }
            // Reached when the input method accepted, or the field is missing or unfocused, so the
            // request ends without further retries.
            updateFocusRequest(false);
        }
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            String value = editText.getText().toString();
            EditTextPreference preference = getEditTextPreference();
            // The value is stored only if the preference's change listener accepts it.
            if (preference.callChangeListener((Object) value)) {
                preference.setText(value);
            }
        }
    }

    @Override
    protected boolean needInputMethod() {
        return true;
    }
}
