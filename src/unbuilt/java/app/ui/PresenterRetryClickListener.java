/*
 * Click handler that forwards each tap to HomeMenuView.onRetryClick, passing the menu view given
 * at construction.
 */
package app.ui;

import android.view.View;

public final class PresenterRetryClickListener implements View.OnClickListener {
    private HomeMenuView homeMenuView;

    public PresenterRetryClickListener(HomeMenuView homeMenuView2) {
        this.homeMenuView = homeMenuView2;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuView.onRetryClick(this.homeMenuView);
    }
}
