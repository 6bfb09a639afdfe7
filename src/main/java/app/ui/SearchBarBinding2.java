package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding2 implements ViewBinding {

    public final EditText edit;
    public final TextView searchButton;
    private final View rootView;
    private View nothing;

    /**
     * The third argument is kept privately. Only edit and searchButton are public, and the root is
     * returned through getRoot.
     */
    public SearchBarBinding2(View rootView, EditText edit, View nothing, TextView searchButton) {
        this.rootView = rootView;
        this.edit = edit;
        this.nothing = nothing;
        this.searchButton = searchButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
