/*
 * Runnable that has the host's provider create a new object on each run and makes that object
 * fetch into the shared AtomicReference, using the stored name, filter and flag with a null scope.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

final class WriteTaskRunnable implements Runnable {

    private final AtomicReference result;
    private final String scope;
    private final String name;
    private final String filter;
    private final boolean includeAll;
    private final TaskHost host;

    WriteTaskRunnable(TaskHost host, AtomicReference result, String label, String name, String filter, boolean includeAll) {
        this.result = result;
        // The scope is never taken from the caller.
        this.scope = null;
        this.name = name;
        this.filter = filter;
        this.includeAll = includeAll;
        this.host = host;
    }

    @Override
    public final void run() {
        // The result reaches the caller only through the AtomicReference, which the caller reads
        // after the run; the second argument is always passed as null.
        host.provider.create().fetchInto(result, null, name, filter, includeAll);
    }

}
