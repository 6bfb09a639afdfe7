/*
 * Callback that stores a result and a flag, and casts each accepted object to RemoteConfigStatus.
 */
package app.ui;

public final class RemoteConfigValue implements NoSuchPropertyException.Callback {

    private boolean enabled;

    private RemoteConfigStatus.Result result;

    public RemoteConfigValue(RemoteConfigStatus.Result result, boolean enabled) {
        this.result = result;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        // Any other type throws ClassCastException.
        RemoteConfigStatus status = (RemoteConfigStatus) obj;
    }
}
