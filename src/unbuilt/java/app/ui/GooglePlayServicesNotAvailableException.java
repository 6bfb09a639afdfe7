/*
 * Gives ContextObserver six default lifecycle hooks: bind, unbind, attach, detach, connect and
 * disconnect. Each default only passes owner to Checks.checkParameter, so an implementor can
 * override just the hooks it needs without losing other work.
 */
package app.ui;

public interface GooglePlayServicesNotAvailableException extends ContextObserver {
    default void onBind(final ContextOwner owner) {
                Checks.checkParameter(owner, "");
            }

    default void onUnbind(final ContextOwner owner) {
                Checks.checkParameter(owner, "");
            }

    default void onAttach(final ContextOwner owner) {
                Checks.checkParameter(owner, "");
            }

    default void onDetach(final ContextOwner owner) {
                Checks.checkParameter(owner, "");
            }

    default void onConnect(final ContextOwner owner) {
                Checks.checkParameter(owner, "");
            }

    default void onDisconnect(final ContextOwner owner) {
                Checks.checkParameter(owner, "");
            }
}
