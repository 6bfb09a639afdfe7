/*
 * Event bundling an event-info record, a MacValidator and an EventPayload, handed to listeners
 * through the ListenerNotifier.Event invoke contract.
 */
package app.ui;

public final class FetchIfNecessaryCallback implements ListenerNotifier.Event {
    private EventListener.EventInfo eventInfo;
    private EventPayload length;
    private MacValidator mAudioFocus;

    /**
     * The MacValidator is stored in mAudioFocus and the EventPayload in length.
     */
    public FetchIfNecessaryCallback(EventListener.EventInfo eventInfo, MacValidator macValidator, EventPayload eventPayload) {
        this.eventInfo = eventInfo;
        this.mAudioFocus = macValidator;
        this.length = eventPayload;
    }

    @Override // app.ui.ListenerNotifier.Event
    public final void invoke(Object listener) {
        EventListener eventListener = (EventListener) listener;
    }
}
