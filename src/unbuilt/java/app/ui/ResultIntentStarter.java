/*
 * Redirect action that starts the stored intent through the ActivityResultHost with the stored
 * request code. If the intent is null, redirect does nothing.
 */
package app.ui;

import android.content.Intent;

final class ResultIntentStarter extends IntentRedirect {
    final Intent intent;
    final ActivityResultHost target;
    final int requestCode;

    ResultIntentStarter(Intent intent, ActivityResultHost host, int requestCode) {
        this.intent = intent;
        this.target = host;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        Intent intent = this.intent;
        if (intent != null) {
            this.target.startActivityForResult(intent, this.requestCode);
        }
    }
}
