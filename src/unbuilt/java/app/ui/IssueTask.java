/*
 * Runnable that calls invokeDeferred on the ClientRecord it was built with.
 */
package app.ui;

final class IssueTask implements Runnable {
    final ClientRecord record;

    @Override
    public final void run() {
        record.invokeDeferred();
    }

    IssueTask(ClientRecord record) {
        this.record = record;
    }
}
