/*
 * Action whose perform call forwards to the stored listener's onAction callback.
 */
package app.ui;

public final class ListenerAction extends Action {
    final UserProfile.Listener listener;

    public ListenerAction(UserProfile profile, UserProfile.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void perform() {
        this.listener.onAction();
    }
}
