/*
 * Listener operation that, when executed, looks up the handler for its stored registration and
 * passes that handler the connection and the result source to complete.
 */
package app.ui;

public final class MissedData extends ListenerOperation {
    final FeatureClient.Registration registration;

    public MissedData(FeatureClient.Registration registration, ListenerHolder.Key key) {
        super(key);
        this.registration = registration;
    }

    @Override
    protected final void execute(ApiClient.Connection connection, ResultSource<Boolean> result) {
        // static lookup invoked through a typed null reference
        ((FeatureClient.Registration) null).handlerOf(this.registration).perform(connection, result);
    }
}
