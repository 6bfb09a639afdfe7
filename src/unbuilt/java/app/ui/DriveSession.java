/*
 * Builds logging contexts and event records, then passes records to the scheduler. createMetadata
 * turns a send target into a sender factory with its encodings and context. read copies the
 * request's context, adding the event's priority, and assembles a record from both drives, the
 * transformed payload, the code and any optional details. The scheduler receives the record
 * together with the callback. The constructor queues an initialization task, and init lazily
 * creates the shared CloseableSession held in instance.
 */
package app.ui;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

@Scoped
public class DriveSession implements DriveReader {
    public final WorkHandler workHandler;
    private final TeamDrive secondaryDrive;
    private final TeamDrive primaryDrive;
    private final Scheduler scheduler;
    /**
     * volatile makes the double-checked locking in init publish a fully built session to other
     * threads.
     */
    public static volatile CloseableSession instance = null;

    @Injected
    DriveSession(TeamDrive primaryDrive, TeamDrive secondaryDrive, Scheduler scheduler, WorkHandler workHandler, Initializer initializer) {
        this.primaryDrive = primaryDrive;
        this.secondaryDrive = secondaryDrive;
        this.scheduler = scheduler;
        this.workHandler = workHandler;
        // Initialization runs on the initializer's executor, so it may not have finished when the
        // constructor returns.
        initializer.executor.execute(new InitializeTask(initializer));
    }

    public final SenderFactory createMetadata(SendTarget genericState) {
        Set set;
        // An EncodedSendTarget supplies its own encodings as a read-only view; any other target
        // gets exactly one encoding, "proto".
        if (genericState instanceof EncodedSendTarget) {
            set = Collections.unmodifiableSet(((EncodedSendTarget) genericState).write());
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        DriveContext.Builder builder = DriveContext.read().setName(genericState.read()).setExtras(genericState.getExtras());
        return new SessionSenderFactory(set, builder.build(), this);
    }

    @Override
    public final void read(EventRequest loggingEvent, CompletionCallback loggingResponse) {
        DriveContext eventContext = loggingEvent.getContext();
        Priority priority = loggingEvent.getEvent().getPriority();
        // The new context keeps the request's name and extras and adds the event's priority.
        DriveContext newContext = DriveContext.read().setName(eventContext.getName()).setPriority(priority).setExtras(eventContext.getExtras()).build();
        LoggedEvent.Builder eventBuilder = new LoggedEvent.Builder();
        eventBuilder.metadata = new HashMap();
        // The primary drive's reading goes in first and the secondary drive's reading becomes the
        // uptime. Payload bytes come from casting the request's transformer to PayloadTransformer,
        // so any other transformer type throws ClassCastException here.
        EventRecord.Builder recordBuilder = eventBuilder.read(this.primaryDrive.read()).setUptime(this.secondaryDrive.read()).read(loggingEvent.read()).setPayload(new EncodedPayload(loggingEvent.write(), (byte[]) ((PayloadTransformer) loggingEvent.getTransformer()).write(loggingEvent.getEvent().write()))).setCode(loggingEvent.getEvent().getCode());
        // The nested value is copied only when both the outer and the inner value are non-null.
        if (!(loggingEvent.getEvent().read() == null || loggingEvent.getEvent().read().read() == null)) {
            recordBuilder.read(loggingEvent.getEvent().read().read());
        }
        // Each detail field is copied only when present, so missing ones stay unset on the record.
        if (!(loggingEvent.getEvent().getDetails() == null)) {
            EventDetails details = loggingEvent.getEvent().getDetails();
            if (details.write() != null) {
                recordBuilder.setDetail(details.write());
            }
            if (details.getExtra() != null) {
                recordBuilder.read(details.getExtra());
            }
            if (details.read() != null) {
                recordBuilder.setExtraDetail(details.read());
            }
        }
        this.scheduler.read(newContext, recordBuilder.write(), loggingResponse);
    }

    // Lazily creates the shared session once, with double-checked locking.
    public static void init(Context context) {
        if (instance == null) {
            synchronized (DriveSession.class) {
                if (instance == null) {
                    instance = new GeneratedSession.Builder((byte) 0).withContext(context).build();
                }
            }
        }
    }
}
