/*
 * Disposable that tears down a media request. dispose cancels the task handle, clears and unbinds
 * the target holder, then removes the request's target from the request lifecycle if it is a
 * StateObserver, and finally removes this task itself.
 */
package app.ui;

public final class RemoveTask extends DisposableDelegate {
    final MediaLoader media;
    final MediaRequest replies;
    private final TargetHandle getter;
    private final TaskHandle taskHandle;

    public RemoveTask(MediaLoader media, MediaRequest replies, TargetHandle getter, TaskHandle taskHandle) {
        super(null);
        this.media = media;
        this.replies = replies;
        this.getter = getter;
        this.taskHandle = taskHandle;
    }

    @Override
    public final void dispose() {
        this.taskHandle.cancel(null);
        this.getter.clear();
        TargetBinding.bind(this.getter, null);
        if (this.replies.target instanceof StateObserver) {
            MediaRequest request = this.replies;
            request.lifecycle.removeObserver((StateObserver) request.target);
        }
        this.replies.lifecycle.removeObserver(this);
    }
}
