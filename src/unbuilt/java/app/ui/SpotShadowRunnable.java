/*
 * Runnable that checks the client's manager is ready, then refreshes its tracker, prepares it and
 * checks the event payload before recording and dispatching the event.
 */
package app.ui;

final class SpotShadowRunnable implements Runnable {

    private final ClientEvent event;
    private final ServiceClient client;

    SpotShadowRunnable(ServiceClient client, ClientEvent event) {
        this.event = event;
        this.client = client;
    }

    @Override
    public final void run() {
        ServiceClient.getManager(client).checkReady();
        // The manager is fetched once here and reused for the remaining steps.
        ClientManager manager = ServiceClient.getManager(client);
        manager.getTracker().refresh();
        manager.prepare();
        Checks.check(event.payload);
        manager.record(event);
        manager.dispatch(event);
    }
}
