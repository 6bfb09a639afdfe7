/*
 * A Runnable that holds a work manager, a work-spec id and runtime extras. When run, it asks the
 * manager's processor to start that work.
 */
package app.ui;

import androidx.work.WorkerParameters;

public final class StartWorkRunnable implements Runnable
{

    private WorkManagerImpl workManager;
    private String workSpecId;
    private WorkerParameters.RuntimeExtras runtimeExtras;

    public StartWorkRunnable(final WorkManagerImpl workManager, final String workSpecId, final WorkerParameters.RuntimeExtras runtimeExtras)
    {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public final void run()
    {
        // Nothing is checked here; the id and extras pass through exactly as given to the
        // constructor.
        workManager.processor.startWork(workSpecId, runtimeExtras);
    }
}
