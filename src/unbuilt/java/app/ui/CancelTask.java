/*
 * When run, cancels the stored id on the queue's executor and then sets the queue's current field
 * to null.
 */
package app.ui;

final class CancelTask implements Runnable {
    private final long id;
    private final TaskQueue queue;

    CancelTask(TaskQueue queue, long id) {
        this.id = id;
        this.queue = queue;
    }

    @Override
    public final void run() {
        this.queue.getExecutor().cancel(this.id);
        this.queue.current = null;
    }
}
