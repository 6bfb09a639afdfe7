/*
 * Completion listener that, once its task finishes, removes its pending request from the
 * registry's pendingRequests while holding the registry's lock, whatever the task's outcome.
 */
package app.ui;

public final class ListenerRemover implements OnCompleteListener {
    private TaskRegistry service;
    private PendingRequest key;

    @Override
    public final void onComplete(Task task) {
        TaskRegistry registry = this.service;
        PendingRequest request = this.key;
        synchronized (registry.lock) {
            registry.pendingRequests.remove(request);
        }
    }

    public ListenerRemover(TaskRegistry registry, PendingRequest request) {
        this.service = registry;
        this.key = request;
    }
}
