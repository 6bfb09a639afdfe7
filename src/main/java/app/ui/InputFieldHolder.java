/*
 * Holds the views of an input field layout so callers can reach them after inflation; getRoot
 * returns the layout's root.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class InputFieldHolder implements ViewBinding {
    public final EditText input;
    public final TextView invalid;
    private final View root;
    public final View space;
    public final TextView label;

    /**
     * Arguments are assigned by position, not by parameter name: the third goes to space, the
     * fourth to invalid and the fifth to label.
     */
    public InputFieldHolder(View rootView, EditText inputView, View underlineView, TextView labelView, TextView helperView) {
        this.root = rootView;
        this.input = inputView;
        this.space = underlineView;
        this.invalid = labelView;
        this.label = helperView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
