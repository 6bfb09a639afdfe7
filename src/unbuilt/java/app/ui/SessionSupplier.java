/*
 * A factory that builds a new DriveSession on each read call, taking each dependency fresh from
 * its provider. Nothing is cached between calls.
 */
package app.ui;

public final class SessionSupplier implements InstanceFactory<DriveSession> {
    private final Provider<TeamDrive> primaryDriveProvider;
    private final Provider<TeamDrive> secondaryDriveProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<WorkHandler> workHandlerProvider;
    private final Provider<Initializer> initializerProvider;

    public SessionSupplier(Provider<TeamDrive> primaryDriveProvider, Provider<TeamDrive> secondaryDriveProvider, Provider<Scheduler> schedulerProvider, Provider<WorkHandler> workHandlerProvider, Provider<Initializer> initializerProvider) {
        this.primaryDriveProvider = primaryDriveProvider;
        this.secondaryDriveProvider = secondaryDriveProvider;
        this.schedulerProvider = schedulerProvider;
        this.workHandlerProvider = workHandlerProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public final Object read() {
        Provider<TeamDrive> provider = this.primaryDriveProvider;
        // Arguments follow the constructor order, so the first TeamDrive supplies record readings
        // and the second supplies uptime. Each call also queues another initialization task
        // through the new session's constructor.
        return new DriveSession(provider.read(), this.secondaryDriveProvider.read(), this.schedulerProvider.read(), this.workHandlerProvider.read(), this.initializerProvider.read());
    }
}
