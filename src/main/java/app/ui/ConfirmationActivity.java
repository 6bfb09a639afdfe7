/*
 * Launches a PendingIntent supplied in the starting intent, relays its outcome as a numeric code
 * to a ResultReceiver taken from the same intent, then closes itself. onCreate launches only on a
 * fresh start. After recreation it just restores the receiver saved by onSaveInstanceState, so the
 * pending result still reaches onActivityResult, which reports it and finishes.
 */
package app.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ConfirmationActivity extends Activity {
    private ResultReceiver resultReceiver;

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultReceiver result;
        super.onActivityResult(requestCode, resultCode, data);
        // Reports 1 for RESULT_OK and 2 for RESULT_CANCELED to the caller's receiver.
        if (requestCode == 0 && (result = this.resultReceiver) != null) {
            if (resultCode == -1) {
                result.send(1, new Bundle());
            } else if (resultCode == 0) {
                result.send(2, new Bundle());
            }
        }
        // Runs for every result, including other request codes and result codes that sent nothing,
        // so the activity never stays open after a result.
        finish();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        Intent intent;
        int flags = getIntent().getIntExtra("window_flags", 0);
        // Nonzero flags are applied to this window and also forwarded as a fill-in intent, so the
        // launched screen receives them; zero leaves the fill-in intent null.
        if (flags != 0) {
            getWindow().getDecorView().setSystemUiVisibility(flags);
            intent = new Intent();
            intent.putExtra("window_flags", flags);
        } else {
            intent = null;
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            this.resultReceiver = (ResultReceiver) getIntent().getParcelableExtra("result_receiver");
            Object sender = getIntent().getExtras().get("confirmation_intent");
            try {
                startIntentSenderForResult(((PendingIntent) sender).getIntentSender(), 0, intent, 0, 0, 0);
            } catch (IntentSender.SendIntentException ex) {
                ResultReceiver result = this.resultReceiver;
                if (result != null) {
                    // Code 3 tells the receiver that the launch itself failed.
                    result.send(3, new Bundle());
                }
                finish();
            }
        } else {
            this.resultReceiver = (ResultReceiver) savedInstanceState.getParcelable("result_receiver");
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("result_receiver", this.resultReceiver);
    }
}
