/*
 * Wraps each delivered Volcano in a UserProfileCreator and forwards it to the stored
 * ProfileListener.
 */
package app.ui;

final class ForwardingCallback extends WaterWagonCreator {
    final ProfileListener callback;

    ForwardingCallback(BackgroundBehavior backgroundBehavior, ProfileListener callback) {
        this.callback = callback;
    }

    @Override // app.ui.WaterWagonCreator
    public final void deliver(Volcano volcano) {
        this.callback.onProfile(new UserProfileCreator(volcano));
    }
}
