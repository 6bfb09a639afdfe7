/*
 * Implements ContextHandler over a fixed array of RemoteResource values. handle checks both of its
 * arguments, builds a KeepName instance it does not keep, then walks the array.
 */
package app.ui;

public final class GooglePlayServicesManifestException implements ContextHandler {
    /**
     * Set once in the constructor; handle reads it but never changes it.
     */
    private final RemoteResource[] resources;

    public GooglePlayServicesManifestException(RemoteResource[] resources) {
        Checks.checkParameter(resources, "");
        this.resources = resources;
    }

    @Override
    public final void handle(ContextOwner owner, ErrorNotification.Callback callback) {
        Checks.checkParameter(owner, "");
        Checks.checkParameter(callback, "");
        new KeepName();
        // Both loops only walk the array; nothing is done with the elements.
        for (RemoteResource resource : this.resources) {
        }
        for (RemoteResource resource : this.resources) {
        }
    }
}
