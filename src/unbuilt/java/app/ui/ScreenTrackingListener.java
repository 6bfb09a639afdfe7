package app.ui;

import android.os.Bundle;

import sg.gov.brametro.ui.MainActivity;

/**
 * Forwards screen events to MainActivity.onScreenEvent. The Bundle argument is dropped; only the
 * name and user properties pass through.
 */
public final class ScreenTrackingListener implements ScreenName.Callback {
    private MainActivity activity;

    public ScreenTrackingListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onScreenEvent(ScreenName screenName, UserProperties userProperties, Bundle bundle) {
        MainActivity.onScreenEvent(this.activity, screenName, userProperties);
    }
}
