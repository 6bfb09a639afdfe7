/*
 * Runs when the in-app review service binder arrives: it wraps the binder, stores it as the
 * connection's service, links the connection's death recipient, then runs every queued task and
 * empties the queue. Logging goes through the connection's logger only when the PlayCore tag is
 * loggable at the matching level, INFO for progress and ERROR for the failure.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.Iterator;

final class ReviewServiceConnect extends ErrorReportingTask {
    private IBinder binder;
    private ReviewManagerHolder reviewManagerHolder;

    @Override
    public final void execute() {
        ReviewServiceConnection reviewServiceConnection = this.reviewManagerHolder.connection;
        IBinder iBinder = this.binder;
        CommandCallback mediaCallbackProxy = null;
        if (iBinder != null) {
            // queryLocalInterface returns the service object itself when it lives in this process;
            // otherwise a MediaCallbackProxy wraps the binder for calls across processes.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            mediaCallbackProxy = queryLocalInterface instanceof CommandCallback ? (CommandCallback) queryLocalInterface : new MediaCallbackProxy(iBinder);
        }
        reviewServiceConnection.service = mediaCallbackProxy;
        ReviewServiceConnection connection = this.reviewManagerHolder.connection;
        MessageBuilder logger = connection.logger;
        Object[] args = new Object[0];
        if (Log.isLoggable("PlayCore", 4)) {
            MessageBuilder.formatLog(logger.tag, "linkToDeath", args);
        }
        try {
            connection.service.asBinder().linkToDeath(connection.deathRecipient, 0);
        } catch (RemoteException e) {
            MessageBuilder errorLogger = connection.logger;
            Object[] errorArgs = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                MessageBuilder.formatLog(errorLogger.tag, "linkToDeath failed", errorArgs);
            }
        }
        this.reviewManagerHolder.connection.connected = false;
        // Queued tasks run on this thread in iteration order, and the queue is cleared afterwards
        // so that none runs twice.
        Iterator<Runnable> it = this.reviewManagerHolder.connection.pendingTasks.iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        this.reviewManagerHolder.connection.pendingTasks.clear();
    }

    ReviewServiceConnect(ReviewManagerHolder reviewManagerHolder, IBinder iBinder) {
        this.reviewManagerHolder = reviewManagerHolder;
        this.binder = iBinder;
    }
}
