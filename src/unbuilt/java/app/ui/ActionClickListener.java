/*
 * Click listener that runs the submit-feedback fragment's static submit on every click, whatever
 * view was clicked.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private SubmitFeedBackFragment fragment;

    public ActionClickListener(SubmitFeedBackFragment submitFeedBackFragment) {
        this.fragment = submitFeedBackFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubmitFeedBackFragment.submit(this.fragment);
    }
}
