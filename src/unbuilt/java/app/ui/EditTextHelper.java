/*
 * Ties an EditText to an EmojiHelper. The styled attributes decide whether the helper's impl is
 * enabled, and key listeners and input connections are passed through that impl to be wrapped.
 */
package app.ui;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

class EditTextHelper {
    private final EditText editText;
    private final EmojiHelper helper;

    EditTextHelper(EditText editText) {
        this.editText = editText;
        helper = new EmojiHelper(editText);
    }

    void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = editText.getContext()
                .obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            int index = R.styleable.AppCompatTextView_emojiCompatEnabled;
            // An absent attribute leaves emoji handling enabled. The finally block recycles the
            // TypedArray before setEnabled runs, even if a read throws.
            enabled = typedArray.hasValue(14)
                    ? typedArray.getBoolean(14, true)
                    : true;
        } finally {
            typedArray.recycle();
        }
        setEnabled(enabled);
    }

    /**
     * NumberKeyListener instances are refused, so wrapKeyListener returns them unwrapped.
     */
    boolean acceptsKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener);
    }

    void setEnabled(boolean enabled) {
        helper.impl.setEnabled(enabled);
    }

    KeyListener wrapKeyListener(KeyListener keyListener) {
        return acceptsKeyListener(keyListener)
                ? helper.impl.wrapKeyListener(keyListener)
                : keyListener;
    }

    InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiHelper helper = this.helper;
        // A null connection comes back as null without reaching the impl. Any other connection is
        // replaced by the impl's wrapper, which is given editorInfo.
        return inputConnection == null
                ? null
                : helper.impl.wrapInputConnection(inputConnection, editorInfo);
    }
}
