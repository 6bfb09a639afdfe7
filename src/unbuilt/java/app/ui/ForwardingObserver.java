/*
 * Wraps each incoming MarkerEvent in a WrappedEvent and hands it to the listener given at
 * construction.
 */
package app.ui;

public final class ForwardingObserver extends BaseObserver {
    final UserProfile.Listener delegate;

    public ForwardingObserver(UserProfile userProfile, UserProfile.Listener listener) {
        super();
        this.delegate = listener;
    }

    @Override
    public final void onEvent(MarkerEvent markerEvent) {
        WrappedEvent wrappedEvent = new WrappedEvent(markerEvent);
        delegate.onEvent(wrappedEvent);
    }
}
