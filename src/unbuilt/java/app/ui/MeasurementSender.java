/*
 * Runnable that validates a payload and sends it as a measurement over the holder's connection,
 * marking the holder as sent only on success. A missing connection is logged as a warning and a
 * RemoteException as an error.
 */
package app.ui;

import android.os.RemoteException;

final class MeasurementSender implements Runnable {
    private final Payload payload;
    private final ServiceHolder holder;

    MeasurementSender(ServiceHolder holder, Payload payload) {
        this.payload = payload;
        this.holder = holder;
    }

    @Override
    public final void run() {
        Connection connection = ServiceHolder.getConnection(holder);
        if (connection == null) {
            holder.getLogger().log().warn("Failed to send measurementEnabled to service");
            return;
        }

        try {
            PayloadValidator.validate(payload);
            connection.sendMeasurement(payload);
            holder.markSent();
        } catch (RemoteException e) {
            holder.getLogger().log().error("Failed to send measurementEnabled to the service", e);
        }
    }
}
