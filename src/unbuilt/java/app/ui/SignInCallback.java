/*
 * Links a sign-in client's results to the API manager's per-key client records. A successful
 * response and its scopes are stored, then forwarded to the listener only after
 * setResponseReceived has set the flag. Failures are either posted to the manager's handler or
 * reported to the record registered under this callback's key. The static accessors expose the
 * private listener and key to other classes in the package.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

final class SignInCallback implements ConnectionCallbacks.Listener, SignInResponder {
    final ApiManager manager;
    private final SignInClient.Listener listener;
    private final ClientKey<?> key;
    private SignInResponse response;
    private Set<Scope> scopes;
    private boolean responseReceived;

    public SignInCallback(ApiManager manager, SignInClient.Listener listener, ClientKey<?> key) {
        this.manager = manager;
        this.response = null;
        this.scopes = null;
        this.responseReceived = false;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public final void onSuccess(SignInResponse response, Set<Scope> scopes) {
        // A missing response or scope set is turned into a failure with status code 4 instead of
        // being delivered.
        if (response == null || scopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            notifyFailure(new ConnectionStatus(4));
            return;
        }
        this.response = response;
        this.scopes = scopes;
        deliverResponse();
    }

    @Override
    public final void notifyFailure(ConnectionStatus result) {
        // If no record is registered for the key, the failure goes nowhere.
        ClientRecord clientRecord = ApiManager.getClients(manager).get(key);
        if (clientRecord != null) {
            clientRecord.fail(result);
        }
    }

    final void deliverResponse() {
        // Both conditions are required. A response stored by onSuccess before the flag is set is
        // held, and a later call here delivers it.
        if (responseReceived && this.response != null) {
            listener.onResult(this.response, this.scopes);
        }
    }

    @Override
    public final void onFailure(ConnectionStatus result) {
        // Reporting is deferred as a FailureNotifier task on the manager's handler.
        ApiManager.getHandler(manager).post(new FailureNotifier(this, result));
    }

    static SignInClient.Listener getListener(SignInCallback callback) {
        return callback.listener;
    }

    static ClientKey<?> getKey(SignInCallback callback) {
        return callback.key;
    }

    // Always marks the response as received; the flag argument is not read.
    static void setResponseReceived(SignInCallback callback, boolean received) {
        callback.responseReceived = true;
    }
}
