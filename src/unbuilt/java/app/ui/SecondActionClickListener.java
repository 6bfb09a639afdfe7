/*
 * Click listener that calls the submit-feedback fragment's static cancel with its stored fragment
 * on every click, whatever view was clicked.
 */
package app.ui;

import android.view.View;

public final class SecondActionClickListener implements View.OnClickListener {
    private SubmitFeedBackFragment fragment;

    public SecondActionClickListener(SubmitFeedBackFragment submitFeedBackFragment) {
        this.fragment = submitFeedBackFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubmitFeedBackFragment.cancel(this.fragment);
    }
}
