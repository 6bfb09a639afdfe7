/*
 * Runnable that sends one message to a target over the holder's connection and hands the returned
 * packed bundle to the holder's tracker. A missing connection is logged as a warning and a
 * RemoteException as an error.
 */
package app.ui;

import android.os.RemoteException;

final class BundleEventSender implements Runnable {
    private final Target target;
    private final String message;
    private final EventParams params;
    private final ServiceHolder holder;

    BundleEventSender(ServiceHolder holder, Target target, String message, EventParams params) {
        this.target = target;
        this.message = message;
        this.params = params;
        this.holder = holder;
    }

    @Override
    public final void run() {
        byte[] packedBundle = null;
        try {
            Connection connection = ServiceHolder.getConnection(holder);
            if (connection == null) {
                holder.getLogger().log().warn("Discarding data. Failed to send event to service to bundle");
                return;
            }

            packedBundle = connection.sendForResult(target, message);
            // Only reached when sendForResult returns without throwing.
            holder.markSent();
        } catch (RemoteException e) {
            holder.getLogger().log().error("Failed to send event to the service to bundle", e);
        } finally {
            // Runs on every path, including the early return, so the tracker hears of completion
            // each time, with a null bundle when nothing came back.
            holder.getTracker().onComplete(params, packedBundle);
        }
    }
}
