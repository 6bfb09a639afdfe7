package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding2 implements ViewBinding {

    public final EditText input;
    public final TextView label;
    private final View rootView;
    public final View space;

    /**
     * The date-time field: its input, the space under it and its label; the root is returned
     * through getRoot.
     */
    public SearchBarBinding2(View rootView, EditText edit, View nothing, TextView searchButton) {
        this.rootView = rootView;
        this.input = edit;
        this.space = nothing;
        this.label = searchButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
