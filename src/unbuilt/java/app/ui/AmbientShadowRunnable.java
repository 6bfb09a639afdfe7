/*
 * Runnable that, on each run, has the client's manager check it is ready and then passes the
 * stored close request and key to handleClose.
 */
package app.ui;

final class AmbientShadowRunnable implements Runnable {

    private final CloseRequest close;
    private final String key;
    private final ServiceClient client;

    AmbientShadowRunnable(ServiceClient client, CloseRequest close, String key) {
        this.close = close;
        this.key = key;
        this.client = client;
    }

    @Override
    public final void run() {
        // The manager is fetched from the client separately for each of the two calls.
        ServiceClient.getManager(client).checkReady();
        ServiceClient.getManager(client).handleClose(close, key);
    }
}
