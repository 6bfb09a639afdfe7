/*
 * Holds a configuration callback and an integer id and receives configuration events as a
 * listener.
 */
package app.ui;

public final class ConfigListener implements ConfigEvents.Listener {

    private int id;
    private ConfigSnapshot.Callback
        listener;

    public ConfigListener(
        ConfigSnapshot.Callback listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public final void onEvent(Object event) {
        // The cast throws ClassCastException if the event is not a ConfigSnapshot.
        ConfigSnapshot snapshot = (ConfigSnapshot) event;
    }
}
