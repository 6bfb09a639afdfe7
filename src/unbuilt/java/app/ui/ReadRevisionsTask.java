/*
 * Operation that, when executed, passes the stored message and the next index to the registry's
 * processor and returns null.
 */
package app.ui;

public final class ReadRevisionsTask implements Operations.Operation {
    private MessageRegistry exposureTime;
    private int index;
    private PendingMessage revisions;

    public ReadRevisionsTask(MessageRegistry registry, PendingMessage message, int i) {
        this.exposureTime = registry;
        this.revisions = message;
        this.index = i;
    }

    @Override // app.ui.Operations.Operation
    public final Object execute() {
        // Processing uses the stored index plus one, so a task built with index 2 processes at
        // index 3.
        this.exposureTime.processor.process(this.revisions, this.index + 1);
        return null;
    }
}
