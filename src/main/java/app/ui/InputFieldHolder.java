package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class InputFieldHolder implements ViewProvider {
    public final EditText input;
    public final TextView label;
    private final View root;
    private View underline;
    public final TextView helper;

    public InputFieldHolder(View rootView, EditText inputView, View underlineView, TextView labelView, TextView helperView) {
        this.root = rootView;
        this.input = inputView;
        this.underline = underlineView;
        this.label = labelView;
        this.helper = helperView;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
