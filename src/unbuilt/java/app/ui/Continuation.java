/*
 * Maps a result to a new pending task of another type, and may throw JSONException.
 */
package app.ui;

import org.json.JSONException;

public interface Continuation<TResult, TContinuationResult> {
    PendingTask<TContinuationResult> continueWith(TResult tResult) throws JSONException;
}
