/*
 * Runnable that delivers a payload or a message to the service over the holder's connection,
 * returning with a warning when no connection exists. Sync sends go through the holder, while
 * async sends call the connection directly and log any RemoteException.
 */
package app.ui;

import android.os.RemoteException;
import android.text.TextUtils;

final class EventSender implements Runnable {
    private final boolean sync;
    private final Payload payload;
    private final boolean noClose;
    private final Target target;
    private final String message;
    private final ServiceHolder holder;

    EventSender(ServiceHolder holder, boolean sync, Payload payload, boolean noClose, Target target, String message) {
        this.sync = sync;
        this.payload = payload;
        this.noClose = noClose;
        this.target = target;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void run() {
        Connection connection = ServiceHolder.getConnection(holder);
        if (connection == null) {
            holder.getLogger().log().warn("Discarding data. Failed to send event to service");
            return;
        }

        if (sync) {
            PayloadValidator.validate(payload);
            // With noClose set, null is passed to the holder in place of the target.
            holder.send(connection, noClose ? null : target, payload);
        } else {
            try {
                // An empty or null message means a plain payload event, while a message is sent
                // with the logger's params and leaves the payload unvalidated.
                if (TextUtils.isEmpty(message)) {
                    PayloadValidator.validate(payload);
                    connection.sendEvent(target, payload);
                } else {
                    connection.sendWithMessage(target, message, holder.getLogger().getParams());
                }
            } catch (RemoteException e) {
                holder.getLogger().log().error("Failed to send event to the service", e);
            }
        }
        // Reached after both branches, including after a logged RemoteException.
        holder.markSent();
    }
}
