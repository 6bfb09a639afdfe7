/*
 * Adapts a PendingCall into a ResultTask. create attaches a ConvertingListener that holds the
 * upstream call, a new TaskSource, the transformer and the shared static converter. It then
 * returns that source's task at once, without waiting for upstream.
 */
package app.ui;

public final class Tasks {
    private static final TaskConverter runner = new DefaultTaskConverter();

    public interface Transformer<R extends CallResult, T> {
        T transform(R task);
    }

    public static <R extends CallResult, T> ResultTask<T> create(PendingCall<R> upstream, Transformer<R, T> transformer) {
        TaskConverter scheduler = runner;
        TaskSource out = new TaskSource<>();
        upstream.addListener(new ConvertingListener(upstream, out, transformer, scheduler));
        return out.task;
    }
}
