/*
 * Adapts frame callbacks to a profile action: each frame's data is wrapped in a new UserProfile
 * and handed to the action.
 */
package app.ui;

final class FrameCallbackAdapter extends FrameCallback {
    final ProfileAction action;

    FrameCallbackAdapter(FrameOwner service, ProfileAction action) {
        super();
        this.action = action;
    }

    @Override
    public final void onFrame(FrameData stalls) {
        UserProfile stallsWrapper = new UserProfile(stalls);
        action.accept(stallsWrapper);
    }
}
