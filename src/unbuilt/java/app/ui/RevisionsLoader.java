/*
 * A guarded section that, when executed, schedules each currently active context with the value 1.
 */
package app.ui;

public final class RevisionsLoader implements SectionGuard.Section {

    private ContextScheduling scheduling;

    @Override
    public final Object execute() {
        ContextScheduling target;
        // Active contexts come from the scheduling's store, and each is passed to that same
        // scheduling's scheduler.
        for (ScheduledContext context : (target = scheduling).store.activeContexts()) {
            target.scheduler.schedule(context, 1);
        }
        // Returns null because the section produces no value.
        return null;
    }

    public RevisionsLoader(ContextScheduling scheduling) {
        this.scheduling = scheduling;
    }
}
