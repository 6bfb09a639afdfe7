/*
 * Binds a search bar from a view that is already inflated. bind finds the toolbar first, then the
 * field with ID searchText, and builds the binding only when both exist. Because the constructor
 * is private, bind is the only way to obtain an instance.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

/**
 * Binding of a search bar: its toolbar (actions) and its query field, which the screens read as
 * both query and text.
 */
public final class SearchBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar actions;
    public final EditText query;
    public final EditText text;

    private SearchBarBinding(LinearLayout rootView, Toolbar actions, EditText query) {
        this.rootView = rootView;
        this.actions = actions;
        this.query = query;
        // text and query receive one and the same reference, so they can never point at different
        // views.
        this.text = query;
    }

    public static SearchBarBinding bind(View view) {
        // id tracks the lookup in progress. The final throw names the toolbar's ID if the toolbar
        // was missing, or searchText if the toolbar was found but the field was not.
        int id = R.id.actions;
        Toolbar actions = ViewBindings.findChildViewById(view, id);
        if (actions != null) {
            id = R.id.searchText;
            EditText query = ViewBindings.findChildViewById(view, id);
            if (query != null) {
                // The cast throws ClassCastException if the view passed to bind is not a
                // LinearLayout.
                return new SearchBarBinding((LinearLayout) view, actions, query);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
