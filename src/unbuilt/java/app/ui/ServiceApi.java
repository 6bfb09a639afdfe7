/*
 * Describes one remote service API: a name, the builder that creates its client, and the key that
 * identifies that client. All three are fixed at construction, and the getters hand them out.
 * Nested option interfaces describe what an API takes from callers: nothing, an account, or a
 * sign-in account. Client lists what a built client offers: connecting, disconnecting, state
 * queries, scopes, features and the account name.
 */
package app.ui;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Set;

public final class ServiceApi<O extends ServiceApi.Options> {
    public final String name;
    private final ClientBuilder<?, O> clientBuilder;
    private final ClientKeyImpl<?> clientKey;

    /**
     * Key type for a client. ClientKeyImpl narrows its parameter to Client types.
     */
    public static class ClientKey<C extends ApiOptions> {
    }

    public interface Options {
        /**
         * Shared options value for APIs that take no options.
         */
        NoOptions NO_OPTIONS = new NoOptions((byte) 0);

        public interface AccountOptions extends WithOptions, OptionalOptions {
            Account getAccount();
        }

        public interface SignInOptions extends WithOptions {
            GoogleSignInAccount getSignInAccount();
        }

        final class NoOptions implements OptionalOptions {
            private NoOptions() {
            }

            NoOptions(byte b) {
                this();
            }
        }
    }

    public abstract static class ClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * Forwards to buildClient. This compiles only because the legacy callback types fit its
         * ConnectionCallback and ConnectionFailureCallback parameters.
         */
        @Deprecated
        public T buildClientDeprecated(Context context, Looper looper, Answer answer, O options, LegacyClientCallbacks.ConnectionCallbacks connectionCallbacks, LegacyClientCallbacks.ConnectionFailedListener failedListener) {
            return buildClient(context, looper, answer, options, connectionCallbacks, failedListener);
        }

        /**
         * Subclasses must override this. The default throws UnsupportedOperationException, so a
         * builder that does not override it also fails on the deprecated path.
         */
        public T buildClient(Context context, Looper looper, Answer answer, O options, ConnectionCallback connectionCallback, ConnectionFailureCallback failureCallback) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static final class ClientKeyImpl<C extends Client> extends ClientKey<C> {
    }

    public interface ApiOptions {
    }

    public static abstract class BaseClientBuilder<T extends ApiOptions, O> {
    }

    /**
     * The shared type parameter C ties the builder and the key to the same client type, while the
     * fields keep only wildcards.
     */
    public <C extends Client> ServiceApi(String str, ClientBuilder<C, O> clientBuilder, ClientKeyImpl<C> clientKeyImpl) {
        this.name = str;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKeyImpl;
    }

    public final ClientBuilder<?, O> getClientBuilder() {
        return this.clientBuilder;
    }

    public final ClientKey<?> getClientKey() {
        return this.clientKey;
    }

    public interface Client extends ApiOptions {
        String getAccountName();

        void connect(ClientCallbacks.ConnectCallbacks callbacks);

        int getMinApkVersion();

        void getRemoteService(ClientCallbacks.RemoteServiceCallbacks callbacks);

        ClientFeature[] getAvailableFeatures();

        Set<com.google.android.gms.common.api.Scope> getScopes();

        String getRemoteName();

        boolean isConnected();

        void connect(AnswerCreator answerCreator, Set<com.google.android.gms.common.api.Scope> set);

        /**
         * isReady, isConnected and isConnecting are separate queries, so callers check each state
         * on its own.
         */
        boolean isReady();

        boolean isConnecting();

        void setAccountName(String str);

        boolean requiresSignIn();

        void disconnect();
    }
}
