/*
 * Stores the payload under the task key, then schedules that key with 1, returning null.
 */
package app.ui;

/**
 * Saves the task's data and schedules the task.
 */
public final class TaskCallable implements SyncGuard.Section {
    private EventScheduler listener;
    private TaskKey task;
    private TaskPayload userData;

    public TaskCallable(EventScheduler listener, TaskKey task, TaskPayload userData) {
        this.listener = listener;
        this.task = task;
        this.userData = userData; 
    }

    @Override
    public final Object execute() {
        // Saving comes first, so the payload is stored before the key is scheduled.
        listener.store.save(task, userData);
        listener.scheduler.schedule(task, 1);
        return null;
    }
}
