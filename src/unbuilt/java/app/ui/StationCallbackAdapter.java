/*
 * Adapts station callbacks to a StallsReceiver: each Stalls value is wrapped in a StallsWrapper,
 * and the receiver's boolean answer becomes the callback's result.
 */
package app.ui;

final class StationCallbackAdapter extends StationCallback {
    final UserProfile.StallsReceiver receiver;

    StationCallbackAdapter(UserProfile service, UserProfile.StallsReceiver bundle) {
        super();
        this.receiver = bundle;
    }

    @Override
    public final boolean onStalls(Stalls stalls) {
        StallsWrapper stallsWrapper = new StallsWrapper(stalls);
        return receiver.receive(stallsWrapper);
    }
}
