/*
 * Event holding an event-info record and a long value, handed to listeners through the
 * ListenerNotifier.Event invoke contract.
 */
package app.ui;

public final class FetchCallback implements ListenerNotifier.Event {
    private long value;
    private EventListener.EventInfo eventInfo;

    public FetchCallback(EventListener.EventInfo eventInfo, long value) {
        this.eventInfo = eventInfo;
        this.value = value;
    }

    @Override // app.ui.ListenerNotifier.Event
    public final void invoke(Object listener) {
        EventListener eventListener = (EventListener) listener;
    }
}
