/*
 * Passes editor actions to AddLocationFragment.onEditorAction with the fragment, text view and
 * action id, and returns its answer on whether the action was handled; the KeyEvent is not passed
 * on.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private app.ui.AddLocationFragment fragment;

    public SearchEditorActionListener(app.ui.AddLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return app.ui.AddLocationFragment.onEditorAction(fragment, view, actionId);
    }
}
