/*
 * Runs a deferred upload: execute calls the service's checkInitialized, then logs and starts the
 * uploader, in that order.
 */
package app;

final class DelayedUploadRunnable extends DelayedRunnable {
    private final UploadService service;

    DelayedUploadRunnable(UploadService service, ServiceContext serviceContext) {
        super(serviceContext);
        this.service = service;
    }

    @Override
    public final void execute() {
        service.checkInitialized();
        service.getContext().getLogger().log("Starting upload from DelayedRunnable");
        service.uploader.startUpload();
    }
}
