/*
 * Redirect action that starts the stored intent from the fragment with the stored request code, so
 * the result returns to that fragment's onActivityResult.
 */
package app.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

final class ActivityResultStarter extends IntentRedirect {
    final Intent intent;
    final Fragment fragment;
    final int requestCode;

    ActivityResultStarter(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        Intent intent = this.intent;
        // If the intent is null, redirect does nothing.
        if (intent != null) {
            this.fragment.startActivityForResult(intent, this.requestCode);
        }
    }
}
