/*
 * Base for service clients tied to one account and a scope set taken from the client settings. The
 * public constructors funnel into the protected one, which wraps each non-null listener in an
 * adapter before handing it to BaseServiceClient, then stores the account and the checked scopes.
 * Scope checking goes through impliedScopes, which subclasses may override but only to keep or
 * narrow the requested set.
 */
package app.ui;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedAccountClient<T extends IInterface> extends BaseServiceClient<T> implements ServiceApi.Client {
    private final Answer clientSettings;
    private final Account account;
    private final Set<Scope> scopes;

    @Deprecated
    public ScopedAccountClient(Context context, Looper looper, int serviceId, Answer clientSettings, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The casts convert the older callback types to the newer listener types; a listener not
        // implementing them fails here with ClassCastException.
        this(context, looper, serviceId, clientSettings, (ConnectedListener) connectionCallbacks, (ConnectionFailedListener) onConnectionFailedListener);
    }

    public ScopedAccountClient(Context context, Looper looper, int serviceId, Answer clientSettings, ConnectedListener connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        // Supplies the shared factory for this context and the shared availability instance, so
        // callers pass only settings and listeners.
        this(context, looper, AppEventListResponseCreator.getInstance(context), ServiceAvailability.getInstance(), serviceId, clientSettings, Checks.checkNotNull(connectionCallbacks), Checks.checkNotNull(onConnectionFailedListener));
    }

    protected ScopedAccountClient(Context context, Looper looper, AppEventListResponseCreator factory, ServiceAvailability availability, int serviceId, Answer clientSettings, ConnectedListener connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        // The null tests let this constructor take absent listeners, passing null on instead of an
        // adapter.
        super(context, looper, factory, availability, serviceId,
                connectionCallbacks == null ? null : new ConnectedListenerAdapter(connectionCallbacks),
                onConnectionFailedListener == null ? null : new ConnectionFailedListenerAdapter(onConnectionFailedListener),
                clientSettings.getClientName());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        // resolveScopes runs inside the constructor, so an overriding impliedScopes executes
        // before any subclass field initializers.
        this.scopes = this.resolveScopes(clientSettings.getRequestedScopes());
    }

    private final Set<Scope> resolveScopes(Set<Scope> scopes) {
        Set<Scope> expanded = this.impliedScopes(scopes);
        for(Scope scope : expanded) {
            // Any scope that impliedScopes adds beyond the request aborts construction: requested
            // {A} expanded to {A, B} throws, while {A} or an empty set passes.
            if(!scopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }

        return expanded;
    }

    @Override
    protected final Set<Scope> getRequiredScopes() {
        return this.scopes;
    }

    @Override
    public Set<Scope> getScopes() {
        // Reports an empty set when requiresScopes is false, whereas getRequiredScopes returns the
        // stored set regardless.
        return this.requiresScopes() ? this.scopes : Collections.emptySet();
    }

    @Override
    protected final Executor getBackgroundExecutor() {
        return null;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    /**
     * The default returns the requested set unchanged, so resolveScopes never throws for it.
     */
    protected Set<Scope> impliedScopes(Set<Scope> scopes) {
        return scopes;
    }
}
