/*
 * Passes each focus change to AddressSearchFragment.handleFocusChange with the fragment passed at
 * construction and the boolean flag; the view is not used.
 */
package app.ui;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    private AddressSearchFragment fragment;

    public FocusChangeListener(AddressSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean visibility) {
        AddressSearchFragment.handleFocusChange(fragment, visibility);
    }
}
