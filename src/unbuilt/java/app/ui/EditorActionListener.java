/*
 * Passes the editor action ID, with its fragment, to FeedbackCategoryFragment.handleEditorAction
 * and returns that result as whether the action was consumed; the view and key event are unused.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    private FeedbackCategoryFragment fragment;

    public EditorActionListener(FeedbackCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return FeedbackCategoryFragment.handleEditorAction(this.fragment, actionId);
    }
}
