package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.ui.GH;

/**
 * Holds the fragment weakly and, when a result arrives, runs a RootCheckTask on the UI thread
 * of the fragment's activity.
 */
public final class WeakActivityCallback implements ResultHost.ResultListener {
    private final WeakReference<SplashFragment> fragmentRef;

    public WeakActivityCallback(SplashFragment fragment) {
        GH.IconCompatParcelizer(fragment, "");
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public final void onResult(int reqCode, int result) {
        SplashFragment fragment = this.fragmentRef.get();
        if (fragment == null) {
            return;
        }
        Activity host = fragment.getHostActivity();
        if (host != null) {
            host.runOnUiThread(new RootCheckTask(fragment, reqCode, result));
        }
    }
}
