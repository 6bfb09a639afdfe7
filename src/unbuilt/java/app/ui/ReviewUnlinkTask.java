/*
 * Tears down the review service link: it unlinks the death recipient, then drops the service and
 * clears the connected flag. The service must be set before this runs, since it is used without a
 * null check.
 */
package app.ui;

import android.util.Log;

final class ReviewUnlinkTask extends ErrorReportingTask {
    private ReviewManagerHolder reviewManagerHolder;

    @Override
    public final void execute() {
        final ReviewServiceConnection connection = this.reviewManagerHolder.connection;
        MessageBuilder logger = connection.logger;
        Object[] args = new Object[0];
        if (Log.isLoggable("PlayCore", 4)) {
            MessageBuilder.formatLog(logger.tag, "unlinkToDeath", args);
        }
        connection.service.asBinder().unlinkToDeath(connection.deathRecipient, 0);
        this.reviewManagerHolder.connection.service = null;
        this.reviewManagerHolder.connection.connected = false;
    }

    ReviewUnlinkTask(ReviewManagerHolder reviewManagerHolder) {
        this.reviewManagerHolder = reviewManagerHolder;
    }
}
