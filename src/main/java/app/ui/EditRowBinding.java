/*
 * Holds a text-entry row's root, input, spacer, invalid text and label, and returns the root from
 * getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class EditRowBinding implements ViewBinding {
    public final EditText input;
    public final TextView invalid;
    public final TextView label;
    private final View rootView;
    public final View space;

    /**
     * The two TextViews are told apart only by position: the first becomes invalid, the second
     * label.
     */
    public EditRowBinding(View view, EditText editText, View view2, TextView textView, TextView textView2) {
        this.rootView = view;
        this.input = editText;
        this.space = view2;
        this.invalid = textView;
        this.label = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
