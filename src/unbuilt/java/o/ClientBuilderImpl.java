/*
 * Builds a DefaultClient for the deprecated client-building path.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClientBuilderImpl extends ClientApi.ClientBuilder {
    ClientBuilderImpl() {
    }

    @Override
    public final ClientApi.Client buildClientDeprecated(Context context, Looper looper, Answer answer, Object obj, ClientCallbacks.ConnectionCallbacks connectionCallbacks, ClientCallbacks.FailureListener failureListener) {
        // The cast checks that the options are of the expected type.
        ClientOptions options = (ClientOptions) obj;
        // The answer is passed both as given and as the bundle that DefaultClient.createBundle
        // derives from it, and the context, looper and both callbacks pass through unchanged.
        return new DefaultClient(context, looper, true, answer, DefaultClient.createBundle(answer), connectionCallbacks, failureListener);
    }
}
