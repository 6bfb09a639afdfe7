/*
 * Redirect that starts a stored intent for a result from a stored activity; it does nothing when
 * the intent is null.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

final class StartActivityAction extends IntentRedirect {
    @Override
    public final void redirect() {
        if (intent != null) activity.startActivityForResult(intent, requestCode);
    }

    StartActivityAction(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    final Intent intent;

    final Activity activity;

    /**
     * Android passes this code back to the activity's onActivityResult so the result can be
     * matched to this request.
     */
    final int requestCode;
}
